/*
 * Column-scoped body of the drawer sheet. It checks that its ColumnScope receiver is not null,
 * then runs the caller's drawerContent with that lambda's own change bits, unless nothing changed.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class SheetBodyContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2 $drawerContent;
    public final int $flags;

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        invoke((androidx.compose.foundation.layout.ColumnScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.foundation.layout.ColumnScope ModalDrawerSheet, Composer composer, int changed) {
        // A null receiver throws here, before any composition work is done.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ModalDrawerSheet, "$this$ModalDrawerSheet");
        // 81 keeps the force bit and the second slot's bits, so the receiver slot is not tested. A
        // value of 16 (second slot unchanged) plus a skipping composer skips the body.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(844899293, changed, -1, "com.calsaza.frame.ui.component.TiModalNavigationDrawer.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TiModalNavigationDrawer.kt:46)");
            }
            // drawerContent occupies the drawer's fifth slot (bits 13-15). Shifting by 12 and
            // masking with 14 moves it to the first slot, so 16384 (changed) becomes 4 and 24576
            // (static) becomes 6.
            this.$drawerContent.invoke(composer, Integer.valueOf((this.$flags >> 12) & 14));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    public SheetBodyContent(kotlin.jvm.functions.Function2 drawerContent, int flags) {
        super(3);
        this.$drawerContent = drawerContent;
        this.$flags = flags;
    }
}
