/*
 * Innermost content lambda: it calls the caller's contentView, passing a changed mask carved out
 * of the drawer's dirty flags.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ContentLayerContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 $contentView;
    public final int $flags;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1281402276, changed, -1, "com.calsaza.frame.ui.component.TiModalNavigationDrawer.<anonymous>.<anonymous>.<anonymous> (TiModalNavigationDrawer.kt:52)");
            }
            // contentView's state sits in the drawer's sixth 3-bit slot (bits 16-18). Shifting
            // right by 15 and masking with 14 moves it to the first slot, so a changed value
            // 131072 becomes 4 and a static 196608 becomes 6.
            this.$contentView.invoke(composer, Integer.valueOf((this.$flags >> 15) & 14));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    public ContentLayerContent(kotlin.jvm.functions.Function2 contentView, int flags) {
        super(2);
        this.$contentView = contentView;
        this.$flags = flags;
    }
}
