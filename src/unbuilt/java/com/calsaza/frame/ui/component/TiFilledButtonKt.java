/*
 * Composes a button. It resolves styling defaults from ButtonDefaults, MaterialTheme and
 * TiFilledButtonDefaults, then passes them to ButtonKt.a together with a composable body that
 * shows an optional leading icon followed by either text or caller content. The function first
 * records each argument's change state in two dirty bit sets. It then either skips the whole body
 * or resolves defaults and emits the button. Recompose captures the resolved values and calls the
 * function again with the force bit set, so the defaults group has to accept already resolved
 * arguments on that second pass.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import common.RefreshBox;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: TiFilledButton.kt */
public abstract class TiFilledButtonKt {

    public static final void TiFilledButton(Modifier modifier, PaddingValues contentPadding, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, ImageVector icon, long iconColor, float iconAdjustment, TextStyle textStyle, int textRes, String text, boolean enabled, MutableInteractionSource interactionSource, Function0 onClick, Function3 content, Composer composer, int changedFlags, int changedFlags1, int defaultFlags) {
        // dirty holds parameters 0 to 9 (modifier through textStyle) and dirty1 holds parameters
        // 10 to 15 (textRes through content). Each parameter owns three bits, starting at bit 1.
        // Bit 0 of changedFlags marks a forced recomposition.
        int dirty = changedFlags;
        int dirty1 = changedFlags1;
        Intrinsics.i(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1235121811);
        int modifierDefault = defaultFlags & 1;
        Modifier modifier1;
        // A defaulted modifier is marked static (6, which is 0b011 in its slot), so it never
        // blocks skipping. Otherwise the slot table is compared only when the caller left the slot
        // empty: 4 means different and 2 means same.
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
            modifier1 = modifier;
        } else if ((changedFlags & 14) == 0) {
            modifier1 = modifier;
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            modifier1 = modifier;
        }
        if ((changedFlags & 112) == 0) {
            // Defaults read from the theme or composition (padding, shape, colors, elevation, icon
            // color, text style) are compared only when actually passed. A defaulted one is
            // recorded as same for now, here 16, and its slot is cleared again once defaults are
            // resolved.
            dirty |= (defaultFlags & 2) == 0 && composerStartRestartGroup.changed(contentPadding) ? 32 : 16;
        }
        if ((changedFlags & 896) == 0) {
            dirty |= (defaultFlags & 4) == 0 && composerStartRestartGroup.changed(shape) ? 256 : 128;
        }
        if ((changedFlags & 7168) == 0) {
            dirty |= (defaultFlags & 8) == 0 && composerStartRestartGroup.changed(colors) ? 2048 : 1024;
        }
        if ((changedFlags & 57344) == 0) {
            dirty |= (defaultFlags & 16) == 0 && composerStartRestartGroup.changed(elevation) ? 16384 : 8192;
        }
        int borderDefault = defaultFlags & 32;
        BorderStroke border1;
        if (borderDefault != 0) {
            // Defaults that need no theme lookup, such as a null border or icon, zero adjustment,
            // zero textRes, null text, enabled true and null content, are marked static straight
            // away. For the border slot that is 196608, which is 0b011 shifted to bits 16 to 18.
            dirty |= 196608;
            border1 = border;
        } else {
            border1 = border;
            if ((changedFlags & 458752) == 0) {
                dirty |= composerStartRestartGroup.changed(border) ? 131072 : 65536;
            }
        }
        int iconDefault = defaultFlags & 64;
        if (iconDefault != 0) {
            dirty |= 1572864;
        } else if ((changedFlags & 3670016) == 0) {
            dirty |= composerStartRestartGroup.changed(icon) ? 1048576 : 524288;
        }
        if ((changedFlags & 29360128) == 0) {
            dirty |= (defaultFlags & 128) == 0 && composerStartRestartGroup.changed(iconColor) ? 8388608 : 4194304;
        }
        int adjustmentDefault = defaultFlags & 256;
        if (adjustmentDefault != 0) {
            dirty |= 100663296;
        } else if ((changedFlags & 234881024) == 0) {
            dirty |= composerStartRestartGroup.changed(iconAdjustment) ? 67108864 : 33554432;
        }
        TextStyle textStyle1;
        if ((changedFlags & 1879048192) == 0) {
            textStyle1 = textStyle;
            dirty |= (defaultFlags & 512) == 0 && composerStartRestartGroup.changed(textStyle) ? 536870912 : 268435456;
        } else {
            textStyle1 = textStyle;
        }
        int textResDefault = defaultFlags & 1024;
        if (textResDefault != 0) {
            dirty1 = changedFlags1 | 6;
        } else if ((changedFlags1 & 14) == 0) {
            dirty1 = changedFlags1 | (composerStartRestartGroup.changed(textRes) ? 4 : 2);
        }
        int textDefault = defaultFlags & 2048;
        if (textDefault != 0) {
            dirty1 |= 48;
        } else if ((changedFlags1 & 112) == 0) {
            dirty1 |= composerStartRestartGroup.changed(text) ? 32 : 16;
        }
        int enabledDefault = defaultFlags & 4096;
        if (enabledDefault != 0) {
            dirty1 |= 384;
        } else if ((changedFlags1 & 896) == 0) {
            dirty1 |= composerStartRestartGroup.changed(enabled) ? 256 : 128;
        }
        int sourceDefault = defaultFlags & 8192;
        if (sourceDefault != 0) {
            // The defaulted interaction source is also marked static, because it is remembered
            // below and stays the same instance between passes.
            dirty1 |= 3072;
        } else if ((changedFlags1 & 7168) == 0) {
            if (composerStartRestartGroup.changed(interactionSource)) {
                dirty1 |= 2048;
            } else {
                dirty1 |= 1024;
            }
        }
        if ((defaultFlags & 16384) != 0) {
            dirty1 |= 24576;
        } else if ((changedFlags1 & 57344) == 0) {
            // Lambdas are compared with changedInstance. A new lambda object therefore counts as a
            // change even if it behaves the same.
            if (composerStartRestartGroup.changedInstance(onClick)) {
                dirty1 |= 16384;
            } else {
                dirty1 |= 8192;
            }
        }
        int contentDefault = defaultFlags & 32768;
        if (contentDefault != 0) {
            dirty1 |= 196608;
        } else if ((changedFlags1 & 458752) == 0) {
            if (composerStartRestartGroup.changedInstance(content)) {
                dirty1 |= 131072;
            } else {
                dirty1 |= 65536;
            }
        }
        PaddingValues contentPadding1;
        Shape shape1;
        ButtonElevation elevation1;
        String text1;
        MutableInteractionSource interactionSource1;
        Function3 content1;
        ButtonColors colors1;
        ImageVector icon1;
        // The body is skipped only when bit 0 is clear, every slot reads same (0b001) or static
        // (0b011), and the composer allows skipping. For example, if text changed, its dirty1 slot
        // holds 0b010, so (dirty1 & 374491) no longer equals 74898 and the body runs. On a skip
        // the arguments are kept as passed, so the restart lambda still captures them.
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 374491) == 74898 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            contentPadding1 = contentPadding;
            shape1 = shape;
            elevation1 = elevation;
            text1 = text;
            interactionSource1 = interactionSource;
            content1 = content;
            colors1 = colors;
            icon1 = icon;
        } else {
            // Defaults are resolved inside a defaults group. On a forced pass the composer can
            // then report whether the values from the earlier pass are still valid.
            composerStartRestartGroup.startDefaults();
            // This is a forced restart with valid defaults. The arguments came from Recompose and
            // already hold resolved values, so they are kept. Only the slots of theme-derived
            // defaults are cleared, for example -113 clears bits 4 to 6 (contentPadding), so those
            // values count as uncertain further down.
            if ((changedFlags & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaultFlags & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaultFlags & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaultFlags & 8) != 0) {
                    dirty &= -7169;
                }
                if ((defaultFlags & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaultFlags & 128) != 0) {
                    dirty &= -29360129;
                }
                contentPadding1 = contentPadding;
                shape1 = shape;
                colors1 = colors;
                elevation1 = elevation;
                icon1 = icon;
                text1 = text;
                interactionSource1 = interactionSource;
                dirty = (defaultFlags & 512) != 0 ? dirty & -1879048193 : dirty;
                content1 = content;
            } else {
                // This branch runs on first composition or when defaults are invalid. Each
                // defaulted argument is replaced, and the theme-derived ones again have their slot
                // bits cleared.
                if (modifierDefault != 0) {
                    modifier1 = Modifier.Companion;
                }
                if ((defaultFlags & 2) != 0) {
                    contentPadding1 = ButtonDefaults.INSTANCE.c();
                    dirty &= -113;
                } else {
                    contentPadding1 = contentPadding;
                }
                if ((defaultFlags & 4) != 0) {
                    shape1 = MaterialTheme.INSTANCE.b(composerStartRestartGroup, MaterialTheme.b).d();
                    dirty &= -897;
                } else {
                    shape1 = shape;
                }
                if ((defaultFlags & 8) != 0) {
                    colors1 = TiFilledButtonDefaults.INSTANCE.buttonColors(composerStartRestartGroup, 6);
                    dirty &= -7169;
                } else {
                    colors1 = colors;
                }
                if ((defaultFlags & 16) != 0) {
                    elevation1 = ButtonDefaults.INSTANCE.b(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composerStartRestartGroup, ButtonDefaults.o << 15, 31);
                    dirty &= -57345;
                } else {
                    elevation1 = elevation;
                }
                if (borderDefault != 0) {
                    border1 = null;
                }
                if (iconDefault != 0) {
                    icon1 = null;
                } else {
                    icon1 = icon;
                }
                if ((defaultFlags & 128) != 0) {
                    iconColor = MaterialTheme.INSTANCE.a(composerStartRestartGroup, MaterialTheme.b).l();
                    dirty &= -29360129;
                }
                if (adjustmentDefault != 0) {
                    iconAdjustment = 0.0f;
                }
                if ((defaultFlags & 512) != 0) {
                    textStyle1 = (TextStyle) composerStartRestartGroup.consume(TextKt.c());
                    dirty &= -1879048193;
                } else {
                    textStyle1 = textStyle;
                }
                if (textResDefault != 0) {
                    textRes = 0;
                }
                if (textDefault != 0) {
                    text1 = null;
                } else {
                    text1 = text;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (sourceDefault != 0) {
                    // The default interaction source is created only when the remembered slot is
                    // empty, which is on the first pass. Later passes return the same instance, so
                    // interactions tracked by it survive recomposition.
                    composerStartRestartGroup.startReplaceableGroup(-492369756);
                    Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                    if (objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = InteractionSourceKt.a();
                        composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                    }
                    composerStartRestartGroup.endReplaceableGroup();
                    interactionSource1 = (MutableInteractionSource) objRememberedValue;
                } else {
                    interactionSource1 = interactionSource;
                }
                if (contentDefault != 0) {
                    content1 = null;
                } else {
                    content1 = content;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1235121811, dirty, dirty1, "com.calsaza.frame.ui.component.TiFilledButton (TiFilledButton.kt:41)");
            }
            // The body lambda captures final copies of the resolved values and of both dirty sets.
            // It reads them whenever the button composes its body, which can happen after this
            // method has returned.
            final ImageVector buttonIcon = icon1;
            final float adjustment = iconAdjustment;
            final long tint = iconColor;
            final int dirtyValue = dirty;
            final int textResValue = textRes;
            final String textValue = text1;
            final TextStyle textStyleValue = textStyle1;
            final int dirty1Value = dirty1;
            final Function3 buttonContent = content1;
            // Button body: optional icon, then either the text or the custom content.
            final class ButtonContent extends Lambda implements Function3 {
                @Override // kotlin.jvm.functions.Function3
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope Button, Composer composer2, int changed) {
                    Intrinsics.i(Button, "$this$Button");
                    // Only the RowScope receiver needs a change check here.
                    if ((changed & 14) == 0) {
                        changed |= composer2.changed(Button) ? 4 : 2;
                    }
                    // (changed & 91) == 18 means the force bit is clear and the first two slots
                    // read same or static, so the body group can be skipped.
                    if ((changed & 91) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2085688669, changed, -1, "com.calsaza.frame.ui.component.TiFilledButton.<anonymous> (TiFilledButton.kt:69)");
                        }
                        // The icon sits in its own replaceable group, so the slots that follow
                        // keep their position whether or not an icon is present.
                        composer2.startReplaceableGroup(2045961225);
                        if (buttonIcon != null) {
                            Modifier iconModifier = PaddingKt.m(p0.m_2.a(SizeKt.o(Modifier.Companion, a2.h_2.k(22)), adjustment), 0.0f, 0.0f, a2.h_2.k(2), 0.0f, 11, null);
                            // The slots are moved to TiIconVector's argument positions. The icon
                            // slot is bits 19 to 21 of dirty, and >> 18 & 14 puts it in bits 1 to
                            // 3 (slot 0). The iconColor slot is bits 22 to 24, and >> 15 & 896
                            // puts it in bits 7 to 9 (slot 2, tint).
                            TiIconKt.TiIconVector(buttonIcon, iconModifier, tint, null, composer2, ((dirtyValue >> 18) & 14) | ((dirtyValue >> 15) & 896), 8);
                        }
                        composer2.endReplaceableGroup();
                        // Text takes priority. When hasText returns true for textRes and text,
                        // content is never called, even if it is non-null. The two branches use
                        // different group keys, so switching between them replaces slots rather
                        // than reusing them.
                        if (RefreshBox.INSTANCE.hasText(textResValue, textValue)) {
                            composer2.startReplaceableGroup(2045961590);
                            // textRes (dirty1 slot 0) and text (slot 1) are each shifted left by 3
                            // to become slots 1 and 2. The textStyle slot (bits 28 to 30 of dirty)
                            // >> 6 lands in bits 22 to 24, which is slot 7 of the second flags
                            // word, matching TiText's eighteenth argument.
                            TiTextKt.TiText(null, textResValue, textValue, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleValue, null, composer2, ((dirty1Value << 3) & 112) | ((dirty1Value << 3) & 896), (dirtyValue >> 6) & 29360128, 393209);
                            composer2.endReplaceableGroup();
                        } else {
                            composer2.startReplaceableGroup(2045961747);
                            Function3 function32 = buttonContent;
                            if (function32 != null) {
                                // The receiver's slot is kept as is. content's own slot (dirty1
                                // bits 16 to 18) >> 12 becomes slot 1 for its composer argument.
                                function32.invoke(Button, composer2, (changed & 14) | ((dirty1Value >> 12) & 112));
                            }
                            composer2.endReplaceableGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public ButtonContent() {
                    super(3);
                }
            }
            // The body is wrapped in a tracked composable lambda whose key matches its trace key,
            // so it can recompose by itself when what it reads changes.
            ComposableLambda lambda = ComposableLambdaKt.composableLambda(composerStartRestartGroup, 2085688669, true, new ButtonContent());
            int shiftedDirty = dirty << 3;
            // Each slot is moved to the matching ButtonKt.a argument. onClick (dirty1 bits 13 to
            // 15) >> 12 becomes slot 0. modifier slot 0 << 3 becomes slot 1. contentPadding slot 1
            // << 18 becomes slot 7. interactionSource (dirty1 slot 3) << 15 becomes slot 8.
            // 805306368 fixes the lambda's slot 9 as static.
            ButtonKt.a(onClick, modifier1, enabled, shape1, colors1, elevation1, border1, contentPadding1, interactionSource1, lambda, composerStartRestartGroup, ((dirty1 << 15) & 234881024) | ((dirty1 & 896) | (((dirty1 >> 12) & 14) | 805306368 | (shiftedDirty & 112)) | (shiftedDirty & 7168) | (shiftedDirty & 57344) | (shiftedDirty & 458752) | (shiftedDirty & 3670016) | ((dirty << 18) & 29360128)), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A restart scope is returned only when this group can be recomposed on its own. Otherwise
        // no restart lambda is registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Recompose captures the resolved values, not the caller's raw arguments. That is why
            // the forced-restart path in the defaults group keeps the passed values.
            final Modifier modifier2 = modifier1;
            final PaddingValues contentPadding2 = contentPadding1;
            final Shape shape2 = shape1;
            final ButtonColors colors2 = colors1;
            final ButtonElevation elevation2 = elevation1;
            final BorderStroke border2 = border1;
            final ImageVector icon2 = icon1;
            final long iconColor2 = iconColor;
            final float iconAdjustment2 = iconAdjustment;
            final TextStyle textStyle2 = textStyle1;
            final int textRes2 = textRes;
            final String text2 = text1;
            final boolean enabled2 = enabled;
            final MutableInteractionSource interactionSource2 = interactionSource1;
            final Function3 content2 = content1;
            // Re-invokes the button with the same arguments on recomposition.
            final class Recompose extends Lambda implements Function2 {
                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed) {
                    // Setting bit 0 means the skip check always fails on this call, so the body
                    // reruns. The original defaultFlags are passed along, which sends the call
                    // into the defaults group's forced-restart branch while defaults are valid.
                    TiFilledButtonKt.TiFilledButton(modifier2, contentPadding2, shape2, colors2, elevation2, border2, icon2, iconColor2, iconAdjustment2, textStyle2, textRes2, text2, enabled2, interactionSource2, onClick, content2, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags1), defaultFlags);
                }

                public Recompose() {
                    super(2);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new Recompose());
        }
    }
}
