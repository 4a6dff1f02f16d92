/*
 * Lays out one cell row in order: an optional leading icon, the title, the subtitle, and a
 * trailing icon that appears only when a click callback exists. The subtitle reuses the title's
 * text style but takes a separate color and the modifier derived from the row scope.
 * TiCellColumnContent builds it for its TiRow. The changedFlags it carries come from
 * TiCellView.cellView and are shifted here so each child call receives the slots for the
 * parameters it reuses.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: TiCellView.kt */
public final class TiCellRowContent extends Lambda implements Function3 {
   public final ImageVector icon;
   public final int changedFlags;
   public final int titleMaxLines;
   public final String title;
   public final String subtitle;
   public final Function0 onClick;

   public TiCellRowContent(ImageVector icon, int changedFlags, int titleMaxLines, String title, String subtitle, Function0 onClick) {
      super(3);
      this.icon = icon;
      this.changedFlags = changedFlags;
      this.titleMaxLines = titleMaxLines;
      this.title = title;
      this.subtitle = subtitle;
      this.onClick = onClick;
   }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object p2, Object o2) {
        invoke((RowScope) obj, (Composer) p2, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TiRow, Composer composer, int composer2) {
        int changed;
        Intrinsics.checkNotNullParameter(TiRow, "$this$TiRow");
      // When the receiver slot (mask 14) is still uncertain, the row scope is compared: 4 marks it
      // changed and 2 marks it unchanged.
      if ((composer2 & 14) == 0) {
         changed = composer2 | (composer.changed(TiRow) ? 4 : 2);
      } else {
         changed = composer2;
      }
        // Skips only when the masked bits equal 18, meaning both tracked slots read unchanged and
        // bit 0 is clear, and the composer allows skipping.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1837292763, composer2, -1, "com.calsaza.frame.ui.component.TiCellView.<anonymous>.<anonymous>.<anonymous> (TiCellView.kt:43)");
        }
        // The optional leading icon sits in its own replaceable group, so its presence or absence
        // does not shift the group positions of the calls after it.
        composer.startReplaceableGroup(1500581617);
        ImageVector imageVector = this.icon;
        if (imageVector != null) {
         // Shifting right by 6 moves cellView's icon slot (mask 896) onto bits 1 to 3. For
         // example, 896 >> 6 = 14, which is the first slot of TiIconVector, where the icon is
         // passed.
         TiIconKt.TiIconVector(imageVector, null, 0L, null, composer, (this.changedFlags >> 6) & 14, 14);
        }
        composer.endReplaceableGroup();
        androidx.compose.material3.t0_2 theme = androidx.compose.material3.t0_2.a;
        int themeStable = androidx.compose.material3.t0_2.b;
        TextStyle textStyle = theme.c(composer, themeStable).b();
     // The same shift maps the titleMaxLines slot 7168 to 112 and the title slot 57344 to 896.
     // These are TiText's second and third slots, matching where titleMaxLines and title are
     // passed.
     TiTextKt.TiText(null, this.titleMaxLines, this.title, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, null, composer, ((this.changedFlags >> 6) & 112) | ((this.changedFlags >> 6) & 896), 0, 393209);
        Modifier rowModifier = w.x0_2.a(TiRow, Modifier.Companion, 1.0f, false, 2, null);
        TextStyle textStyle2 = theme.c(composer, themeStable).b();
        long gray = theme.a(composer, themeStable).y();
        int textOption = z1.j_2.b.b();
     // The subtitle slot 458752 >> 9 = 896 becomes TiText's third slot, and 3072 fills the fourth
     // slot, where the literal false is passed. The second argument is 0 here rather than a caller
     // value.
     TiTextKt.TiText(rowModifier, 0, this.subtitle, false, gray, 0L, null, null, null, 0L, null, z1.j_2.g(textOption), 0L, 0, false, 0, 0, textStyle2, null, composer, 3072 | ((this.changedFlags >> 9) & 896), 0, 391138);
        // The trailing icon appears only when onClick is non-null. It is tinted from the same
        // color source as the subtitle.
        if (this.onClick != null) {
            long gray2 = theme.a(composer, themeStable).y();
         TiIconKt.TiIconVector(h0.k_2.a(g0.a_2.a.a()), null, gray2, null, composer, 0, 10);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
