/*
 * Renders the alert dialog's body inside TiColumn: the message text when the config has one, then
 * the config's custom content. It is a three-argument Kotlin function taking the column scope, the
 * composer and change flags, and its untyped invoke unboxes these and returns Unit.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import refresh.RefreshBox;

public final class TiAlertDialogContent extends t8.q_2 implements s8.q_2 {
    public final AlertDialogConfig $config;

    public TiAlertDialogContent(AlertDialogConfig alertDialogConfig) {
        super(3);
        this.$config = alertDialogConfig;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((w.m_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return e8.y_2.a;
    }

    public final void invoke(w.m_2 TiColumn, Composer composer, int $changed) {
        t8.p_2.i(TiColumn, "$this$TiColumn");
        // 81 keeps bit 0 and two bits of the field under mask 112. The body is skipped only when
        // that masks to 16 and the composer is skipping, so the column scope's own field is never
        // consulted.
        if ((($changed & 81) != 16 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-621868026, $changed, -1, "com.calsaza.frame.ui.component.TiAlertDialog.<anonymous>.<anonymous> (TiAlertDialog.kt:63)");
            }
            // The replaceable group wraps the optional message, so showing or hiding it leaves the
            // custom content's place in the composition unchanged.
            composer.startReplaceableGroup(-1788403336);
            if (RefreshBox.INSTANCE.hasText(this.$config.getMessage(), this.$config.getMessageRes())) {
                TiText.text(null, this.$config.getMessage(), this.$config.getMessageRes(), false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 524281);
            }
            composer.endReplaceableGroup();
            s8.p_2 content = this.$config.getContent();
            if (content != null) {
                // The content is called with 0 as its change flags, so it gets no change
                // information from here.
                content.invoke(composer, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
