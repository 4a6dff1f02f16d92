/*
 * Draws a text input inside a styled container. The entry function first resolves a default for
 * each argument flagged in the defaults mask. It packs per-argument change flags into three ints
 * and skips the whole body when every argument is unchanged and the composer allows skipping.
 * Otherwise it wraps TiBasicTextFieldContent in v1_2.a; that content builds a TiRow whose
 * TiBasicTextFieldRow composes an optional leading icon, a layout node holding c0.b_2.a plus a
 * TiText placeholder while the text is empty, and an optional clear button. Edits reach
 * onValueChange through ValueForwarder, which applies nb.v_2.O0 with maxLength first, while
 * ClearAction sends an empty string directly; TiBasicTextFieldRecompose lets the runtime repeat
 * the call with the resolved arguments.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.material3.v1_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import res.StringRes;
import s0.o1_2;
import s0.q4_2;
import s0.r4_2;

/**
 * Holds only the static composable and its nested function classes; no instance state is kept
 * here.
 */
public abstract class TiBasicTextField {
   /**
    * changed, changed1 and changed2 carry a 3-bit slot per argument in declaration order (bit 0 of
    * changed is the force flag), and defaults carries one bit per argument that should take its
    * default; reordering parameters would shift every mask and shift below.
    */
   public static final void TiBasicTextField(String value, n0.h_2 modifier, q4_2 shape, long containerColor, s0.d1_2 cursorBrush, c0.u_2 keyboardActions, c0.v_2 keyboardOptions, u1.u0_2 visualTransformation, o1.h0_2 textStyle, boolean enabled, boolean readOnly, boolean singleLine, int minLines, int maxLines, int maxLength, w0.f_2 leadingIcon, boolean showClearButton, int placeholderRes, String placeholder, v.m_2 interactionSource, Function1 onTextLayout, Function1 onValueChange, Composer composer, int changed, int changed1, int changed2, int defaults) {
      // dirty starts from the caller's flags and gains 2 (same) or 4 (different) only in slots the
      // caller left at 0; slots the caller already filled are kept as given.
      int dirty = changed;
      int dirty1 = changed1;
      // Only value and onValueChange are null-checked; other reference arguments may arrive null,
      // and several are replaced below when their default bit is set.
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
      // The restart group opened here is closed by endRestartGroup after both the skip and
      // non-skip paths, so every path through the body must reach that call.
      Composer restartComposer = composer.startRestartGroup(1056716900);
      if ((defaults & 1) != 0) {
         // A defaulted argument gets 6 (static) in its slot, so the composer is never asked
         // whether it changed.
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (restartComposer.changed(value) ? 4 : 2) | changed;
      }

      // Each defaulted parameter follows the same pattern: default bit set gives the static
      // pattern, otherwise the composer is asked only when the caller's slot is 0. modifier is
      // slot 1, bits 4 to 6, so 0x30 is 6 shifted left by 3.
      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= restartComposer.changed(modifier) ? 32 : 16;
      }

      // shape and containerColor get 128 or 1024 (same) even when defaulted, because their
      // defaults are read through the composer and are not static; their slots are cleared again
      // once defaults are resolved.
      if ((changed & 0x380) == 0) {
         dirty |= (defaults & 4) == 0 && restartComposer.changed(shape) ? 256 : 128;
      }

      if ((changed & 0x1c00) == 0) {
         dirty |= (defaults & 8) == 0 && restartComposer.changed(containerColor) ? 2048 : 1024;
      }

