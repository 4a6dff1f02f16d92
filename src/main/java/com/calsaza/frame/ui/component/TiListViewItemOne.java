/*
 * Holds the lazy-list item content that emits TiListViewComposablesKt.FullLayout. The generic
 * invoke unboxes the scope, composer and flags and forwards them to the typed invoke.
 * TiListViewSingletons registers Instance under key 1338427806, the same key this body passes to
 * traceEventStart.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;

public final class TiListViewItemOne extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function3 {


    public static final TiListViewItemOne Instance;

    static {
        Instance = new TiListViewItemOne();
    }

    @java.lang.Override
    public Object invoke(Object scope, Object composer, Object changed) {
        this.invoke((androidx.compose.foundation.lazy.LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.foundation.lazy.LazyItemScope $this$item, androidx.compose.runtime.Composer $composer, int $changed) {
        // 81 is 64 + 16 + 1. The body is skipped only when bit 4 of $changed is set, bits 0 and 6
        // are clear, and the composer allows skipping.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress() ){
                androidx.compose.runtime.ComposerKt.traceEventStart(1338427806, $changed, -1,"com.calsaza.frame.ui.component.ComposableSingletons$TiListViewKt.lambda-1.<anonymous> (TiListView.kt:104)");
            }

            TiListViewComposablesKt.FullLayout($composer, 0);

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()){
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }

        }
    }

    public TiListViewItemOne() {
        super(3);
    }
}
