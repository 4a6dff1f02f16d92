/*
 * Defines a RowScope composable lambda that emits no UI. When it runs, it only opens and closes a
 * trace event under key 312730096, the key TiTitleBarSingletons registers it with. The generic
 * invoke unboxes the scope, composer and flags for the typed invoke.
 */
package com.calsaza.frame.ui.component;

public final class TiTitleBarScopeLambda extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function3 {


    public static final TiTitleBarScopeLambda Instance;

    public final void invoke(androidx.compose.foundation.layout.RowScope $this$null, androidx.compose.runtime.Composer $composer, int $changed) {

        // This is the usual skip test turned around. The body runs unless bit 4 of $changed is set
        // with bits 0 and 6 clear (81 = 64 + 16 + 1) and the composer can skip.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress())  {
                androidx.compose.runtime.ComposerKt.traceEventStart(312730096, $changed, -1, "com.calsaza.frame.ui.component.ComposableSingletons$TiTitleBarKt.lambda-1.<anonymous> (TiTitleBar.kt:23)");
            }

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    public TiTitleBarScopeLambda() {
        super(3);
    }

    @java.lang.Override
    public Object invoke(Object scope, Object composer, Object changed) {
        this.invoke((androidx.compose.foundation.layout.RowScope)scope,
                (androidx.compose.runtime.Composer)composer, ((Number)changed).intValue());

        return  kotlin.Unit.INSTANCE;
    }

    static {
        Instance = new TiTitleBarScopeLambda();
    }
}