      int cursorBrushDefault = defaults & 0x10;
      if (cursorBrushDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0xe000) == 0) {
         dirty |= restartComposer.changed(cursorBrush) ? 16384 : 8192;
      }

      int keyboardActionsDefault = defaults & 0x20;
      if (keyboardActionsDefault != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x70000) == 0) {
         dirty |= restartComposer.changed(keyboardActions) ? 131072 : 65536;
      }

      int keyboardOptionsDefault = defaults & 0x40;
      if (keyboardOptionsDefault != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x380000) == 0) {
         dirty |= restartComposer.changed(keyboardOptions) ? 1048576 : 524288;
      }

      int visualTransformationDefault = defaults & 0x80;
      if (visualTransformationDefault != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0x1c00000) == 0) {
         dirty |= restartComposer.changed(visualTransformation) ? 8388608 : 4194304;
      }

      int textStyleDefault = defaults & 0x100;
      if (textStyleDefault != 0) {
         dirty |= 0x6000000;
      } else if ((changed & 0xe000000) == 0) {
         dirty |= restartComposer.changed(textStyle) ? 67108864 : 33554432;
      }

      int enabledDefault = defaults & 0x200;
      if (enabledDefault != 0) {
         dirty |= 0x30000000;
      } else if ((changed & 0x70000000) == 0) {
         dirty |= restartComposer.changed(enabled) ? 536870912 : 268435456;
      }

      int readOnlyDefault = defaults & 0x400;
      if (readOnlyDefault != 0) {
         dirty1 = changed1 | 6;
      } else if ((changed1 & 0xe) == 0) {
         dirty1 = changed1 | (restartComposer.changed(readOnly) ? 4 : 2);
      }

      int singleLineDefault = defaults & 0x800;
      if (singleLineDefault != 0) {
         dirty1 |= 0x30;
      } else if ((changed1 & 0x70) == 0) {
         dirty1 |= restartComposer.changed(singleLine) ? 32 : 16;
      }

      int minLinesDefault = defaults & 0x1000;
      if (minLinesDefault != 0) {
         dirty1 |= 0x180;
      } else if ((changed1 & 0x380) == 0) {
         dirty1 |= restartComposer.changed(minLines) ? 256 : 128;
      }

      if ((changed1 & 0x1c00) == 0) {
         // The condition is written inverted, but the outcome matches the other slots: defaulted
         // or unchanged maxLines gives 1024 (same), changed gives 2048 (different).
         dirty1 |= (defaults & 0x2000) != 0 || !restartComposer.changed(maxLines) ? 1024 : 2048;
      }

      int maxLengthDefault = defaults & 0x4000;
      if (maxLengthDefault != 0) {
         dirty1 |= 0x6000;
      } else if ((changed1 & 0xe000) == 0) {
         dirty1 |= !restartComposer.changed(maxLength) ? 8192 : 16384;
      }

      int leadingIconDefault = defaults & 0x8000;
      if (leadingIconDefault != 0) {
         dirty1 |= 0x30000;
      } else if ((changed1 & 0x70000) == 0) {
         dirty1 |= restartComposer.changed(leadingIcon) ? 131072 : 65536;
      }

      int showClearButtonDefault = defaults & 0x10000;
      if (showClearButtonDefault != 0) {
         dirty1 |= 0x180000;
      } else if ((changed1 & 0x380000) == 0) {
         dirty1 |= restartComposer.changed(showClearButton) ? 1048576 : 524288;
      }

      if ((changed1 & 0x1c00000) == 0) {
         // placeholderRes, like shape, is marked same rather than static when defaulted, and its
         // slot is cleared after default resolution.
         dirty1 |= (defaults & 0x20000) == 0 && restartComposer.changed(placeholderRes) ? 8388608 : 4194304;
      }

      int placeholderDefault = defaults & 0x40000;
      if (placeholderDefault != 0) {
         dirty1 |= 0x6000000;
      } else if ((changed1 & 0xe000000) == 0) {
         dirty1 |= restartComposer.changed(placeholder) ? 67108864 : 33554432;
      }

      int interactionSourceDefault = defaults & 0x80000;
      if (interactionSourceDefault != 0) {
         dirty1 |= 0x30000000;
      } else if ((changed1 & 0x70000000) == 0) {
         dirty1 |= restartComposer.changed(interactionSource) ? 536870912 : 268435456;
      }

      int onTextLayoutDefault = defaults & 0x100000;
      // dirty2 holds just two slots, onTextLayout and onValueChange; both are functions, so
      // changedInstance compares them by identity rather than with equals.
      int dirty2;
      if (onTextLayoutDefault != 0) {
         dirty2 = changed2 | 6;
      } else if ((changed2 & 0xe) == 0) {
         dirty2 = changed2 | (restartComposer.changedInstance(onTextLayout) ? 4 : 2);
      } else {
         dirty2 = changed2;
      }

      if ((defaults & 0x200000) != 0) {
         dirty2 |= 0x30;
      } else if ((changed2 & 0x70) == 0) {
         dirty2 |= restartComposer.changedInstance(onValueChange) ? 32 : 16;
      }

      // 0x5b6db6db keeps bit 0 and the low and high bit of every slot, and 306783378 equals
      // 0x12492492, which sets only the low bit of each slot. The body is skipped only with no
      // force bit and every argument same or static, none unknown or different. dirty2 has two
      // slots, hence 0x5b and 18.
      if ((dirty & 0x5b6db6db) == 306783378 && (0x5b6db6db & dirty1) == 306783378 && (dirty2 & 0x5b) == 18 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         // Default resolution is wrapped in startDefaults and endDefaults so the runtime can
         // record whether the default expressions must run again.
         restartComposer.startDefaults();
         // Bit 0 of changed is set when TiBasicTextFieldRecompose restarts this call; if the
         // recorded defaults are still valid, the arguments already hold last time's resolved
         // values, so the default expressions are not re-run.
         if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
            // Slots for defaults read through the composer are reset to 0 (uncertain), the same as
            // in the other branch, so nested calls compare these values instead of trusting a same
            // flag.
            if ((defaults & 4) != 0) {
               dirty &= ~0x380;
            }

            if ((defaults & 8) != 0) {
               dirty &= ~0x1c00;
            }

            if ((defaults & 0x2000) != 0) {
               dirty1 &= ~0x1c00;
            }

            if ((defaults & 0x20000) != 0) {
               // 0xfe3fffff clears bits 22 to 24, the placeholderRes slot, the same effect as
               // masking with ~0x1c00000.
               dirty1 = 0xfe3fffff & dirty1;
            }
         } else {
            // On first composition, or when defaults are invalid, each argument whose default bit
            // is set is replaced here, before the layout code below reads any of them.
            if (modifierDefault != 0) {
               modifier = n0.h_2.b_5;
            }

            if ((defaults & 4) != 0) {
               // shape and containerColor come from androidx.compose.material3.t0_2 via the
               // current composer, so they can differ between compositions; that is why their
               // slots are cleared rather than marked static.
               shape = androidx.compose.material3.t0_2.a.b(restartComposer, androidx.compose.material3.t0_2.b).e();
               dirty &= ~0x380;
            }

            if ((defaults & 8) != 0) {
               containerColor = androidx.compose.material3.t0_2.a.a(restartComposer, androidx.compose.material3.t0_2.b).A();
               dirty &= ~0x1c00;
            }

            if (cursorBrushDefault != 0) {
               // A new r4_2 is built from o1_2.b.a() on each default resolution rather than
               // reused.
               cursorBrush = new r4_2(o1_2.b.a(), null);
            }

            keyboardActions = keyboardActionsDefault != 0 ? c0.u_2.g.a() : keyboardActions;
            keyboardOptions = keyboardOptionsDefault != 0 ? c0.v_2.e.a() : keyboardOptions;
            visualTransformation = visualTransformationDefault != 0 ? u1.u0_2.a_5.a() : visualTransformation;
            if (textStyleDefault != 0) {
               textStyle = o1.h0_2.d.a();
            }

            enabled = enabledDefault != 0 ? true : enabled;
            readOnly = readOnlyDefault != 0 ? false : readOnly;
            if (singleLineDefault != 0) {
               singleLine = false;
            }

            minLines = minLinesDefault != 0 ? 1 : minLines;
            // The maxLines default depends on singleLine, so it must be resolved after singleLine:
            // true gives 1, false gives Integer.MAX_VALUE.
            if ((defaults & 0x2000) != 0) {
               maxLines = singleLine ? 1 : Integer.MAX_VALUE;
               dirty1 &= ~0x1c00;
            }

            // With no caller limit, ValueForwarder receives Integer.MAX_VALUE as maxLength.
            maxLength = maxLengthDefault != 0 ? Integer.MAX_VALUE : maxLength;
            leadingIcon = leadingIconDefault != 0 ? null : leadingIcon;
            showClearButton = showClearButtonDefault != 0 ? false : showClearButton;
            if ((defaults & 0x20000) != 0) {
               // The default resource comes from StringRes; both placeholderRes and placeholder
               // are later handed to TiText, and placeholder defaults to null.
               placeholderRes = StringRes.defaultPlaceholder;
               dirty1 &= 0xfe3fffff;
            }

            if (placeholderDefault != 0) {
               placeholder = null;
            }

            // Without a caller interactionSource, one is created on first composition and kept via
            // rememberedValue, so recompositions reuse the same object instead of building a new
            // one each time.
            if (interactionSourceDefault != 0) {
               restartComposer.startReplaceableGroup(-492369756);
               Object remembered = restartComposer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = ((v.l_2) null).a();
                  restartComposer.updateRememberedValue(remembered);
               }

               restartComposer.endReplaceableGroup();
               interactionSource = (v.m_2) remembered;
            }

            if (onTextLayoutDefault != 0) {
               // The shared EmptyValueChangeHandler instance keeps the default callback's identity
               // stable across calls, so changedInstance sees it as unchanged.
               onTextLayout = EmptyValueChangeHandler.INSTANCE;
            }
         }

         restartComposer.endDefaults();
         // traceEventStart here and traceEventEnd after the container call are guarded by the same
         // check, so they always pair up.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1056716900, dirty, dirty1, "com.calsaza.frame.ui.component.TiBasicTextField (TiBasicTextField.kt:33)");
         }

         n0.h_2 fillModifier = androidx.compose.foundation.layout.d_2.h(modifier, 0.0F, 1, null);
         // All resolved arguments and the three dirty ints are captured, because the nested calls
         // derive their own change flags from these ints rather than asking the composer again.
         ComposableLambda content = ComposableLambdaKt.composableLambda(restartComposer, -640717249, true, new TiBasicTextFieldContent(leadingIcon, showClearButton, value, textStyle, onValueChange, maxLength, dirty2, dirty1, enabled, readOnly, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, dirty, placeholderRes, placeholder));
         // dirty >> 3 moves shape from slot 2 (0x380) to slot 1 (0x70) and containerColor from
         // slot 3 (0x1c00) to slot 2 (0x380), their positions as v1_2.a's second and third
         // arguments; 0xc00000 marks the eighth argument, content, static. The final 120 is
         // 0b1111000, flagging the fourth to seventh arguments (0L, 0F, 0F, null) as defaulted.
         int shiftedDirty = dirty >> 3;
         v1_2.a(fillModifier, shape, containerColor, 0L, 0.0F, 0.0F, null, content, restartComposer, shiftedDirty & 0x380 | (shiftedDirty & 0x70 | 0xc00000), 120);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // When endRestartGroup returns a scope, it is given a lambda that repeats this call with the
      // current, already-resolved argument values.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new TiBasicTextFieldRecompose(value, modifier, shape, containerColor, cursorBrush, keyboardActions, keyboardOptions, visualTransformation, textStyle, enabled, readOnly, singleLine, minLines, maxLines, maxLength, leadingIcon, showClearButton, placeholderRes, placeholder, interactionSource, onTextLayout, onValueChange, changed, changed1, changed2, defaults));
      }
   }

   // Default onTextLayout callback that ignores the layout result.
   public static final class EmptyValueChangeHandler extends Lambda implements Function1 {
      /**
       * One shared instance, so every call that falls back to it passes the same object.
       */
      public static final EmptyValueChangeHandler INSTANCE = new EmptyValueChangeHandler();

      public EmptyValueChangeHandler() {
         super(1);
      }

      /**
       * The layout result is only null-checked and otherwise ignored.
       */
      public final void invoke(o1.d0_2 it) {
         Intrinsics.checkNotNullParameter(it, "it");
      }

      @Override
      public Object invoke(Object o) {
         invoke((o1.d0_2) o);
         return Unit.INSTANCE;
      }
   }

   /**
    * Content of the outer container; it keeps a snapshot of the resolved arguments and hands the
    * whole set to TiBasicTextFieldRow without reading most of them itself.
    */
   public static final class TiBasicTextFieldContent extends Lambda implements Function2 {
      final w0.f_2 $leadingIcon;
      final boolean $showClearButton;
      final String $value;
      final o1.h0_2 $textStyle;
      final Function1 $onValueChange;
      final int $maxLength;
      /**
       * The dirty ints keep the outer call's per-slot change flags so the nested field and
       * placeholder calls can pass them on after remapping.
       */
      final int $$dirty2;
      final int $$dirty1;
      final boolean $enabled;
      final boolean $readOnly;
      final c0.v_2 $keyboardOptions;
      final c0.u_2 $keyboardActions;
      final boolean $singleLine;
      final int $maxLines;
      final int $minLines;
      final u1.u0_2 $visualTransformation;
      final Function1 $onTextLayout;
      final v.m_2 $interactionSource;
      final s0.d1_2 $cursorBrush;
      final int $$dirty;
      final int $placeholderRes;
      final String $placeholder;

      public TiBasicTextFieldContent(w0.f_2 leadingIcon, boolean showClearButton, String value, o1.h0_2 textStyle, Function1 onValueChange, int maxLength, int dirty2, int dirty1, boolean enabled, boolean readOnly, c0.v_2 keyboardOptions, c0.u_2 keyboardActions, boolean singleLine, int maxLines, int minLines, u1.u0_2 visualTransformation, Function1 onTextLayout, v.m_2 interactionSource, s0.d1_2 cursorBrush, int dirty, int placeholderRes, String placeholder) {
         super(2);
         this.$leadingIcon = leadingIcon;
         this.$showClearButton = showClearButton;
         this.$value = value;
         this.$textStyle = textStyle;
         this.$onValueChange = onValueChange;
         this.$maxLength = maxLength;
         this.$$dirty2 = dirty2;
         this.$$dirty1 = dirty1;
         this.$enabled = enabled;
         this.$readOnly = readOnly;
         this.$keyboardOptions = keyboardOptions;
         this.$keyboardActions = keyboardActions;
         this.$singleLine = singleLine;
         this.$maxLines = maxLines;
         this.$minLines = minLines;
         this.$visualTransformation = visualTransformation;
         this.$onTextLayout = onTextLayout;
         this.$interactionSource = interactionSource;
         this.$cursorBrush = cursorBrush;
         this.$$dirty = dirty;
         this.$placeholderRes = placeholderRes;
         this.$placeholder = placeholder;
      }

      @Override
      public Object invoke(Object o, Object o2) {
         invoke((Composer) o, ((Number) o2).intValue());
         return Unit.INSTANCE;
      }

      public final void invoke(Composer composer, int changed) {
         // (changed & 0xb) == 2 means no force bit and the one slot reports same, so this content
         // is skipped when the composer allows it.
         if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-640717249, changed, -1, "com.calsaza.frame.ui.component.TiBasicTextField.<anonymous> (TiBasicTextField.kt:61)");
            }

            n0.h_2.a_2 companion = n0.h_2.b_5;
            // 12 and 8 are converted with a2.h_2.k and passed to c_2.j; 8 is also given, through
            // w.b_2, as TiRow's second argument.
            float horizontalPadding = a2.h_2.k(12);
            float spacing = 8;
            // 3126 packs static (0b011) into slots 0, 1 and 3, the modifier, the second argument
            // and the content lambda, leaving the null third argument at 0; the default mask 4
            // flags only that third argument.
            TiRowKt.TiRow(androidx.compose.foundation.layout.c_2.j(companion, horizontalPadding, a2.h_2.k(spacing)), ((w.b_2) null).a.l(a2.h_2.k(spacing)), null, ComposableLambdaKt.composableLambda(composer, 1582239152, true, new TiBasicTextFieldRow(this.$leadingIcon, this.$showClearButton, this.$value, this.$textStyle, this.$onValueChange, this.$maxLength, this.$$dirty2, this.$$dirty1, this.$enabled, this.$readOnly, this.$keyboardOptions, this.$keyboardActions, this.$singleLine, this.$maxLines, this.$minLines, this.$visualTransformation, this.$onTextLayout, this.$interactionSource, this.$cursorBrush, this.$$dirty, this.$placeholderRes, this.$placeholder)), composer, 3126, 4);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }
      }

      /**
       * Row content: the optional leading icon, then a layout node built with the weight modifier
       * from w.x0_2.a at 1.0F holding the field and placeholder, then the optional clear button.
       */
      public static final class TiBasicTextFieldRow extends Lambda implements Function3 {
         final w0.f_2 $leadingIcon;
         final boolean $showClearButton;
         final String $value;
         final o1.h0_2 $textStyle;
         final Function1 $onValueChange;
         final int $maxLength;
         final int $$dirty2;
         final int $$dirty1;
         final boolean $enabled;
         final boolean $readOnly;
         final c0.v_2 $keyboardOptions;
         final c0.u_2 $keyboardActions;
         final boolean $singleLine;
         final int $maxLines;
         final int $minLines;
         final u1.u0_2 $visualTransformation;
         final Function1 $onTextLayout;
         final v.m_2 $interactionSource;
         final s0.d1_2 $cursorBrush;
         final int $$dirty;
         final int $placeholderRes;
         final String $placeholder;

         public TiBasicTextFieldRow(w0.f_2 leadingIcon, boolean showClearButton, String value, o1.h0_2 textStyle, Function1 onValueChange, int maxLength, int dirty2, int dirty1, boolean enabled, boolean readOnly, c0.v_2 keyboardOptions, c0.u_2 keyboardActions, boolean singleLine, int maxLines, int minLines, u1.u0_2 visualTransformation, Function1 onTextLayout, v.m_2 interactionSource, s0.d1_2 cursorBrush, int dirty, int placeholderRes, String placeholder) {
            super(3);
            this.$leadingIcon = leadingIcon;
            this.$showClearButton = showClearButton;
            this.$value = value;
            this.$textStyle = textStyle;
            this.$onValueChange = onValueChange;
            this.$maxLength = maxLength;
            this.$$dirty2 = dirty2;
            this.$$dirty1 = dirty1;
            this.$enabled = enabled;
            this.$readOnly = readOnly;
            this.$keyboardOptions = keyboardOptions;
            this.$keyboardActions = keyboardActions;
            this.$singleLine = singleLine;
            this.$maxLines = maxLines;
            this.$minLines = minLines;
            this.$visualTransformation = visualTransformation;
            this.$onTextLayout = onTextLayout;
            this.$interactionSource = interactionSource;
            this.$cursorBrush = cursorBrush;
            this.$$dirty = dirty;
            this.$placeholderRes = placeholderRes;
            this.$placeholder = placeholder;
         }

         @Override
         public Object invoke(Object o, Object o2, Object o3) {
            invoke((w.y0_2) o, (Composer) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(w.y0_2 $this$TiRow, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$TiRow, "$this$TiRow");
            // The row scope is the only argument this lambda checks itself, using the same 2/4
            // encoding as the outer call.
            if ((changed & 0xe) == 0) {
               changed |= composer.changed($this$TiRow) ? 4 : 2;
            }

            // 0x5b with 18 requires no force bit and the first two slots reporting same before the
            // whole row is skipped.
            if ((changed & 0x5b) == 18 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1582239152, changed, -1, "com.calsaza.frame.ui.component.TiBasicTextField.<anonymous>.<anonymous> (TiBasicTextField.kt:68)");
               }

               w0.f_2 icon = this.$leadingIcon;
               // The icon call sits in its own replaceable group so the groups that follow keep
               // the same structure whether or not an icon is present.
               composer.startReplaceableGroup(610298690);
               if (icon != null) {
                  TiIconKt.TiIconVector(icon, null, 0L, null, composer, 0, 14);
               }

               composer.endReplaceableGroup();
               n0.h_2.a_2 companion = n0.h_2.b_5;
               n0.h_2 weightModifier = w.x0_2.a($this$TiRow, companion, 1.0F, false, 2, null);
               o1.h0_2 style = this.$textStyle;
               String text = this.$value;
               Function1 onValueChange = this.$onValueChange;
               int maxLength = this.$maxLength;
               int dirty2 = this.$$dirty2;
               int dirty1 = this.$$dirty1;
               boolean enabled = this.$enabled;
               boolean readOnly = this.$readOnly;
               c0.v_2 keyboardOptions = this.$keyboardOptions;
               c0.u_2 keyboardActions = this.$keyboardActions;
               boolean singleLine = this.$singleLine;
               int maxLines = this.$maxLines;
               int minLines = this.$minLines;
               u1.u0_2 visualTransformation = this.$visualTransformation;
               Function1 onTextLayout = this.$onTextLayout;
               v.m_2 interactionSource = this.$interactionSource;
               s0.d1_2 cursorBrush = this.$cursorBrush;
               int dirty = this.$$dirty;
               int placeholderRes = this.$placeholderRes;
               String placeholder = this.$placeholder;
               // From here to endNode a layout node is opened by hand with the measure policy from
               // w.f_2.h; it is created on first insertion and reused on later compositions.
               composer.startReplaceableGroup(733328855);
               f1.f0_2 measurePolicy = w.f_2.h(n0.b_2.a.o(), false, composer, 0);
               composer.startReplaceableGroup(-1323940314);
               int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.a0;
               Function0 nodeConstructor = nodeCompanion.a();
               Function3 skippableContent = f1.w_2.a(weightModifier);
               if (!(composer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }

               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }

               // Measure policy and composition locals are set through the updater on every pass;
               // the composite key hash is written only when inserting or when it differs from the
               // remembered one, avoiding a re-apply on each recomposition.
               Composer updater = Updater.constructor_impl(composer);
               Updater.set_impl_2(updater, measurePolicy, nodeCompanion.c());
               Updater.set_impl_2(updater, localMap, nodeCompanion.e());
               Function2 setCompositeKeyHash = nodeCompanion.b();
               if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                  updater.updateRememberedValue(compositeKeyHash);
                  updater.apply(compositeKeyHash, setCompositeKeyHash);
               }

               // The weight modifier is applied through the skippable updater before the children
               // of the node are composed.
               skippableContent.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0);
               composer.startReplaceableGroup(2058660585);
               n0.h_2 fieldModifier = androidx.compose.foundation.layout.d_2.w(androidx.compose.foundation.layout.d_2.h(companion, 0.0F, 1, null), null, false, 3, null);
               androidx.compose.material3.t0_2 theme = androidx.compose.material3.t0_2.a;
               int themeKey = androidx.compose.material3.t0_2.b;
               // Copies style with only the first value after it supplied, read from
               // theme.a(...).p(); 16777214 is 0xFFFFFE, every bit but bit 0, so every other copy
               // argument keeps its default.
               o1.h0_2 fieldStyle = o1.h0_2.c(style, theme.a(composer, themeKey).p(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null);
               Integer boxedMaxLength = maxLength;
               // ValueForwarder is remembered keyed on onValueChange and maxLength, so a new
               // callback or limit replaces it; the non-short-circuit | makes both changed calls
               // run every time, keeping the number of stored keys in this group constant.
               composer.startReplaceableGroup(511388516);
               boolean onValueChangeChanged = composer.changed(onValueChange);
               boolean invalid = composer.changed(boxedMaxLength) | onValueChangeChanged;
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == Composer.Companion.getEmpty()) {
                  remembered = new ValueForwarder(onValueChange, maxLength);
                  composer.updateRememberedValue(remembered);
               }

               composer.endReplaceableGroup();
               Function1 limitedOnValueChange = (Function1) remembered;
               // The flag ints are remapped to c0.b_2.a's slots. For example, enabled sits in
               // dirty slot 9, bits 28 to 30, and after >> 18 lands in bits 10 to 12, slot 3,
               // where enabled is passed. value keeps its slot 0 bits, 0x180 marks fieldModifier
               // static, and limitedOnValueChange's slot stays 0. In the second int minLines comes
               // from dirty1 >> 6, and 32768 flags the sixteenth argument, the null, as defaulted.
               int shiftedDirty = dirty >> 18;
               int shiftedDirty1 = dirty1 >> 18;
               c0.b_2.a(text, limitedOnValueChange, fieldModifier, enabled, readOnly, fieldStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, null, composer, shiftedDirty & 0x1c00 | (dirty & 0xe | 0x180) | dirty1 << 12 & 0xe000 | 0x380000 & dirty | dirty << 6 & 0x1c00000 | dirty1 << 21 & 0xe000000 | dirty1 << 18 & 0x70000000, dirty1 >> 6 & 0xe | shiftedDirty & 0x70 | dirty2 << 6 & 0x380 | shiftedDirty1 & 0x1c00 | dirty & 0xe000, 32768);
               composer.startReplaceableGroup(610299894);
               // The placeholder is composed only while the text is empty, inside its own
               // replaceable group so the surrounding groups stay fixed. Its style copies style
               // with theme's y() value; the flags move placeholderRes and placeholder from dirty1
               // slots 7 and 8 to slots 1 and 2, and 393208 flags every argument except the first
               // three and the style as defaulted.
               if (text.length() == 0) {
                  TiTextKt.TiText(androidx.compose.foundation.layout.d_2.w(androidx.compose.foundation.layout.d_2.h(companion, 0.0F, 1, null), null, false, 3, null), placeholderRes, placeholder, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, o1.h0_2.c(style, theme.a(composer, themeKey).y(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null), null, composer, shiftedDirty1 & 0x70 | 6 | shiftedDirty1 & 0x380, 0, 393208);
               }

               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               composer.endNode();
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               // The clear button is composed only when showClearButton is set; its visibility
               // flag is true while the value is non-empty, so q.i_2.d receives false for an empty
               // field.
               if (this.$showClearButton) {
                  q.i_2.d($this$TiRow, this.$value.length() > 0, null, q.q_2.v(null, 0.0F, 3, null), q.q_2.x(null, 0.0F, 3, null), null, ComposableLambdaKt.composableLambda(composer, -987798371, true, new ClearButtonVisibility(this.$onValueChange, this.$$dirty2)), composer, changed & 0xe | 0x186c00, 18);
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }

         // Truncates the entered text to maxLength before forwarding it.
         public static final class ValueForwarder extends Lambda implements Function1 {
            /**
             * maxLength is fixed when this forwarder is built; the remember key in
             * TiBasicTextFieldRow replaces the forwarder when the limit changes.
             */
            final Function1 $onValueChange;
            final int $maxLength;

            public ValueForwarder(Function1 onValueChange, int maxLength) {
               super(1);
               this.$onValueChange = onValueChange;
               this.$maxLength = maxLength;
            }

            @Override
            public Object invoke(Object o) {
               invoke((String) o);
               return Unit.INSTANCE;
            }

            public final void invoke(String it) {
               Intrinsics.checkNotNullParameter(it, "it");
               // The caller's callback receives nb.v_2.O0 applied to the new text and maxLength,
               // never the raw text directly.
               this.$onValueChange.invoke(nb.v_2.O0(it, this.$maxLength));
            }
         }

         /**
          * Builds the clear icon from h0.f_2.a and g0.a_2.a, tints it with the theme's t() value,
          * and passes TiIconVector a remembered ClearAction as its fourth argument.
          */
         public static final class ClearButtonVisibility extends Lambda implements Function3 {
            final Function1 $onValueChange;
            final int $$dirty2;

            public ClearButtonVisibility(Function1 onValueChange, int dirty2) {
               super(3);
               this.$onValueChange = onValueChange;
               this.$$dirty2 = dirty2;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
               ClearButton((q.j_2) o, (Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void ClearButton(q.j_2 $this$AnimatedVisibility, Composer composer, int changed) {
               Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-987798371, changed, -1, "com.calsaza.frame.ui.component.TiBasicTextField.<anonymous>.<anonymous>.<anonymous> (TiBasicTextField.kt:121)");
               }

               w0.f_2 icon = h0.f_2.a(g0.a_2.a.a());
               long tint = androidx.compose.material3.t0_2.a.a(composer, androidx.compose.material3.t0_2.b).t();
               Function1 onValueChange = this.$onValueChange;
               // ClearAction is remembered keyed only on onValueChange, so a new callback identity
               // builds a new action while recompositions with the same callback reuse it.
               composer.startReplaceableGroup(1157296644);
               boolean onValueChangeChanged = composer.changed(onValueChange);
               Object remembered = composer.rememberedValue();
               if (onValueChangeChanged || remembered == Composer.Companion.getEmpty()) {
                  remembered = new ClearAction(onValueChange);
                  composer.updateRememberedValue(remembered);
               }

               composer.endReplaceableGroup();
               TiIconKt.TiIconVector(icon, null, tint, (Function0) remembered, composer, 0, 2);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            public static final class ClearAction extends Lambda implements Function0 {
               final Function1 $onValueChange;

               public ClearAction(Function1 onValueChange) {
                  super(0);
                  this.$onValueChange = onValueChange;
               }

               @Override
               public Object invoke() {
                  clear();
                  return Unit.INSTANCE;
               }

               public final void clear() {
                  // The empty string goes straight to onValueChange without passing through
                  // ValueForwarder, so nb.v_2.O0 is not applied on this path.
                  this.$onValueChange.invoke("");
               }
            }
         }
      }
   }

   /**
    * Restart lambda handed to the scope from endRestartGroup; it keeps the arguments as they stood
    * after default resolution, together with the caller's flag ints and defaults mask.
    */
   public static final class TiBasicTextFieldRecompose extends Lambda implements Function2 {
      final String $value;
      final n0.h_2 $modifier;
      final q4_2 $shape;
      final long $containerColor;
      final s0.d1_2 $cursorBrush;
      final c0.u_2 $keyboardActions;
      final c0.v_2 $keyboardOptions;
      final u1.u0_2 $visualTransformation;
      final o1.h0_2 $textStyle;
      final boolean $enabled;
      final boolean $readOnly;
      final boolean $singleLine;
      final int $minLines;
      final int $maxLines;
      final int $maxLength;
      final w0.f_2 $leadingIcon;
      final boolean $showClearButton;
      final int $placeholderRes;
      final String $placeholder;
      final v.m_2 $interactionSource;
      final Function1 $onTextLayout;
      final Function1 $onValueChange;
      final int $$changed;
      final int $$changed1;
      final int $$changed2;
      /**
       * The defaults mask is replayed unchanged, so defaulted slots get the same static or same
       * flags on every restart.
       */
      final int $$default;

      public TiBasicTextFieldRecompose(String value, n0.h_2 modifier, q4_2 shape, long containerColor, s0.d1_2 cursorBrush, c0.u_2 keyboardActions, c0.v_2 keyboardOptions, u1.u0_2 visualTransformation, o1.h0_2 textStyle, boolean enabled, boolean readOnly, boolean singleLine, int minLines, int maxLines, int maxLength, w0.f_2 leadingIcon, boolean showClearButton, int placeholderRes, String placeholder, v.m_2 interactionSource, Function1 onTextLayout, Function1 onValueChange, int changed, int changed1, int changed2, int defaults) {
         super(2);
         this.$value = value;
         this.$modifier = modifier;
         this.$shape = shape;
         this.$containerColor = containerColor;
         this.$cursorBrush = cursorBrush;
         this.$keyboardActions = keyboardActions;
         this.$keyboardOptions = keyboardOptions;
         this.$visualTransformation = visualTransformation;
         this.$textStyle = textStyle;
         this.$enabled = enabled;
         this.$readOnly = readOnly;
         this.$singleLine = singleLine;
         this.$minLines = minLines;
         this.$maxLines = maxLines;
         this.$maxLength = maxLength;
         this.$leadingIcon = leadingIcon;
         this.$showClearButton = showClearButton;
         this.$placeholderRes = placeholderRes;
         this.$placeholder = placeholder;
         this.$interactionSource = interactionSource;
         this.$onTextLayout = onTextLayout;
         this.$onValueChange = onValueChange;
         this.$$changed = changed;
         this.$$changed1 = changed1;
         this.$$changed2 = changed2;
         this.$$default = defaults;
      }

      @Override
      public Object invoke(Object o, Object o2) {
         invoke((Composer) o, ((Number) o2).intValue());
         return Unit.INSTANCE;
      }

      public final void invoke(Composer composer, int changed) {
         // changed | 1 sets the force bit, so the restarted call takes the branch that keeps these
         // already-resolved values instead of re-running default expressions; updateChangedFlags
         // is applied to each flag int before the call.
         TiBasicTextField.TiBasicTextField(this.$value, this.$modifier, this.$shape, this.$containerColor, this.$cursorBrush, this.$keyboardActions, this.$keyboardOptions, this.$visualTransformation, this.$textStyle, this.$enabled, this.$readOnly, this.$singleLine, this.$minLines, this.$maxLines, this.$maxLength, this.$leadingIcon, this.$showClearButton, this.$placeholderRes, this.$placeholder, this.$interactionSource, this.$onTextLayout, this.$onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed2), this.$$default);
      }
   }
}
