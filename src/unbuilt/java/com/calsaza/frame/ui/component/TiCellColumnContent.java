/*
 * Renders the column body of a cell: a TiRow, padded by a fixed inset, whose content is a
 * TiCellRowContent built from the captured values, followed by a TiDivider only when showDivider
 * is set. TiCellView creates it inside its card content and passes in the cell's resolved changed
 * flags. Those flags are forwarded untouched so the row can shift them.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: TiCellView.kt */
public final class TiCellColumnContent extends Lambda implements Function3 {
   public final boolean showDivider;
   public final ImageVector icon;
   /**
    * Resolved changed flags of the enclosing cellView call. They are kept only to forward to
    * TiCellRowContent, which pulls single parameter slots out of them.
    */
   public final int changedFlags;
   public final int titleMaxLines;
   public final String title;
   public final String subtitle;
   public final Function0 onClick;

   public TiCellColumnContent(boolean showDivider, ImageVector icon, int changedFlags, int titleMaxLines, String title, String subtitle, Function0 onClick) {
      super(3);
      this.showDivider = showDivider;
      this.icon = icon;
      this.changedFlags = changedFlags;
      this.titleMaxLines = titleMaxLines;
      this.title = title;
      this.subtitle = subtitle;
      this.onClick = onClick;
   }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object p2, Object o2) {
        // Bridges the untyped Function3 entry point to the typed overload; the third argument
        // arrives boxed and is unboxed to the flag int before the call.
        invoke((ColumnScope) obj, (Composer) p2, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope TiColumn, Composer composer, int composer2) {
        Intrinsics.checkNotNullParameter(TiColumn, "$this$TiColumn");
        // Mask 81 covers bit 0 and the second parameter slot. The value 16 means that slot reads
        // unchanged and no recomposition is forced, so the whole body is skipped when the composer
        // also allows skipping. The receiver slot is not compared here.
        if ((composer2 & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1835413610, composer2, -1, "com.calsaza.frame.ui.component.TiCellView.<anonymous>.<anonymous> (TiCellView.kt:39)");
        }
        // A single inset of 14 feeds both the row modifier and the divider call, so changing it
        // moves both together.
        float inset = 14;
      TiRowKt.TiRow(androidx.compose.foundation.layout.c_2.i(Modifier.Companion, a2.h_2.k(inset)), w.b_2.a.l(a2.h_2.k(10)), null, ComposableLambdaKt.composableLambda(composer, 1837292763, true, new TiCellRowContent(this.icon, this.changedFlags, this.titleMaxLines, this.title, this.subtitle, this.onClick)), composer, 3126, 4);
        if (this.showDivider) {
         TiDivider.RenderDivider(null, a2.h_2.k(inset), 0.0f, 0L, false, composer, 48, 29);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
