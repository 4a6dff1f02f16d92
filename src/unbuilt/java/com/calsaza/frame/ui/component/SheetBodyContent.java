package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Body of the drawer sheet. It runs drawerContent with the change bits that the outer call
 * computed.
 */
public final class SheetBodyContent extends t8.q_2 implements s8.q_2 {
    public final s8.p_2 $drawerContent;
    public final int $flags;

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        invoke((w.m_2) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return e8.y_2.a;
    }

    public final void invoke(w.m_2 ModalDrawerSheet, Composer composer, int changed) {
        t8.p_2.i(ModalDrawerSheet, "$this$ModalDrawerSheet");
        // 81 tests the force bit and the bits at 16 and 64; the receiver's slot is not included.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(844899293, changed, -1, "com.calsaza.frame.ui.component.TiModalNavigationDrawer.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TiModalNavigationDrawer.kt:46)");
            }
            // drawerContent's slot (mask 57344) is shifted down to slot 0, e.g. 16384 >> 12 & 14 =
            // 4.
            this.$drawerContent.invoke(composer, Integer.valueOf((this.$flags >> 12) & 14));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    public SheetBodyContent(s8.p_2 drawerContent, int flags) {
        super(3);
        this.$drawerContent = drawerContent;
        this.$flags = flags;
    }
}
