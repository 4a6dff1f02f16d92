/*
 * Sheet-slot lambda passed to the drawer call. It wraps drawerContent in a SheetSurface and lays
 * that out through layoutWithContent with false, so the sheet's contents get Ltr inside the Rtl
 * drawer call.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SheetLayerContent extends t8.q_2 implements s8.p_2 {
    public final s8.p_2 $drawerContent;
    public final int $flags;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return e8.y_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        // The body runs unless the mask reads 2 and the composer is skipping; in that case the
        // whole group is skipped.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1142725177, changed, -1, "com.calsaza.frame.ui.component.TiModalNavigationDrawer.<anonymous>.<anonymous> (TiModalNavigationDrawer.kt:34)");
            }
            // -1851317503 equals SheetSurface's trace key. The dirty flags go on unchanged so that
            // SheetBodyContent can later pick drawerContent's bits out of them.
            TiModalNavigationDrawerKt.layoutWithContent(false, ComposableLambdaKt.composableLambda(composer, -1851317503, true, new SheetSurface(this.$drawerContent, this.$flags)), composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    public SheetLayerContent(s8.p_2 drawerContent, int flags) {
        super(2);
        this.$drawerContent = drawerContent;
        this.$flags = flags;
    }
}
