/*
 * Draws a text button whose body is an optional icon followed by either text or caller-supplied
 * content. The function tracks the change state of its sixteen arguments in two dirty words and
 * skips the body when all of them read unchanged. Otherwise it resolves defaulted arguments, some
 * read from composition locals and one interaction source remembered in the composition. It then
 * passes the resolved values and a TextButtonContent lambda to androidx.compose.material3.j_2.c,
 * translating change slots into that call's argument order. A restart lambda registered after the
 * group calls the function again with the resolved values.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.material3.r2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import s0.o1_2;
import s0.q4_2;
import textutil.TextChecker;

public abstract class TiTextButton {
    public static final void TiTextButton(n0.h_2 modifier, w.p0_2 contentPadding, androidx.compose.material3.i_2 elevation,
            q4_2 shape, androidx.compose.material3.g_2 colors, s.l_2 border, w0.f_2 icon, long iconTint,
            o1.h0_2 textStyle, long textColor, int textRes, String text, boolean enabled, v.m_2 interactionSource,
            s8.a_2 onClick, s8.q_2 content, Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        t8.p_2.i(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(-375556804);
        // Per-parameter change bits used by Compose to decide whether the call can be skipped
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            // contentPadding, shape, colors, iconTint and textStyle get defaults that depend on
            // the composer, so each is compared only when passed. When defaulted, its slot is
            // marked unchanged here and cleared once the default is resolved.
            dirty |= (defaults & 2) == 0 && composerStartRestartGroup.changed(contentPadding) ? 32 : 16;
        }
        int elevationDefault = defaults & 4;
        if (elevationDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerStartRestartGroup.changed(elevation) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= (defaults & 8) == 0 && composerStartRestartGroup.changed(shape) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= (defaults & 0x10) == 0 && composerStartRestartGroup.changed(colors) ? 16384 : 8192;
        }
        int borderDefault = defaults & 0x20;
        if (borderDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composerStartRestartGroup.changed(border) ? 131072 : 65536;
        }
        int iconDefault = defaults & 0x40;
        if (iconDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerStartRestartGroup.changed(icon) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && composerStartRestartGroup.changed(iconTint) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changed) == 0) {
            dirty |= (defaults & 0x100) == 0 && composerStartRestartGroup.changed(textStyle) ? 67108864 : 33554432;
        }
        int textColorDefault = defaults & 0x200;
        if (textColorDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composerStartRestartGroup.changed(textColor) ? 536870912 : 268435456;
        }
        int textResDefault = defaults & 0x400;
        if (textResDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composerStartRestartGroup.changed(textRes) ? 4 : 2);
        }
        int textDefault = defaults & 0x800;
        if (textDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composerStartRestartGroup.changed(text) ? 32 : 16;
        }
        int enabledDefault = defaults & 0x1000;
        if (enabledDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composerStartRestartGroup.changed(enabled) ? 256 : 128;
        }
        int interactionSourceDefault = defaults & 0x2000;
        if (interactionSourceDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= composerStartRestartGroup.changed(interactionSource) ? 2048 : 1024;
        }
        if ((defaults & 0x4000) != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= composerStartRestartGroup.changedInstance(onClick) ? 16384 : 8192;
        }
        int contentDefault = 0x8000 & defaults;
        if (contentDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= composerStartRestartGroup.changedInstance(content) ? 131072 : 65536;
        }
        n0.h_2 modifier1;
        w.p0_2 contentPadding1;
        androidx.compose.material3.i_2 elevation1;
        q4_2 shape1;
        androidx.compose.material3.g_2 colors1;
        s.l_2 border1;
        w0.f_2 icon1;
        o1.h0_2 textStyle1;
        String text1;
        v.m_2 interactionSource1;
        s8.q_2 content1;
        // The masks pick bit 0 and the low two bits of every slot. 306783378 and 74898 are the
        // unchanged value repeated over ten and six slots (74898 = 2+16+128+1024+8192+65536).
        // Skipping therefore needs every argument unchanged and the composer skipping.
        if ((dirty & 0x5b6db6db) == 306783378 && (0x5b6db & dirty1) == 74898 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            // The incoming values are copied even on the skip path because the restart lambda
            // below captures the variables ending in 1 on every path.
            modifier1 = modifier;
            contentPadding1 = contentPadding;
            elevation1 = elevation;
            shape1 = shape;
            colors1 = colors;
            border1 = border;
            icon1 = icon;
            textStyle1 = textStyle;
            text1 = text;
            interactionSource1 = interactionSource;
            content1 = content;
        } else {
            composerStartRestartGroup.startDefaults();
            // Bit 0 comes from the restart lambda's changed | 1. With valid recorded defaults the
            // arguments are taken as passed, since they were resolved earlier, and only the slots
            // of composer-derived defaults are cleared.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22-24, iconTint's slot. The 0xf1ffffff on the next
                    // line clears bits 25-27, textStyle's slot.
                    dirty &= 0xfe3fffff;
                }
                dirty = (defaults & 0x100) != 0 ? dirty & 0xf1ffffff : dirty;
                modifier1 = modifier;
                contentPadding1 = contentPadding;
                elevation1 = elevation;
                shape1 = shape;
                colors1 = colors;
                border1 = border;
                icon1 = icon;
                textStyle1 = textStyle;
                text1 = text;
                interactionSource1 = interactionSource;
                content1 = content;
            } else {
                modifier1 = modifierDefault != 0 ? n0.h_2.b_5 : modifier;
                if ((defaults & 2) != 0) {
                    contentPadding1 = androidx.compose.material3.h_2.a.i();
                    dirty &= ~0x70;
                } else {
                    contentPadding1 = contentPadding;
                }
                // content1 starts null and receives content only when its default bit is clear, so
                // a defaulted content leaves the body nothing to invoke.
                content1 = null;
                // Defaulted elevation, border and icon become null, textRes 0, text null and
                // enabled true. None of these needs the composer, so their slots are left as set.
                elevation1 = elevationDefault != 0 ? null : elevation;
                if ((defaults & 8) != 0) {
                    shape1 = androidx.compose.material3.t0_2.a.b(composerStartRestartGroup, androidx.compose.material3.t0_2.b).d();
                    dirty &= ~0x1c00;
                } else {
                    shape1 = shape;
                }
                if ((defaults & 0x10) != 0) {
                    colors1 = TiTextButtonDefaults.INSTANCE.buttonColors(composerStartRestartGroup, 6);
                    dirty &= ~0xe000;
                } else {
                    colors1 = colors;
                }
                border1 = borderDefault != 0 ? null : border;
                icon1 = iconDefault != 0 ? null : icon;
                if ((defaults & 0x80) != 0) {
                    // iconTint comes from a composition local read through consume, so its slot is
                    // cleared as not supplied by the caller.
                    iconTint = ((o1_2) composerStartRestartGroup.consume(androidx.compose.material3.y_2.a())).A();
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    textStyle1 = (o1.h0_2) composerStartRestartGroup.consume(r2_2.c());
                    dirty &= 0xf1ffffff;
                } else {
                    textStyle1 = textStyle;
                }
                if (textColorDefault != 0) {
                    textColor = o1_2.b.g();
                }
                textRes = textResDefault != 0 ? 0 : textRes;
                text1 = textDefault != 0 ? null : text;
                enabled = enabledDefault != 0 ? true : enabled;
                // The defaulted interaction source is created once and stored in the composition.
                // The empty sentinel appears only when nothing has been remembered at this
                // position yet. The replaceable group gives that stored value a fixed place even
                // though it sits inside a branch.
                if (interactionSourceDefault != 0) {
                    composerStartRestartGroup.startReplaceableGroup(-492369756);
                    Object remembered = composerStartRestartGroup.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = v.l_2.a();
                        composerStartRestartGroup.updateRememberedValue(remembered);
                    }
                    composerStartRestartGroup.endReplaceableGroup();
                    interactionSource1 = (v.m_2) remembered;
                } else {
                    interactionSource1 = interactionSource;
                }
                if (contentDefault == 0) {
                    content1 = content;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-375556804, dirty, dirty1,
                        "com.calsaza.frame.ui.component.TiTextButton (TiTextButton.kt:37)");
            }
            // Final copies are needed for the local classes because iconTint, textRes, textColor
            // and both dirty words are reassigned above.
            w0.f_2 iconCopy = icon1;
            long iconTintCopy = iconTint;
            int dirtyCopy = dirty;
            int textResCopy = textRes;
            String textCopy = text1;
            long textColorCopy = textColor;
            o1.h0_2 textStyleCopy = textStyle1;
            int dirty1Copy = dirty1;
            s8.q_2 contentCopy = content1;
            final class TextButtonContent extends t8.q_2 implements s8.q_2 {
                @Override
                public Object invoke(Object o, Object o2, Object o3) {
                    invoke((w.y0_2) o, (Composer) o2, ((Number) o3).intValue());
                    return e8.y_2.a;
                }

                public final void invoke(w.y0_2 $this$TextButton, Composer composer2, int lambdaChanged) {
                    t8.p_2.i($this$TextButton, "$this$TextButton");
                    // When the caller left the receiver's slot unknown, the composer is asked
                    // whether the receiver changed.
                    if ((lambdaChanged & 0xe) == 0) {
                        lambdaChanged |= composer2.changed($this$TextButton) ? 4 : 2;
                    }
                    // 0x5b picks bit 0 and two bits from each of the first two slots. 18 means
                    // both read unchanged, so while the composer is skipping nothing inside is
                    // redrawn.
                    if ((lambdaChanged & 0x5b) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-302849223, lambdaChanged, -1,
                                    "com.calsaza.frame.ui.component.TiTextButton.<anonymous> (TiTextButton.kt:65)");
                        }
                        composer2.startReplaceableGroup(-561995540);
                        // The icon block has its own replaceable group so that adding or dropping
                        // the icon keeps the following groups aligned.
                        if (iconCopy != null) {
                            n0.h_2 iconModifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.d_2.o(n0.h_2.b_5,
                                    a2.h_2.k(22)), 0.0F, 0.0F, a2.h_2.k(2), 0.0F, 11, null);
                            // dirtyCopy >> 18 & 0xe moves icon's slot from bits 19-21 to 1-3, and
                            // 0x30 gives the new modifier value 3, as for defaulted arguments. >>
                            // 15 & 0x380 moves iconTint from bits 22-24 to 7-9, TiIconVector's
                            // third argument.
                            TiIconKt.TiIconVector(iconCopy, iconModifier, iconTintCopy, null, composer2,
                                    dirtyCopy >> 18 & 0xe | 0x30 | dirtyCopy >> 15 & 0x380, 8);
                        }
                        composer2.endReplaceableGroup();
                        // Text takes precedence over the custom content when a resource or string is given
                        if (TextChecker.INSTANCE.hasText(textResCopy, textCopy)) {
                            composer2.startReplaceableGroup(-561995221);
                            // In the first flags, textRes (dirty1 bits 1-3) and text (bits 4-6)
                            // each move up one slot to TiText's second and third arguments.
                            // textColor moves from bits 28-30 to 13-15, the fifth argument. In the
                            // second flags, textStyle, the eighteenth argument, moves from bits
                            // 25-27 to 22-24.
                            TiTextKt.TiText(null, textResCopy, textCopy, false, textColorCopy, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    textStyleCopy, null, composer2, dirty1Copy << 3 & 0x70 | dirty1Copy << 3 & 0x380 | dirtyCopy >> 15 & 0xe000,
                                    dirtyCopy >> 3 & 0x1c00000, 393193);
                            composer2.endReplaceableGroup();
                        } else {
                            composer2.startReplaceableGroup(-561995028);
                            if (contentCopy != null) {
                                // The receiver slot passes through unchanged, and dirty1 >> 12 &
                                // 0x70 moves content's slot from bits 16-18 to bits 4-6.
                                contentCopy.invoke($this$TextButton, composer2, lambdaChanged & 0xe | dirty1Copy >> 12 & 0x70);
                            }
                            composer2.endReplaceableGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public TextButtonContent() {
                    super(3);
                }
            }
            ComposableLambda lambda = ComposableLambdaKt.composableLambda(composerStartRestartGroup, -302849223, true, new TextButtonContent());
            int shiftedDirty = dirty << 3;
            // The flags rebuild slots in j_2.c's argument order. onClick moves from dirty1 bits
            // 13-15 to 1-3, and modifier from 1-3 to 4-6. enabled, shape and colors already sit at
            // 7-15. elevation moves from 7-9 to 16-18, border from 16-18 to 19-21, contentPadding
            // from 4-6 to 22-24, and interactionSource from dirty1 10-12 to 25-27. 0x30000000
            // writes value 3 into the lambda's slot.
            androidx.compose.material3.j_2.c(onClick, modifier1, enabled, shape1, colors1, elevation1, border1, contentPadding1,
                    interactionSource1, lambda, composerStartRestartGroup,
                    dirty1 << 15 & 0xe000000 | (dirty1 & 0x380 | (dirty1 >> 12 & 0xe | 0x30000000 | shiftedDirty & 0x70) | dirty & 0x1c00
                    | dirty & 0xe000 | dirty << 9 & 0x70000 | 0x380000 & shiftedDirty | dirty << 18 & 0x1c00000), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            n0.h_2 modifierCopy = modifier1;
            w.p0_2 contentPaddingCopy = contentPadding1;
            androidx.compose.material3.i_2 elevationCopy = elevation1;
            q4_2 shapeCopy = shape1;
            androidx.compose.material3.g_2 colorsCopy = colors1;
            s.l_2 borderCopy = border1;
            w0.f_2 iconCopy = icon1;
            long iconColor = iconTint;
            o1.h0_2 textStyleCopy = textStyle1;
            long textColorCopy = textColor;
            int textResCopy = textRes;
            String textCopy = text1;
            boolean enabledCopy = enabled;
            v.m_2 interactionSourceCopy = interactionSource1;
            s8.q_2 contentCopy = content1;
            final class TextButtonUpdate extends t8.q_2 implements s8.p_2 {
                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return e8.y_2.a;
                }

                public final void invoke(Composer composer2, int lambdaChanged) {
                    // changed | 1 makes the next call keep these resolved values instead of
                    // recomputing defaults. changed1 goes through updateChangedFlags without that
                    // bit because bit 0 is read only from changed.
                    TiTextButton.TiTextButton(modifierCopy, contentPaddingCopy, elevationCopy, shapeCopy, colorsCopy, borderCopy,
                            iconCopy, iconColor, textStyleCopy, textColorCopy, textResCopy, textCopy, enabledCopy,
                            interactionSourceCopy, onClick, contentCopy, composer2,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                            defaults);
                }

                public TextButtonUpdate() {
                    super(2);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new TextButtonUpdate());
        }
    }
}
