/*
 * Content-slot lambda for the drawer call in TiModalNavigationDrawer. When not skipped, it wraps
 * the caller's contentView in a ContentLayerContent and lays that out through layoutWithContent
 * with false. That provides the Ltr direction again, because the drawer call itself runs under
 * Layout(true).
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ContentLayer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 $contentView;
    public final int $flags;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the changed mask reads 2 (nothing changed, no forced
        // recomposition) and the composer allows skipping.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1712640404, changed, -1, "com.calsaza.frame.ui.component.TiModalNavigationDrawer.<anonymous>.<anonymous> (TiModalNavigationDrawer.kt:51)");
            }
            // -1281402276 is the same key ContentLayerContent traces with, so the two stay paired;
            // 54 marks both arguments as static.
            TiModalNavigationDrawerKt.layoutWithContent(false, ComposableLambdaKt.composableLambda(composer, -1281402276, true, new ContentLayerContent(this.$contentView, this.$flags)), composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    public ContentLayer(kotlin.jvm.functions.Function2 contentView, int flags) {
        super(2);
        this.$contentView = contentView;
        this.$flags = flags;
    }
}
