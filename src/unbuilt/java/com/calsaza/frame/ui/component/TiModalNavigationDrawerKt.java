/*
 * Builds a modal navigation drawer from nested layout calls. TiModalNavigationDrawer resolves
 * defaults for modifier, gesture flag, color and drawer state, then runs the drawer call under
 * Layout(true), which provides Rtl. The sheet and content lambdas each call
 * layoutWithContent(false) to provide Ltr again. Every step follows the same pattern: a dirty mask
 * of 3-bit per-parameter slots decides whether the body runs or is skipped. A restart lambda then
 * reruns the function with the force bit set.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TiModalNavigationDrawerKt {
    /**
     * flags holds bit 0 as a force bit and one 3-bit slot per parameter from bit 1, in argument
     * order. defaultFlags marks defaulted parameters, bit 0 for modifier up to bit 5 for
     * contentView.
     */
    public static final void TiModalNavigationDrawer(n0.h_2 modifier, boolean gesturesEnabled, long containerColor, androidx.compose.material3.d0_2 drawerState, s8.p_2 drawerContent, s8.p_2 contentView, Composer composer, int flags, int defaultFlags) {
        int dirty;
        t8.p_2.i(drawerContent, "drawerContent");
        t8.p_2.i(contentView, "contentView");
        Composer restartGroup = composer.startRestartGroup(-1115194694);
        int modifierDefault = defaultFlags & 1;
        // A defaulted modifier gets 6 (static). If the caller left the slot at 0, the composer
        // compares against the last value and records 4 for changed or 2 for same.
        if (modifierDefault != 0) {
            dirty = flags | 6;
        } else if ((flags & 14) == 0) {
            dirty = flags | (restartGroup.changed(modifier) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((flags & 112) == 0) {
            dirty |= restartGroup.changed(gesturesEnabled) ? 32 : 16;
        }
        // Color and drawer state are compared only when not defaulted. A defaulted one gets the
        // same code (128 or 1024), and those bits are cleared once the default is computed.
        if ((flags & 896) == 0) {
            dirty |= (defaultFlags & 4) == 0 && restartGroup.changed(containerColor) ? 256 : 128;
        }
        if ((flags & 7168) == 0) {
            dirty |= (defaultFlags & 8) == 0 && restartGroup.changed(drawerState) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & flags) == 0) {
            dirty |= restartGroup.changedInstance(drawerContent) ? 16384 : 8192;
        }
        if ((defaultFlags & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & flags) == 0) {
            dirty |= restartGroup.changedInstance(contentView) ? 131072 : 65536;
        }
        // 374491 keeps the force bit and two bits of each of the six slots. 74898 is the same code
        // 2 in every slot (2+16+128+1024+8192+65536), so the body is skipped only when all six are
        // unchanged, nothing forces it and the composer allows skipping.
        if ((374491 & dirty) != 74898 || !restartGroup.getSkipping()) {
            restartGroup.startDefaults();
            // Defaults are computed when bit 0 of flags is clear or the composer reports defaults
            // invalid. On a forced restart with valid defaults, the defaults group is skipped and
            // the arguments stay as given; RestartDrawer captured them after they were resolved.
            if ((flags & 1) == 0 || restartGroup.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier = n0.h_2.b_5;
                }
                if ((defaultFlags & 2) != 0) {
                    gesturesEnabled = true;
                }
                if ((defaultFlags & 4) != 0) {
                    containerColor = androidx.compose.material3.c0_2.a.d(restartGroup, androidx.compose.material3.c0_2.f);
                    // -897 is the complement of 896 and clears the color slot, so the computed
                    // default reads as uncertain rather than same. -7169 does the same for the
                    // drawer-state slot (7168).
                    dirty &= -897;
                }
                if ((defaultFlags & 8) != 0) {
                    drawerState = androidx.compose.material3.y0_2.k(androidx.compose.material3.e0_2.Closed, null, restartGroup, 6, 2);
                    dirty &= -7169;
                }
            } else {
                restartGroup.skipToGroupEnd();
                // The slots are cleared on a restart too, so defaulted color and state report the
                // same way as in the first call.
                if ((defaultFlags & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaultFlags & 8) != 0) {
                    dirty &= -7169;
                }
            }
            restartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1115194694, dirty, -1, "com.calsaza.frame.ui.component.TiModalNavigationDrawer (TiModalNavigationDrawer.kt:20)");
            }
            final int dirtyFlags = dirty;
            final boolean gestures = gesturesEnabled;
            final long color = containerColor;
            final androidx.compose.material3.d0_2 state = drawerState;
            final n0.h_2 modifierValue = modifier;
            final class DrawerLayer extends t8.q_2 implements s8.p_2 {
                DrawerLayer() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return e8.y_2.a;
                }

                public final void invoke(Composer composer2, int changed) {
                    if ((changed & 11) != 2 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-75846926, changed, -1, "com.calsaza.frame.ui.component.TiModalNavigationDrawer.<anonymous> (TiModalNavigationDrawer.kt:28)");
                        }
                        // Gestures are enabled only when gesturesEnabled is true and the state's
                        // g() also returns true.
                        boolean enabled = gestures && state.g();
                        ComposableLambda sheetLambda = ComposableLambdaKt.composableLambda(composer2, 1142725177, true, new SheetLayerContent(drawerContent, dirtyFlags));
                        // The mask remaps dirty slots to this call's argument order. Modifier
                        // moves from slot 0 to 1 (<<3 & 112), state from 3 to 2 (>>3 & 896), and
                        // color from 2 to 4 (<<6 & 57344). 196614 marks both lambda slots, 0 and
                        // 5, as static, and the enabled slot stays 0.
                        androidx.compose.material3.y0_2.c(sheetLambda, modifierValue, state, enabled, color, ComposableLambdaKt.composableLambda(composer2, 1712640404, true, new ContentLayer(contentView, dirtyFlags)), composer2, ((dirtyFlags << 3) & 112) | 196614 | ((dirtyFlags >> 3) & 896) | ((dirtyFlags << 6) & 57344), 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                }
            }
            // 54 marks both arguments static: 6 for slot 0 and 48 for slot 1.
            Layout(true, ComposableLambdaKt.composableLambda(restartGroup, -75846926, true, new DrawerLayer()), restartGroup, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        // The restart lambda is registered only when endRestartGroup returns a scope.
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final n0.h_2 restartModifier = modifier;
            final boolean restartGestures = gesturesEnabled;
            final long restartColor = containerColor;
            final androidx.compose.material3.d0_2 restartState = drawerState;
            final class RestartDrawer extends t8.q_2 implements s8.p_2 {
                RestartDrawer() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return e8.y_2.a;
                }

                public final void invoke(Composer composer2, int changed) {
                    // It reruns with the resolved arguments and flags with bit 0 set, so the
                    // defaults group is skipped and the call counts as forced.
                    TiModalNavigationDrawerKt.TiModalNavigationDrawer(restartModifier, restartGestures, restartColor, restartState, drawerContent, contentView, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1), defaultFlags);
                }
            }
            endRestartGroup.updateScope(new RestartDrawer());
        }
    }

    /**
     * changedFlags uses slot 0 (bits 1-3) for isRtl and slot 1 (bits 4-6) for content.
     */
    public static final void Layout(boolean isRtl, s8.p_2 content, Composer composer, int changedFlags) {
        int dirty;
        Composer restartGroup = composer.startRestartGroup(111953125);
        if ((changedFlags & 14) == 0) {
            dirty = changedFlags | (restartGroup.changed(isRtl) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= restartGroup.changedInstance(content) ? 32 : 16;
        }
        // 91 keeps the force bit and two bits of each slot, and 18 is same in both (2+16). Layout
        // therefore skips only when neither argument changed and the composer allows skipping.
        if ((dirty & 91) == 18 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(111953125, dirty, -1, "com.calsaza.frame.ui.component.Layout (TiModalNavigationDrawer.kt:60)");
            }
            final int dirtyFlags = dirty;
            final class ProvidedContent extends t8.q_2 implements s8.p_2 {
                ProvidedContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return e8.y_2.a;
                }

                public final void invoke(Composer composer2, int changed) {
                    if ((changed & 11) != 2 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1093199451, changed, -1, "com.calsaza.frame.ui.component.Layout.<anonymous> (TiModalNavigationDrawer.kt:70)");
                        }
                        // content's slot 1 is moved to slot 0 by >>3 & 14, so 32 (changed) becomes
                        // 4.
                        content.invoke(composer2, (dirtyFlags >> 3) & 14);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                }
            }
            // Provides a2.r_2.Rtl when isRtl is true, otherwise Ltr, through the local z0_2.i()
            // returns. Content below reads that value until a nested Layout provides another.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{androidx.compose.ui.platform.z0_2.i().provides(isRtl ? a2.r_2.Rtl : a2.r_2.Ltr)}, ComposableLambdaKt.composableLambda(restartGroup, -1093199451, true, new ProvidedContent()), restartGroup, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartLayout extends t8.q_2 implements s8.p_2 {
                RestartLayout() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return e8.y_2.a;
                }

                public final void invoke(Composer composer2, int changed) {
                    // The restart goes through layoutWithContent, which hands the same arguments
                    // to Layout with bit 0 of changedFlags set.
                    TiModalNavigationDrawerKt.layoutWithContent(isRtl, content, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                }
            }
            endRestartGroup.updateScope(new RestartLayout());
        }
    }

    // Forwards to Layout; used by the drawer's sheet and content lambdas.
    public static final void layoutWithContent(boolean isRtl, s8.p_2 content, Composer composer, int changedFlags) {
        Layout(isRtl, content, composer, changedFlags);
    }
}
