/*
 * Holds the lazy-list item content that emits TiListViewComposablesKt.LoadingLayout and is built
 * like TiListViewItemOne. The generic invoke unboxes its three arguments for the typed invoke.
 * TiListViewSingletons registers Instance under key -1981299290, which the trace event reuses.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;

public final class TiListViewItemTwo extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function3 {


    public static final TiListViewItemTwo Instance;

    static {
        Instance = new TiListViewItemTwo();
    }

    @java.lang.Override
    public Object invoke(Object scope, Object composer, Object changed) {
        this.invoke((androidx.compose.foundation.lazy.LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(
            androidx.compose.foundation.lazy.LazyItemScope $this$item,
            androidx.compose.runtime.Composer $composer,
            int $changed
    ) {
        // This is the same test as in TiListViewItemOne. With 81 = 64 + 16 + 1, only a $changed
        // with bit 4 set and bits 0 and 6 clear lets a skipping composer jump to the group end.
        // Otherwise LoadingLayout runs with 0 as its changed flags.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1981299290, $changed, -1,"com.calsaza.frame.ui.component.ComposableSingletons$TiListViewKt.lambda-2.<anonymous> (TiListView.kt:118)");
            }

            TiListViewComposablesKt.LoadingLayout($composer, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()){
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }

    public TiListViewItemTwo() {
        super(3);

    }

}
