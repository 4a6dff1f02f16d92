/*
 * Renders a string with optional styling through androidx.compose.material3.r2_2.b, following the
 * Compose compiler's calling convention. TiText takes nineteen arguments: change state for the
 * first ten is packed into dirty and for the other nine into dirty1, three bits each, while one
 * defaults bit per argument names those the caller omitted. Omitted arguments get fallback values
 * inside a startDefaults group. The string shown is whatever refreshBox.c returns for textId, text
 * and resolveText, and the other arguments are forwarded with their flag slots moved to the
 * callee's positions. A restart lambda replays the call with the values actually used.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.material3.r2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import s0.o1_2;

public abstract class TiTextKt {

    /**
     * Slot k of dirty covers argument k for the first ten arguments (masks 14 up to 1879048192),
     * and slot k of dirty1 covers argument 10 + k. Defaults bit k, from 1 up to 262144, marks
     * argument k as omitted.
     */
    public static final void TiText(n0.h_2 modifier, int textId, String text, boolean resolveText, long color, long fontSize, t1.o_2 fontStyle, t1.q_2 fontWeight, t1.h_2 fontFamily, long letterSpacing, z1.k_2 textDecoration, z1.j_2 textAlign, long lineHeight, int overflow, boolean softWrap, int minLines, int maxLines, o1.h0_2 style, s8.l_2 onTextLayout, Composer composer, int changed, int changed1, int defaults) {
        int dirty;
        int dirty1;
        n0.h_2 modifier2;
        String text2;
        t1.o_2 fontStyle2;
        t1.q_2 fontWeight2;
        t1.h_2 fontFamily2;
        z1.k_2 textDecoration2;
        z1.j_2 textAlign2;
        o1.h0_2 style2;
        s8.l_2 onTextLayout2;
        Composer composerStartRestartGroup = composer.startRestartGroup(1251557156);
        // An omitted argument is marked 6 (static) in its slot; one whose slot the caller left at
        // 0 is compared by the composer and marked 4 (changed) or 2 (unchanged), and other caller
        // flags are kept. The pattern repeats, scaled by 8 per slot, for every argument.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerStartRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(textId) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.changed(text) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.changed(resolveText) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerStartRestartGroup.changed(color) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerStartRestartGroup.changed(fontSize) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerStartRestartGroup.changed(fontStyle) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composerStartRestartGroup.changed(fontWeight) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composerStartRestartGroup.changed(fontFamily) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            // letterSpacing takes slot 9 (bits 28 to 30), the last slot that fits in dirty, so the
            // remaining arguments start again at slot 0 of dirty1.
            dirty |= composerStartRestartGroup.changed(letterSpacing) ? 536870912 : 268435456;
        }
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1;
            if ((changed1 & 14) == 0) {
                dirty1 = changed1 | (composerStartRestartGroup.changed(textDecoration) ? 4 : 2);
            }
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= composerStartRestartGroup.changed(textAlign) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= composerStartRestartGroup.changed(lineHeight) ? 256 : 128;
        }
        if ((defaults & 8192) != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 7168) == 0) {
            dirty1 |= composerStartRestartGroup.changed(overflow) ? 2048 : 1024;
        }
        if ((defaults & 16384) != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 57344) == 0) {
            dirty1 |= composerStartRestartGroup.changed(softWrap) ? 16384 : 8192;
        }
        if ((defaults & 32768) != 0) {
            dirty1 |= 196608;
        } else if ((changed1 & 458752) == 0) {
            dirty1 |= composerStartRestartGroup.changed(minLines) ? 131072 : 65536;
        }
        if ((defaults & 65536) != 0) {
            dirty1 |= 1572864;
        } else if ((changed1 & 3670016) == 0) {
            dirty1 |= composerStartRestartGroup.changed(maxLines) ? 1048576 : 524288;
        }
        // An omitted style gets 4194304, the unchanged mark for slot 7, never the static mark,
        // because its fallback is read from the composition; the slot is cleared again once the
        // value is read.
        if ((changed1 & 29360128) == 0) {
            dirty1 |= (defaults & 131072) == 0 && composerStartRestartGroup.changed(style) ? 8388608 : 4194304;
        }
        if ((defaults & 262144) != 0) {
            dirty1 |= 100663296;
        } else if ((changed1 & 234881024) == 0) {
            // onTextLayout is compared with changedInstance, which checks the function object by
            // identity.
            dirty1 |= composerStartRestartGroup.changedInstance(onTextLayout) ? 67108864 : 33554432;
        }
        // 306783378 (0x12492492) puts a 1 in the lowest bit of each of ten slots, and 38347922
        // (0x2492492) does the same for nine. Since the masks keep bit 0 and the lowest and
        // highest bit of each slot, skipping needs no forced flag and every argument unchanged or
        // static.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb6db6db) == 38347922 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
            text2 = text;
            fontStyle2 = fontStyle;
            fontWeight2 = fontWeight;
            fontFamily2 = fontFamily;
            textDecoration2 = textDecoration;
            textAlign2 = textAlign;
            style2 = style;
            onTextLayout2 = onTextLayout;
        } else {
            composerStartRestartGroup.startDefaults();
            // On a forced rerun whose defaults are still valid, the defaults group is skipped and
            // the values replayed by the restart lambda are used as given. Style's slot is still
            // cleared, matching the case where its fallback is freshly read.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaults & 131072) != 0) {
                    dirty1 &= -29360129;
                }
                modifier2 = modifier;
                text2 = text;
                fontStyle2 = fontStyle;
                fontWeight2 = fontWeight;
                textDecoration2 = textDecoration;
                textAlign2 = textAlign;
                style2 = style;
                onTextLayout2 = onTextLayout;
                fontFamily2 = fontFamily;
            } else {
                // Fallbacks are null for text, font style, weight, family, decoration and
                // alignment; 0 for textId; true for resolveText and softWrap; 1 for minLines;
                // Integer.MAX_VALUE for maxLines; and values from o1_2.b, a2.s_2.b and z1.u_2.a
                // for the rest.
                modifier2 = (defaults & 1) != 0 ? n0.h_2.b_5 : modifier;
                if ((defaults & 2) != 0) {
                    textId = 0;
                }
                text2 = (defaults & 4) != 0 ? null : text;
                if ((defaults & 8) != 0) {
                    resolveText = true;
                }
                if ((defaults & 16) != 0) {
                    color = o1_2.b.g();
                }
                if ((defaults & 32) != 0) {
                    fontSize = a2.s_2.b.a();
                }
                fontStyle2 = (defaults & 64) != 0 ? null : fontStyle;
                fontWeight2 = (defaults & 128) != 0 ? null : fontWeight;
                fontFamily2 = (defaults & 256) != 0 ? null : fontFamily;
                if ((defaults & 512) != 0) {
                    letterSpacing = a2.s_2.b.a();
                }
                textDecoration2 = (defaults & 1024) != 0 ? null : textDecoration;
                textAlign2 = (defaults & 2048) != 0 ? null : textAlign;
                if ((defaults & 4096) != 0) {
                    lineHeight = a2.s_2.b.a();
                }
                if ((defaults & 8192) != 0) {
                    overflow = z1.u_2.a.b();
                }
                if ((defaults & 16384) != 0) {
                    softWrap = true;
                }
                if ((defaults & 32768) != 0) {
                    minLines = 1;
                }
                if ((defaults & 65536) != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if ((defaults & 131072) != 0) {
                    // The fallback style is consumed from the composition via r2_2.c(). -29360129
                    // is every bit except 29360128, so this clears slot 7 of dirty1 and the callee
                    // sees style as uncertain.
                    style2 = (o1.h0_2) composerStartRestartGroup.consume(r2_2.c());
                    dirty1 &= -29360129;
                } else {
                    style2 = style;
                }
                // An omitted onTextLayout becomes the shared TiTextOnTextLayout.INSTANCE, which
                // does nothing with the layout result.
                onTextLayout2 = (defaults & 262144) != 0 ? TiTextOnTextLayout.INSTANCE : onTextLayout;
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1251557156, dirty, dirty1, "com.calsaza.frame.ui.component.TiText (TiText.kt:19)");
            }
            m7.b_2 refreshBox = m7.b_2.a;
            // Shifting dirty right by 3 moves textId, text and resolveText from slots 1 to 3 down
            // to slots 0 to 2, their positions in the call below, and 3072 is a fixed value for
            // slot 3.
            int dirtyShr3 = dirty >> 3;
            String resolvedText = refreshBox.c(textId, text2, resolveText, composerStartRestartGroup, dirtyShr3 & 14 | 3072 | dirtyShr3 & 112 | dirtyShr3 & 896, 0);
            int dirtyShr6 = dirty >> 6;
            int dirty1Shl24 = dirty1 << 24;
            int dirty1Shr6 = dirty1 >> 6;
            int dirty1Shr9 = dirty1 >> 9;
            int dirty1Shr3 = dirty1 >> 3;
            // Both flag words are rebuilt in the callee's order. In the first, text gets no flags,
            // modifier moves from slot 0 to 1 (<< 3), and color through letterSpacing move down
            // two slots (>> 6), so letterSpacing at bits 28 to 30 lands in 0x1c00000, slot 7;
            // textDecoration and textAlign move from dirty1 slots 0 and 1 to slots 8 and 9 (<<
            // 24). In the second, lineHeight, overflow and softWrap move down two slots, maxLines
            // and onTextLayout down three, and minLines and style down one.
            r2_2.b(resolvedText, modifier2, color, fontSize, fontStyle2, fontWeight2, fontFamily2, letterSpacing, textDecoration2, textAlign2, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout2, style2, composerStartRestartGroup,
                    dirtyShr6 & 0x1c00000
                    | (dirty << 3 & 0x70 | dirtyShr6 & 0x380 | dirtyShr6 & 0x1c00 | dirtyShr6 & 0xe000 | dirtyShr6 & 0x70000 | dirtyShr6 & 0x380000)
                    | 0xe000000 & dirty1Shl24 | dirty1Shl24 & 0x70000000,
                    dirty1Shr6 & 0x380 | (dirty1Shr6 & 0xe | dirty1Shr6 & 0x70) | dirty1Shr9 & 0x1c00 | dirty1Shr3 & 0xe000 | dirty1Shr9 & 0x70000
                    | dirty1Shr3 & 0x380000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda captures the arguments after fallbacks were filled and passes the
        // original defaults again. It sets bit 0 of changed through updateChangedFlags and passes
        // changed1 through it without adding that bit, so a rerun takes the forced branch and
        // keeps these values while the defaults stay valid.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final n0.h_2 finalModifier = modifier2;
            final int finalTextId = textId;
            final String finalText = text2;
            final boolean finalResolveText = resolveText;
            final long finalColor = color;
            final long finalFontSize = fontSize;
            final t1.o_2 finalFontStyle = fontStyle2;
            final t1.q_2 finalFontWeight = fontWeight2;
            final t1.h_2 finalFontFamily = fontFamily2;
            final long finalLetterSpacing = letterSpacing;
            final z1.k_2 finalTextDecoration = textDecoration2;
            final z1.j_2 finalTextAlign = textAlign2;
            final long finalLineHeight = lineHeight;
            final int finalOverflow = overflow;
            final boolean finalSoftWrap = softWrap;
            final int finalMinLines = minLines;
            final int finalMaxLines = maxLines;
            final o1.h0_2 finalStyle = style2;
            final s8.l_2 finalOnTextLayout = onTextLayout2;
            final int finalChanged = changed;
            final int finalChanged1 = changed1;
            final int finalDefaults = defaults;
            final class Recompose extends t8.q_2 implements s8.p_2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer3, Object changed3) {
                    invoke((Composer) composer3, ((Number) changed3).intValue());
                    return e8.y_2.a;
                }

                public final void invoke(Composer composer3, int changed3) {
                    TiTextKt.TiText(finalModifier, finalTextId, finalText, finalResolveText, finalColor, finalFontSize, finalFontStyle, finalFontWeight, finalFontFamily, finalLetterSpacing, finalTextDecoration, finalTextAlign, finalLineHeight, finalOverflow, finalSoftWrap, finalMinLines, finalMaxLines, finalStyle, finalOnTextLayout, composer3, RecomposeScopeImplKt.updateChangedFlags(finalChanged | 1), RecomposeScopeImplKt.updateChangedFlags(finalChanged1), finalDefaults);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new Recompose());
        }
    }
}
