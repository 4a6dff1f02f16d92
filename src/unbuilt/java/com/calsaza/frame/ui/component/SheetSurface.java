/*
 * Draws the drawer sheet container. It builds a four-corner b0.f_2 and passes it, with zero-valued
 * sizes, to y0_2.b. That call's content lambda is a SheetBodyContent carrying drawerContent and
 * the dirty flags.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SheetSurface extends t8.q_2 implements s8.p_2 {
    public final s8.p_2 $drawerContent;
    public final int $flags;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return e8.y_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1851317503, changed, -1, "com.calsaza.frame.ui.component.TiModalNavigationDrawer.<anonymous>.<anonymous>.<anonymous> (TiModalNavigationDrawer.kt:35)");
            }
            // themeCorner is read from the composer through t0_2 and is reused for both the first
            // and the last corner of the shape.
            b0.b_2 themeCorner = androidx.compose.material3.t0_2.a.b(composer, androidx.compose.material3.t0_2.b).d().h();
            float zero = 0;
            // Both middle corners come from the zero value, so b0.f_2 receives themeCorner, zero,
            // zero, themeCorner in that order. Reordering these arguments changes which corners
            // take the theme value.
            b0.b_2 flatCorner = b0.c_2.b(a2.h_2.k(zero));
            b0.b_2 flatCornerEnd = b0.c_2.b(a2.h_2.k(zero));
            // 844899293 is the key SheetBodyContent traces with; keep the two equal if either
            // changes.
            androidx.compose.material3.y0_2.b(null, new b0.f_2(themeCorner, flatCorner, flatCornerEnd, themeCorner), 0L, 0L, a2.h_2.k(zero), null, ComposableLambdaKt.composableLambda(composer, 844899293, true, new SheetBodyContent(this.$drawerContent, this.$flags)), composer, 1597440, 45);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    public SheetSurface(s8.p_2 drawerContent, int flags) {
        super(2);
        this.$drawerContent = drawerContent;
        this.$flags = flags;
    }
}
