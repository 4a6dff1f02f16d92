/*
 * Draws an outlined-style button by handing the resolved arguments, a border and a body lambda to
 * androidx.compose.material3.j_2.b. First it folds the caller's change flags into dirty and
 * dirty1. Then it either skips the whole group or fills in a default for every parameter whose bit
 * in defaults is set. The body draws an icon when iconRes is nonzero, then either TiText or the
 * caller's content slot. After the group ends, a restart lambda is registered that calls
 * TiOutlinedButton again with the resolved values.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.material3.r2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import m7.RefreshBox;
import s0.q4_2;

public abstract class TiOutlinedButtonKt {
    /**
     * The defaults mask has one bit per parameter in declaration order, from 1 for modifier to
     * 0x400 for interactionSource, 0x800 for onClick and 0x1000 for content. changed holds the
     * caller's flags for the first ten parameters and changed1 for the last three.
     */
    public static final void TiOutlinedButton(n0.h_2 modifier, w.p0_2 contentPadding, q4_2 shape,
            androidx.compose.material3.g_2 colors, int iconRes, long iconTint, o1.h0_2 textStyle, int textRes,
            String text, boolean enabled, v.m_2 interactionSource, s8.a_2 onClick, s8.q_2 content,
            Composer composer, int changed, int changed1, int defaults) {
        // Each parameter owns a three-bit slot above bit 0, which is the force flag: modifier in
        // 0xe, contentPadding in 0x70, and so on up to enabled in 0x70000000. Within a slot, 4
        // means changed and 2 unchanged, and 6 is written for a parameter left at a plain default.
        int dirty = changed;
        int dirty1 = changed1;
        t8.p_2.i(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1086824975);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // The composer compares the value with what it stored last time only when the caller
            // left the slot empty.
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            // The defaults for contentPadding, shape, colors, iconTint and textStyle are read from
            // the theme or composer. Their defaulted slots are marked unchanged (16 here) for the
            // skip test and cleared again once the default has been computed.
            dirty |= (defaults & 2) == 0 && composerStartRestartGroup.changed(contentPadding) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= (defaults & 4) == 0 && composerStartRestartGroup.changed(shape) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= (defaults & 8) == 0 && composerStartRestartGroup.changed(colors) ? 2048 : 1024;
        }
        int iconResDefault = defaults & 0x10;
        if (iconResDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerStartRestartGroup.changed(iconRes) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= (defaults & 0x20) == 0 && composerStartRestartGroup.changed(iconTint) ? 131072 : 65536;
        }
        o1.h0_2 textStyle1 = textStyle;
        if ((changed & 0x380000) == 0) {
            dirty |= (defaults & 0x40) == 0 && composerStartRestartGroup.changed(textStyle) ? 1048576 : 524288;
        }
        int textResDefault = defaults & 0x80;
        if (textResDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composerStartRestartGroup.changed(textRes) ? 8388608 : 4194304;
        }
        int textDefault = defaults & 0x100;
        if (textDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerStartRestartGroup.changed(text) ? 67108864 : 33554432;
        }
        int enabledDefault = defaults & 0x200;
        if (enabledDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composerStartRestartGroup.changed(enabled) ? 536870912 : 268435456;
        }
        int interactionSourceDefault = defaults & 0x400;
        if (interactionSourceDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composerStartRestartGroup.changed(interactionSource) ? 4 : 2);
        }
        if ((defaults & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            // changedInstance compares the lambda by identity, so a new onClick instance counts as
            // changed.
            dirty1 |= composerStartRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        int contentDefault = defaults & 0x1000;
        if (contentDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composerStartRestartGroup.changedInstance(content) ? 256 : 128;
        }
        n0.h_2 modifier2;
        w.p0_2 contentPadding2;
        q4_2 shape2;
        androidx.compose.material3.g_2 colors2;
        v.m_2 interactionSource2;
        s8.q_2 content2;
        String text2;
        // A skip needs bit 0 clear and every slot in both words reading 2 or 6. For example, a
        // modifier slot of 4 leaves bit 1 clear and fails the 0x5b6db6db test against 306783378.
        // On a skip the earlier output stays, and the incoming arguments are copied only so the
        // restart lambda below can capture them.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x2db) == 146 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
            contentPadding2 = contentPadding;
            shape2 = shape;
            colors2 = colors;
            interactionSource2 = interactionSource;
            content2 = content;
            text2 = text;
        } else {
            // startDefaults and endDefaults bracket the default expressions so the composer can
            // track whether they must be run again.
            composerStartRestartGroup.startDefaults();
            // Bit 0 is set when the restart lambda re-runs this function. If the stored defaults
            // are still valid, the arguments it passes are already resolved, so they are taken as
            // they are rather than computed again.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                // The slots of theme-read defaults are cleared to 0, so the calls below compare
                // those values themselves instead of relying on the unchanged mark set during flag
                // gathering.
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                modifier2 = modifier;
                contentPadding2 = contentPadding;
                shape2 = shape;
                colors2 = colors;
                text2 = text;
                interactionSource2 = interactionSource;
                content2 = content;
            } else {
                // On first composition, or when the stored defaults are invalid, each parameter
                // whose defaults bit is set receives its default value here.
                if (modifierDefault != 0) {
                    modifier2 = n0.h_2.b_5;
                } else {
                    modifier2 = modifier;
                }
                if ((defaults & 2) != 0) {
                    contentPadding2 = androidx.compose.material3.h_2.a.c();
                    dirty &= ~0x70;
                } else {
                    contentPadding2 = contentPadding;
                }
                if ((defaults & 4) != 0) {
                    // shape, colors and iconTint come from material3 theme objects read through
                    // this composer, and textStyle from consuming the composition local r2_2.c();
                    // that is why their slots are cleared afterwards.
                    shape2 = androidx.compose.material3.t0_2.a.b(composerStartRestartGroup,
                            androidx.compose.material3.t0_2.b).d();
                    dirty &= ~0x380;
                } else {
                    shape2 = shape;
                }
                if ((defaults & 8) != 0) {
                    colors2 = androidx.compose.material3.h_2.a.k(0L, 0L, 0L, 0L, composerStartRestartGroup,
                            androidx.compose.material3.h_2.o << 12, 15);
                    dirty &= ~0x1c00;
                } else {
                    colors2 = colors;
                }
                // A default iconRes of 0 makes the body draw no icon.
                iconRes = iconResDefault != 0 ? 0 : iconRes;
                if ((defaults & 0x20) != 0) {
                    iconTint = androidx.compose.material3.t0_2.a.a(composerStartRestartGroup,
                            androidx.compose.material3.t0_2.b).l();
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    textStyle1 = (o1.h0_2) composerStartRestartGroup.consume(r2_2.c());
                    dirty &= ~0x380000;
                }
                if (textResDefault != 0) {
                    textRes = 0;
                }
                // text and content both default to null; the body invokes content only when it is
                // non-null.
                if (textDefault != 0) {
                    text2 = null;
                } else {
                    text2 = text;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                // The default interaction source is remembered in its own replaceable group.
                // v.l_2.a() therefore runs only while the remembered slot is empty, and later
                // recompositions get the same object back.
                if (interactionSourceDefault != 0) {
                    composerStartRestartGroup.startReplaceableGroup(-492369756);
                    Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                    if (objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = v.l_2.a();
                        composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                    }
                    composerStartRestartGroup.endReplaceableGroup();
                    interactionSource2 = (v.m_2) objRememberedValue;
                } else {
                    interactionSource2 = interactionSource;
                }
                if (contentDefault != 0) {
                    content2 = null;
                } else {
                    content2 = content;
                }
            }
            composerStartRestartGroup.endDefaults();
            // Trace events are emitted only while a trace is recording, under the same key passed
            // to startRestartGroup.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1086824975, dirty, dirty1,
                        "com.calsaza.frame.ui.component.TiOutlinedButton (TiOutlinedButton.kt:27)");
            }
            // The value passed in j_2.b's border position is built from a2.h_2.k(1) and the
            // theme's v() value on every pass that is not skipped.
            s.l_2 border = s.m_2.a(a2.h_2.k(1),
                    androidx.compose.material3.t0_2.a.a(composerStartRestartGroup, androidx.compose.material3.t0_2.b).v());
            // A local class can capture only effectively final locals, so the resolved values, not
            // the raw parameters, are copied into finals for the body.
            final int contentIconRes = iconRes;
            final long contentIconTint = iconTint;
            final int contentDirty = dirty;
            final int contentTextRes = textRes;
            final String contentText = text2;
            final o1.h0_2 contentTextStyle = textStyle1;
            final s8.q_2 contentSlot = content2;
            final int contentDirty1 = dirty1;
            // Button body: optional icon, then either the text or the caller's content.
            final class OutlinedButtonContent extends t8.q_2 implements s8.q_2 {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    // Generic entry point: it unboxes the three arguments and delegates to the
                    // typed overload.
                    invoke((w.y0_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return e8.y_2.a;
                }

                public final void invoke(w.y0_2 rowScope, Composer composer3, int changed2) {
                    t8.p_2.i(rowScope, "$this$OutlinedButton");
                    // If the caller gave no flag for rowScope, the composer compares it and writes
                    // 4 when different or 2 when equal.
                    if ((changed2 & 0xe) == 0) {
                        changed2 |= composer3.changed(rowScope) ? 4 : 2;
                    }
                    // The body is skipped only when the force bit is clear and the checked slots
                    // read unchanged, which makes the masked value equal 18.
                    if ((changed2 & 0x5b) == 18 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(384141119, changed2, -1,
                                    "com.calsaza.frame.ui.component.TiOutlinedButton.<anonymous> (TiOutlinedButton.kt:54)");
                        }
                        // The optional icon sits in its own replaceable group, so the groups after
                        // it keep stable positions whether or not the icon is emitted.
                        composer3.startReplaceableGroup(-1601648656);
                        if (contentIconRes != 0) {
                            n0.h_2 iconModifier = androidx.compose.foundation.layout.c_2.m(
                                    androidx.compose.foundation.layout.d_2.o(n0.h_2.b_5, a2.h_2.k(22)), 0.0F, 0.0F,
                                    a2.h_2.k(2), 0.0F, 11, null);
                            // Flags are moved into TiIcon's slots. dirty >> 12 & 0xe shifts
                            // iconRes's slot 0xe000 down to slot 0, and dirty >> 9 & 0x380 shifts
                            // iconTint's 0x70000 to slot 2. 0x30 writes 3 into slot 1 for the
                            // modifier built just above.
                            TiIconKt.TiIcon(contentIconRes, iconModifier, contentIconTint, null, composer3,
                                    contentDirty >> 12 & 0xe | 0x30 | contentDirty >> 9 & 0x380, 8);
                        }
                        composer3.endReplaceableGroup();
                        // When RefreshBox.a.d accepts contentTextRes and contentText, the text is
                        // drawn; otherwise the content slot is. Each branch has its own group key,
                        // so switching branches replaces the group rather than reusing the other
                        // branch's slots.
                        if (RefreshBox.a.d(contentTextRes, contentText)) {
                            composer3.startReplaceableGroup(-1601648359);
                            n0.h_2 textModifier = androidx.compose.foundation.d_2.c(n0.h_2.b_5, 0, 0, 0, 0, null, 0.0F,
                                    63, null);
                            // dirty >> 18 moves textRes's slot 0x1c00000 to 0x70 and text's slot
                            // 0xe000000 to 0x380. In the second flags word, dirty << 3 & 0x1c00000
                            // carries textStyle's 0x380000 slot to TiText's eighteenth parameter.
                            TiTextKt.TiText(textModifier, contentTextRes, contentText, false, 0L, 0L, null, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, contentTextStyle, null, composer3,
                                    contentDirty >> 18 & 0x70 | contentDirty >> 18 & 0x380,
                                    contentDirty << 3 & 0x1c00000, 393208);
                            composer3.endReplaceableGroup();
                        } else {
                            composer3.startReplaceableGroup(-1601648150);
                            s8.q_2 q_2Var2 = contentSlot;
                            if (q_2Var2 != null) {
                                // The flags pass rowScope's slot through and place content's own
                                // slot, 0x380 in dirty1 shifted down by 3, in slot 1.
                                q_2Var2.invoke(rowScope, composer3, changed2 & 0xe | contentDirty1 >> 3 & 0x70);
                            }
                            composer3.endReplaceableGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public OutlinedButtonContent() {
                    // Arity 3: scope, composer and flags.
                    super(3);
                }
            }
            // The key equals the body's trace key; the lambda is tracked, so it recomposes on its
            // own when values it reads change.
            ComposableLambda lambda = ComposableLambdaKt.composableLambda(composerStartRestartGroup, 384141119, true,
                    new OutlinedButtonContent());
            int dirtyShifted = dirty << 3;
            // Flags are remapped to j_2.b's parameter order. onClick moves from dirty1's 0x70 to
            // slot 0, modifier from 0xe up to 0x70, and enabled from 0x70000000 down to 0x380.
            // shape and colors shift up by 3, contentPadding's 0x70 shifts up by 18 to 0x1c00000,
            // and interactionSource shifts up by 24 from dirty1. 0x30000000 writes 3 into the body
            // lambda's slot. The final 32 leaves the sixth parameter, passed as null, to its
            // default.
            androidx.compose.material3.j_2.b(onClick, modifier2, enabled, shape2, colors2, null, border,
                    contentPadding2, interactionSource2, lambda, composerStartRestartGroup,
                    dirty1 >> 3 & 0xe | 0x30000000 | dirtyShifted & 0x70 | dirty >> 21 & 0x380
                    | dirtyShifted & 0x1c00 | dirtyShifted & 0xe000 | dirty << 18 & 0x1c00000
                    | dirty1 << 24 & 0xe000000, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in the group can trigger recomposition, and
        // then no restart lambda is registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The resolved values are captured and defaults is passed on unchanged. Together with
            // the force bit, this lets the re-run keep the passed values instead of recomputing
            // defaults.
            final n0.h_2 modifier3 = modifier2;
            final w.p0_2 p0_2Var = contentPadding2;
            final q4_2 q4_2Var = shape2;
            final androidx.compose.material3.g_2 g_2Var = colors2;
            final int restartIconRes = iconRes;
            final long restartIconTint = iconTint;
            final o1.h0_2 restartTextStyle = textStyle1;
            final int restartTextRes = textRes;
            final String str2 = text2;
            final boolean restartEnabled = enabled;
            final v.m_2 m_2Var2 = interactionSource2;
            final s8.q_2 restartContent = content2;
            // Re-runs this composable when its scope is invalidated.
            final class OutlinedButtonRestart extends t8.q_2 implements s8.p_2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return e8.y_2.a;
                }

                public final void invoke(Composer composer3, int force) {
                    // changed | 1 sets the force bit so the re-run does not skip; both flag words
                    // go through updateChangedFlags before reuse.
                    TiOutlinedButtonKt.TiOutlinedButton(modifier3, p0_2Var, q4_2Var, g_2Var, restartIconRes,
                            restartIconTint, restartTextStyle, restartTextRes, str2, restartEnabled, m_2Var2, onClick,
                            restartContent, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                public OutlinedButtonRestart() {
                    super(2);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new OutlinedButtonRestart());
        }
    }
}
