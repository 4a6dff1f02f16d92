/*
 * Draws a picker entry as a TiColumn holding a TiFilledButton and, when showDivider is true, a
 * RenderDivider below it. The button body is a TiPickerButtonFilledContent, which lays out a
 * TiPickerButtonRowContent with the leading icon, text and trailing icon. The function folds
 * per-parameter change flags into dirty, skips when nothing changed and otherwise fills in
 * defaults. It then registers a restart lambda that calls itself with the resolved values.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import s0.o1_2;

public abstract class TiPickerButtonKt {
    /**
     * The defaults bits follow parameter order: 1 modifier, 2 leadingIcon, 4 textRes, 8 text, 0x10
     * fallbackTextRes, 0x20 showDivider and 0x40 onClick. All seven flags fit in one changed word,
     * three bits each above the force bit.
     */
    public static final void TiPickerButton(n0.h_2 modifier, w0.f_2 leadingIcon, int textRes, String text,
            int fallbackTextRes, boolean showDivider, s8.a_2 onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        t8.p_2.i(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(-731334710);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // A defaulted parameter gets its slot set to 6 at once, so the composer never compares
            // it.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        int leadingIconDefault = defaults & 2;
        w0.f_2 leadingIcon2 = leadingIcon;
        if (leadingIconDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerStartRestartGroup.changed(leadingIcon) ? 32 : 16;
        }
        int textResDefault = defaults & 4;
        if (textResDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerStartRestartGroup.changed(textRes) ? 256 : 128;
        }
        int textDefault = defaults & 8;
        String str2 = text;
        if (textDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerStartRestartGroup.changed(text) ? 2048 : 1024;
        }
        int fallbackTextResDefault = defaults & 0x10;
        if (fallbackTextResDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(fallbackTextRes) ? 16384 : 8192;
        }
        int showDividerDefault = defaults & 0x20;
        if (showDividerDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composerStartRestartGroup.changed(showDivider) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 1572864;
        } else if ((changed & 0x380000) == 0) {
            // changedInstance compares onClick by identity, so passing a new lambda instance
            // counts as a change.
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 1048576 : 524288;
        }
        n0.h_2 modifier2;
        // A skip requires the force bit clear and all seven slots reading 2 or 6, which makes the
        // masked value 599186. modifier2 is the only local the skip path must set, because
        // leadingIcon2 and str2 already hold the arguments.
        if ((dirty & 0x2db6db) == 599186 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            // Defaults are the shared modifier n0.h_2.b_5, a null icon and text, 0 resource ids
            // and no divider. None of these reads from the composer, so there is no startDefaults
            // block as in TiOutlinedButton.
            if (modifierDefault != 0) {
                modifier2 = n0.h_2.b_5;
            } else {
                modifier2 = modifier;
            }
            if (leadingIconDefault != 0) {
                leadingIcon2 = null;
            }
            if (textResDefault != 0) {
                textRes = 0;
            }
            if (textDefault != 0) {
                str2 = null;
            }
            if (fallbackTextResDefault != 0) {
                fallbackTextRes = 0;
            }
            if (showDividerDefault != 0) {
                showDivider = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-731334710, dirty, -1,
                        "com.calsaza.frame.ui.component.TiPickerButton (TiPickerButton.kt:18)");
            }
            // These are copies for the column body. i16 carries the whole flag word so the nested
            // bodies can forward single slots.
            final n0.h_2 modifier3 = modifier2;
            final int i16 = dirty;
            final boolean z3 = showDivider;
            final w0.f_2 f_2Var3 = leadingIcon2;
            final int i15 = textRes;
            final String str4 = str2;
            final int fallbackTextRes2 = fallbackTextRes;
            // Filled button followed by an optional divider.
            final class PickerColumnContent extends t8.q_2 implements s8.q_2 {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((w.m_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return e8.y_2.a;
                }

                public final void invoke(w.m_2 columnScope, Composer composer2, int changed2) {
                    t8.p_2.i(columnScope, "$this$TiColumn");
                    // The column body is skipped when the force bit is clear and slot 1 reads
                    // unchanged (masked value 16).
                    if ((changed2 & 0x51) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(243466717, changed2, -1,
                                    "com.calsaza.frame.ui.component.TiPickerButton.<anonymous> (TiPickerButton.kt:27)");
                        }
                        // Padding and colors are rebuilt on each run of this body. The colors
                        // combine o1_2.b.g() with the theme's p() value.
                        w.p0_2 contentPadding = androidx.compose.foundation.layout.c_2.a(a2.h_2.k(14));
                        androidx.compose.material3.g_2 colors = androidx.compose.material3.h_2.a.a(o1_2.b.g(),
                                androidx.compose.material3.t0_2.a.a(composer2, androidx.compose.material3.t0_2.b).p(),
                                0L, 0L, composer2, androidx.compose.material3.h_2.o << 12 | 6, 12);
                        // The key matches the trace key inside TiPickerButtonFilledContent.
                        ComposableLambda lambda = ComposableLambdaKt.composableLambda(composer2, -534314989, true,
                                new TiPickerButtonFilledContent(f_2Var3, i16, i15, str4, fallbackTextRes2));
                        // The first flags word keeps the modifier slot (i16 & 0xe) and writes 3
                        // into slot 1. In the second word, i16 >> 6 & 0xe000 moves onClick's
                        // 0x380000 slot to slot 4, the fifteenth parameter, and 0x30000 marks the
                        // body lambda's slot. The defaults mask 16372 covers the third and the
                        // fifth to fourteenth parameters, all passed as null, 0 or false.
                        TiFilledButtonKt.TiFilledButton(modifier3, contentPadding, null, colors, null, null, null, 0L,
                                0.0F, null, 0, null, false, null, onClick, lambda, composer2, i16 & 0xe | 0x30,
                                i16 >> 6 & 0xe000 | 0x30000, 16372);
                        // The divider is emitted only when showDivider is true.
                        if (z3) {
                            RenderDivider.Divider(androidx.compose.foundation.layout.c_2.m(n0.h_2.b_5, 0.0F,
                                    a2.h_2.k(2), 0.0F, 0.0F, 13, null), 0.0F, a2.h_2.k(1), 0L, false, composer2, 390,
                                    26);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public PickerColumnContent() {
                    super(3);
                }
            }
            // TiColumn's first five parameters are left to their defaults (mask 31). 196608, which
            // is 0x30000, marks the slot of the body lambda, its sixth parameter.
            TiColumnKt.TiColumn(null, false, null, null, null,
                    ComposableLambdaKt.composableLambda(composerStartRestartGroup, 243466717, true,
                            new PickerColumnContent()),
                    composerStartRestartGroup, 196608, 31);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The resolved values are captured, so a re-run receives the defaults already filled
            // in.
            final n0.h_2 modifier4 = modifier2;
            final w0.f_2 f_2Var4 = leadingIcon2;
            final int restartTextRes = textRes;
            final String str5 = str2;
            final int i18 = fallbackTextRes;
            final boolean z4 = showDivider;
            // Re-runs this composable when its scope is invalidated.
            final class PickerButtonRestart extends t8.q_2 implements s8.p_2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return e8.y_2.a;
                }

                public final void invoke(Composer composer2, int force) {
                    // changed | 1 sets the force bit so the re-run is not skipped; defaults is
                    // passed unchanged.
                    TiPickerButtonKt.TiPickerButton(modifier4, f_2Var4, restartTextRes, str5, i18, z4, onClick,
                            composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public PickerButtonRestart() {
                    super(2);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new PickerButtonRestart());
        }
    }
}
