/*
 * Composes a cell as a card. cellView turns the caller's changed flags and the defaults bitmask
 * into per-parameter slots and skips the body when every argument is unchanged. Otherwise it
 * resolves defaults, builds the card colors and a remembered click handler, and passes a
 * CardContent lambda that nests TiCellColumnContent and then TiCellRowContent. The resolved flags
 * travel down that chain inside the lambdas. After the restart group closes, a RecomposeUpdate
 * lambda is registered so the runtime can call cellView again with the same arguments.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class TiCellView {

   /**
    * Each parameter owns a three-bit slot in changed, starting at bits 1 to 3 for shape and moving
    * up three bits per parameter. Bit n of defaults (n from 0 for shape to 6 for onClick) means
    * the caller omitted that argument and its default must be used.
    */
   public static final void cellView(Shape shape, boolean showDivider, ImageVector icon, int titleMaxLines, String title, String subtitle, Function0 onClick, Composer composer, int changed, int defaults) {
      Shape shape2;
      Function0 function0;
      // The caller's flags, handed on unchanged when the scope restarts
      final int changedIn = changed;
      Composer startRestartGroup = composer.startRestartGroup(-1203929684);
      // Shape slot: a defaulted shape is never compared and reads as unchanged (2). Otherwise the
      // slot gets 4 if shape differs from the stored value, else 2.
      if ((changed & 14) == 0) {
         if ((defaults & 1) == 0 && startRestartGroup.changed(shape)) {
            changed |= 4;
         } else {
            changed |= 2;
         }
      }
      int showDividerDefault = defaults & 2;
      if (showDividerDefault != 0) {
         // An omitted argument fills its slot with both bits (here 48 = 16 | 32) instead of being
         // compared, since its value comes from the default assigned below.
         changed |= 48;
      } else if ((changed & 112) == 0) {
         changed |= startRestartGroup.changed(showDivider) ? 32 : 16;
      }
      int iconDefault = defaults & 4;
      if (iconDefault != 0) {
         changed |= 384;
      } else if ((changed & 896) == 0) {
         changed |= startRestartGroup.changed(icon) ? 256 : 128;
      }
      int titleMaxLinesDefault = defaults & 8;
      if (titleMaxLinesDefault != 0) {
         changed |= 3072;
      } else if ((changed & 7168) == 0) {
         changed |= startRestartGroup.changed(titleMaxLines) ? 2048 : 1024;
      }
      int titleDefault = defaults & 16;
      if (titleDefault != 0) {
         changed |= 24576;
      } else if ((57344 & changed) == 0) {
         changed |= startRestartGroup.changed(title) ? 16384 : 8192;
      }
      int subtitleDefault = defaults & 32;
      if (subtitleDefault != 0) {
         changed |= 196608;
      } else if ((458752 & changed) == 0) {
         changed |= startRestartGroup.changed(subtitle) ? 131072 : 65536;
      }
      int onClickDefault = defaults & 64;
      if (onClickDefault != 0) {
         changed |= 1572864;
      } else if ((3670016 & changed) == 0) {
         // onClick is compared by instance rather than by equality.
         changed |= startRestartGroup.changedInstance(onClick) ? 1048576 : 524288;
      }
      // Mask 2995931 keeps bit 0 plus the low and high bit of every slot. The value 599186 is the
      // sum of each slot's unchanged value (2 + 16 + 128 + 1024 + 8192 + 65536 + 524288). So the
      // body is skipped only when all seven arguments read unchanged, no recomposition is forced,
      // and the composer allows skipping.
      if ((2995931 & changed) == 599186 && startRestartGroup.getSkipping()) {
         startRestartGroup.skipToGroupEnd();
         // On a skip, the incoming shape and onClick are kept so the restart lambda below sends
         // them again.
         shape2 = shape;
         function0 = onClick;
      } else {
         startRestartGroup.startDefaults();
         // Defaults are evaluated when bit 0 is clear or the stored defaults are invalid.
         // Otherwise the defaults group is skipped and the passed arguments are used as they are.
         if ((changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
            if ((defaults & 1) != 0) {
               shape = androidx.compose.material3.l_2.a.c(startRestartGroup, androidx.compose.material3.l_2.b);
               // -15 is ~14, so this clears the shape slot back to uncertain, because the value
               // now comes from the default rather than the caller.
               changed &= -15;
            }
            if (showDividerDefault != 0) {
               // Omitted arguments fall back to false, null or 0, so a titleMaxLines of 0 reaches
               // TiText unless the caller sets one.
               showDivider = false;
            }
            if (iconDefault != 0) {
               icon = null;
            }
            if (titleMaxLinesDefault != 0) {
               titleMaxLines = 0;
            }
            if (titleDefault != 0) {
               title = null;
            }
            if (subtitleDefault != 0) {
               subtitle = null;
            }
            if (onClickDefault != 0) {
               onClick = null;
            }
         } else {
            startRestartGroup.skipToGroupEnd();
            if ((defaults & 1) != 0) {
               changed &= -15;
            }
         }
         Shape shape3 = shape;
         String str = title;
         startRestartGroup.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1203929684, changed, -1, "com.calsaza.frame.ui.component.TiCellView (TiCellView.kt:20)");
         }
         Modifier cardModifier = androidx.compose.foundation.layout.d_2.h(Modifier.Companion, 0.0f, 1, null);
         androidx.compose.material3.l_2 cardDefaults = androidx.compose.material3.l_2.a;
         // The card's first color comes from this value. The other three are passed as 0L and
         // marked as defaulted by the mask 14.
         long cellBgNormal = androidx.compose.material3.t0_2.a.a(startRestartGroup, androidx.compose.material3.t0_2.b).A();
         int cardDefaultsStable = androidx.compose.material3.l_2.b;
         androidx.compose.material3.k_2 cardColors = cardDefaults.a(cellBgNormal, 0L, 0L, 0L, startRestartGroup, cardDefaultsStable << 12, 14);
         // The click handler is remembered in a replaceable group keyed by onClick. A new
         // ClickHandler is built on first composition (the slot still holds Empty) or when onClick
         // no longer equals the stored one, and the stored handler is reused otherwise.
         startRestartGroup.startReplaceableGroup(1157296644);
         boolean onClickChanged = startRestartGroup.changed(onClick);
         Object rememberedValue = startRestartGroup.rememberedValue();
         if (onClickChanged || rememberedValue == Composer.Companion.getEmpty()) {
            final Function0 clickTarget = onClick;
            // Wraps a possibly null onClick so the card always receives a non-null Function0. With
            // a null target, invoking it does nothing.
            final class ClickHandler extends Lambda implements Function0 {
               ClickHandler() {
                  super(0);
               }

               @Override // kotlin.jvm.functions.Function0
               public Object invoke() {
                  invoke_2();
                  return Unit.INSTANCE;
               }

               public final void invoke_2() {
                  Function0 function02 = clickTarget;
                  if (function02 != null) {
                     function02.invoke();
                  }
               }
            }
            rememberedValue = new ClickHandler();
            startRestartGroup.updateRememberedValue(rememberedValue);
         }
         startRestartGroup.endReplaceableGroup();
         final boolean showDividerValue = showDivider;
         final ImageVector iconValue = icon;
         // The resolved flags, not the caller's, go down so TiCellRowContent can pull the icon,
         // title and subtitle slots out of them.
         final int changedFlags = changed;
         final int titleMaxLinesValue = titleMaxLines;
         final String subtitleValue = subtitle;
         final Function0 onClickValue = onClick;
         final class CardContent extends Lambda implements Function3 {
            CardContent() {
               super(3);
            }

            @Override // kotlin.jvm.functions.Function3
            public Object invoke(Object o, Object o1, Object o2) {
               invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(ColumnScope $this$Card, Composer composer2, int changed2) {
               Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
               // Same check as in TiCellColumnContent: 81 masks bit 0 and the second slot, and 16
               // means unchanged.
               if ((changed2 & 81) == 16 && composer2.getSkipping()) {
                  composer2.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-2048053737, changed2, -1, "com.calsaza.frame.ui.component.TiCellView.<anonymous> (TiCellView.kt:38)");
                  }
                  TiColumnKt.TiColumn(null, false, null, null, null, ComposableLambdaKt.composableLambda(composer2, 1835413610, true, new TiCellColumnContent(showDividerValue, iconValue, changedFlags, titleMaxLinesValue, str, subtitleValue, onClickValue)), composer2, 196608, 31);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }
         }
         // Shifting changed left by 9 moves the shape slot from bits 1 to 3 to bits 10 to 12 (mask
         // 7168), the slot of the fourth argument, where shape3 is passed. For example, a changed
         // shape flag of 4 becomes 2048.
         androidx.compose.material3.n_2.b((Function0) rememberedValue, cardModifier, false, shape3, cardColors, null, null, null, ComposableLambdaKt.composableLambda(startRestartGroup, -2048053737, true, new CardContent()), startRestartGroup, ((changed << 9) & 7168) | 100663344, 228);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
         shape2 = shape3;
         function0 = onClick;
      }
      // When endRestartGroup returns null, no restart scope exists for this call and nothing is
      // registered.
      ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
      if (scopeUpdateScopeEndRestartGroup != null) {
         // On the composing path these captures hold the values after default resolution; on the
         // skip path they hold the incoming values.
         final Shape shapeValue = shape2;
         final boolean showDividerValue = showDivider;
         final ImageVector iconValue = icon;
         final int titleMaxLinesValue = titleMaxLines;
         final String titleValue = title;
         final String subtitleValue = subtitle;
         final Function0 onClickValue = function0;
         final class RecomposeUpdate extends Lambda implements Function2 {
            RecomposeUpdate() {
               super(2);
            }

            @Override // kotlin.jvm.functions.Function2
            public Object invoke(Object o, Object o2) {
               invoke((Composer) o, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changed2) {
               // changedIn | 1 sets the force bit on the caller's original flags before
               // updateChangedFlags adjusts them. The original defaults mask is passed too, so
               // omitted arguments are resolved again on restart.
               TiCellView.cellView(shapeValue, showDividerValue, iconValue, titleMaxLinesValue, titleValue, subtitleValue, onClickValue, composer2, RecomposeScopeImplKt.updateChangedFlags(changedIn | 1), defaults);
            }
         }
         scopeUpdateScopeEndRestartGroup.updateScope(new RecomposeUpdate());
      }
   }
}
