/*
 * Supplies a fixed two-argument composable body that chains d_2.h, then d_2.i with 52, then c_2.d
 * with o1_2.b.a() onto Modifier.Companion and passes the result to w.c1_2.a.
 * TiImageViewerSingletons wraps INSTANCE under the matching key, 1587195611.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import s0.o1_2;

public final class TiImageViewerLambdaOne extends Lambda implements Function2 {
    public static final TiImageViewerLambdaOne INSTANCE = new TiImageViewerLambdaOne();

    public TiImageViewerLambdaOne() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // 0xb tests bits 0, 1 and 3, and 2 means bit 1 is set while bits 0 and 3 are clear. In
        // that case, with a skipping composer, the last output is reused instead of rebuilding the
        // modifier chain.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1587195611, changed, -1, "com.calsaza.frame.ui.component.ComposableSingletons$TiImageViewerKt.lambda-1.<anonymous> (TiImageViewer.kt:63)");
            }
            // Nothing here is remembered, so the chain is rebuilt on every run that is not
            // skipped.
            w.c1_2.a(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.h(Modifier.Companion, 0.0f, 1, null), a2.h_2.k(52)), o1_2.b.a(), null, 2, null), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
