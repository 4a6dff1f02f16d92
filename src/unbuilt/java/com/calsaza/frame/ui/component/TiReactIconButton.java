/*
 * Draws an icon-only button. The function records each argument's change state in a dirty bit set
 * and skips its body when every argument reads unchanged and the composer allows it. Otherwise it
 * fills in defaulted arguments and calls v1_2.b with an IconButtonContent lambda, which draws the
 * icon through TiIconKt.TiIconVector. After the group ends, a returned restart scope gets an
 * IconButtonUpdate lambda that calls this function again with the resolved values, so a later
 * recomposition can rerun it alone.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.material3.v1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TiReactIconButton {
    public static final void TiReactIconButton(n0.h_2 modifier, w0.f_2 imageVector, long tint, boolean enabled, s8.a_2 onClick,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        t8.p_2.i(imageVector, "imageVector");
        t8.p_2.i(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(-614257839);
        // Per-parameter change bits used by Compose to decide whether the call can be skipped
        int modifierDefault = defaults & 1;
        n0.h_2 modifier2;
        // Each argument owns a three-bit slot above bit 0: modifier bits 1-3, imageVector 4-6,
        // tint 7-9, enabled 10-12, onClick 13-15. Writing 2 into a slot (value 1) means unchanged,
        // 4 (value 2) means changed, and 6 (value 3) is what a defaulted argument gets. A slot the
        // caller left zero is filled by asking the composer.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerStartRestartGroup.changed(imageVector) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= (defaults & 4) == 0 && composerStartRestartGroup.changed(tint) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerStartRestartGroup.changed(enabled) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 16384 : 8192;
        }
        // 0xb6db selects bit 0 and the low two bits of each of the five slots, and 9362 is
        // 2+16+128+1024+8192. So the body is skipped only when every slot reads unchanged, bit 0
        // is clear and the composer is skipping.
        if ((0xb6db & dirty) == 9362 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            composerStartRestartGroup.startDefaults();
            // Bit 0 is set when IconButtonUpdate calls back in. If the recorded defaults are still
            // valid, the passed values were already resolved in an earlier pass and are kept
            // rather than recomputed.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                modifier2 = modifierDefault != 0 ? n0.h_2.b_5 : modifier2;
                if ((defaults & 4) != 0) {
                    tint = androidx.compose.material3.t0_2.a.a(composerStartRestartGroup, androidx.compose.material3.t0_2.b).p();
                    dirty &= ~0x380;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-614257839, dirty, -1, "com.calsaza.frame.ui.component.TiReactIconButton (TiIconButton.kt:45)");
            }
            b0.a_2 buttonShape = androidx.compose.material3.t0_2.a.b(composerStartRestartGroup, androidx.compose.material3.t0_2.b).e();
            long buttonColor = androidx.compose.material3.t0_2.a.a(composerStartRestartGroup, androidx.compose.material3.t0_2.b).A();
            float elevation = a2.h_2.k(2);
            // Java local classes may capture only effectively final locals, and enabled, tint and
            // dirty are reassigned above, so final copies are made.
            final boolean enabledCopy = enabled;
            final long tintCopy = tint;
            final int dirtyCopy = dirty;
            final class IconButtonContent extends t8.q_2 implements s8.p_2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return e8.y_2.a;
                }

                public final void invoke(Composer composer2, int lambdaChanged) {
                    if ((lambdaChanged & 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2115558950, lambdaChanged, -1, "com.calsaza.frame.ui.component.TiReactIconButton.<anonymous> (TiIconButton.kt:59)");
                        }
                        // Disabled buttons show a dimmed icon
                        n0.h_2 iconModifier = p0.a_2.a(androidx.compose.foundation.layout.c_2.i(n0.h_2.b_5, a2.h_2.k(8)),
                                enabledCopy ? 1.0F : 0.6F);
                        // dirtyCopy >> 3 & 0xe moves imageVector's slot from bits 4-6 to bits 1-3,
                        // TiIconVector's first argument. The & 0x380 part keeps tint in bits 7-9
                        // for the third argument. The modifier slot stays zero because
                        // iconModifier is built here.
                        TiIconKt.TiIconVector(imageVector, iconModifier, tintCopy, null, composer2, dirtyCopy >> 3 & 0xe | dirtyCopy & 0x380, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public IconButtonContent() {
                    super(2);
                }
            }
            // The flags map slots onto the callee's argument order: onClick moves from bits 13-15
            // to 1-3 (>> 12), modifier from 1-3 to 4-6 (<< 3), and enabled from 10-12 to 7-9 (>>
            // 3). 0xc00000 writes value 3 into bits 22-24, the eighth argument, which is the
            // constant elevation.
            v1_2.b(onClick, modifier2, enabled, buttonShape, buttonColor, 0L, 0.0F, elevation, null, null,
                    ComposableLambdaKt.composableLambda(composerStartRestartGroup, 2115558950, true, new IconButtonContent()), composerStartRestartGroup,
                    dirty >> 12 & 0xe | 0xc00000 | dirty << 3 & 0x70 | dirty >> 3 & 0x380, 6, 864);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            n0.h_2 modifierCopy = modifier2;
            long iconColor = tint;
            boolean enabledCopy = enabled;
            final class IconButtonUpdate extends t8.q_2 implements s8.p_2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return e8.y_2.a;
                }

                public final void invoke(Composer composer2, int lambdaChanged) {
                    // changed | 1 sets bit 0, so the next pass takes the keep-passed-values branch
                    // after startDefaults instead of recomputing tint and the modifier. defaults
                    // is passed unchanged.
                    TiReactIconButton.TiReactIconButton(modifierCopy, imageVector, iconColor, enabledCopy, onClick, composer2,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public IconButtonUpdate() {
                    super(2);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new IconButtonUpdate());
        }
    }
}
