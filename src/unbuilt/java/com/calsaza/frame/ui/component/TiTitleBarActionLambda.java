/*
 * Composable content lambda that calls o0_2.b with h0.a_2.a(g0.a_2.a.a()) as its first argument.
 * TiTitleBarSingletons wraps Instance under key 1295509610, the key used for tracing here. The
 * generic invoke unboxes the composer and flags for the typed invoke.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;

public final class TiTitleBarActionLambda extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function2 {


    public static final TiTitleBarActionLambda Instance;

    static {
        Instance = new TiTitleBarActionLambda();
    }

    @java.lang.Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {

        // Runs unless bit 1 of $changed is set with bits 0 and 3 clear (11 = 8 + 2 + 1) and the
        // composer can skip.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart((int)1295509610, (int)$changed, (int)-1, (java.lang.String) "com.calsaza.frame.ui.component.ComposableSingletons$TiTitleBarKt.lambda-2.<anonymous> (TiTitleBar.kt:51)");
            }

            // The last two ints are the changed and default masks. 12 = 4 + 8 marks the third and
            // fourth arguments, the null and 0L, as defaulted.
            androidx.compose.material3.o0_2.b(h0.a_2.a(g0.a_2.a.a()),
                    null, null, 0L, $composer, 48, 12);

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    public TiTitleBarActionLambda() {
        super((int)2);
    }
}
