/*
 * Draws an icon from a resource id, a painter or an image vector, with a tint and an optional
 * click handler, using the Compose compiler's calling convention. TiIcon turns the resource id
 * into a painter and hands off to TiIconPainter, while TiIconPainter and TiIconVector pass their
 * source, a combined modifier and the tint to androidx.compose.material3 calls. Each argument's
 * change state sits in its own 3-bit slot of an int (argument k under mask 14 << 3k, with bit 0
 * forcing a rerun), and one defaults bit per argument marks the arguments the caller omitted.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import s0.o1_2;

public abstract class TiIconKt {

    /**
     * An omitted argument is marked 6 (static) in its slot. If the caller left the slot at 0, the
     * composer compares the argument and marks it 4 (changed) or 2 (unchanged); any other caller
     * flags are kept. For the later slots these marks scale by 8 per slot, so static is 48, 384
     * and 3072.
     */
    public static final void TiIcon(int resId, n0.h_2 modifier, long tint, s8.a_2 onClick, Composer composer, int changed, int defaults) {
        int dirty;
        n0.h_2 modifier2;
        final long finalTint;
        final s8.a_2 finalOnClick;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1319136323);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerStartRestartGroup.changed(resId) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 112) == 0) {
            modifier2 = modifier;
            dirty |= composerStartRestartGroup.changed(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.changed(tint) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 plus the lowest and highest bit of each slot, and 1170 is 2 + 16 + 128
        // + 1024, a 1 in each slot's lowest bit. So the body is skipped only with no forced flag,
        // every argument unchanged (1) or static (3, which masks to 1), and a composer that allows
        // skipping.
        if ((dirty & 5851) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            finalTint = tint;
            finalOnClick = onClick;
        } else {
            if ((defaults & 2) != 0) {
                modifier2 = n0.h_2.b_5;
            }
            if ((defaults & 4) != 0) {
                tint = o1_2.b.g();
            }
            if ((defaults & 8) != 0) {
                onClick = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1319136323, dirty, -1, "com.calsaza.frame.ui.component.TiIcon (TiIcon.kt:16)");
            }
            // The resolved painter gets a fixed 8 in slot 0 instead of resId's flags. The
            // modifier, tint and onClick slots (112, 896, 7168) pass through as they are because
            // their positions match, and defaults is 0 since every value is already filled in.
            TiIconPainter(l1.c_2.d(resId, composerStartRestartGroup, dirty & 14), modifier2, tint, onClick, composerStartRestartGroup, (dirty & 112) | 8 | (dirty & 896) | (dirty & 7168), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            finalTint = tint;
            finalOnClick = onClick;
        }
        // A non-null scope gets a lambda that re-enters TiIcon with the captured arguments and the
        // original defaults, so omitted ones are refilled. Bit 0 of changed is set through
        // updateChangedFlags so the rerun is forced.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final n0.h_2 finalModifier = modifier2;
            final int finalChanged = changed;
            final int finalDefaults = defaults;
            final class Recompose extends t8.q_2 implements s8.p_2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer2, Object changed2) {
                    invoke((Composer) composer2, ((Number) changed2).intValue());
                    return e8.y_2.a;
                }

                public final void invoke(Composer composer2, int changed2) {
                    TiIconKt.TiIcon(resId, finalModifier, finalTint, finalOnClick, composer2, RecomposeScopeImplKt.updateChangedFlags(finalChanged | 1), finalDefaults);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new Recompose());
        }
    }

    /**
     * This method builds no dirty flags and has no skip check, so every call runs the body;
     * defaults bits 2, 4 and 8 choose the fallback modifier, the fallback tint and a null onClick.
     */
    public static final void TiIconPainter(v0.c_2 painter, n0.h_2 modifier, long tint, s8.a_2 onClick, Composer composer, int changed, int defaults) {
        final n0.h_2 modifier2;
        final long finalTint;
        t8.p_2.i(painter, "painter");
        Composer composerStartRestartGroup = composer.startRestartGroup(1607773089);
        if ((defaults & 2) != 0) {
            modifier2 = n0.h_2.b_5;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 4) != 0) {
            tint = o1_2.b.g();
        }
        if ((defaults & 8) != 0) {
            onClick = null;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1607773089, changed, -1, "com.calsaza.frame.ui.component.TiIcon (TiIcon.kt:31)");
        }
        // With an onClick, the result of androidx.compose.foundation.e_2.e over it is appended to
        // modifier2; without one, the bare n0.h_2.b_5 value is appended. The tint's slot moves
        // from 896 to 7168 (fourth position in the callee), and 56 is 48 for the null second
        // argument plus 8 in the painter's slot.
        androidx.compose.material3.o0_2.a(painter, null, modifier2.a(onClick != null ? androidx.compose.foundation.e_2.e(n0.h_2.b_5, false, null, null, onClick, 7, null) : n0.h_2.b_5), tint, composerStartRestartGroup, (changed << 3) & 7168 | 56, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        finalTint = tint;
        final s8.a_2 finalOnClick = onClick;
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final int finalChanged = changed;
            final int finalDefaults = defaults;
            final class Recompose extends t8.q_2 implements s8.p_2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer2, Object changed2) {
                    invoke((Composer) composer2, ((Number) changed2).intValue());
                    return e8.y_2.a;
                }

                public final void invoke(Composer composer2, int changed2) {
                    TiIconKt.TiIconPainter(painter, modifier2, finalTint, finalOnClick, composer2, RecomposeScopeImplKt.updateChangedFlags(finalChanged | 1), finalDefaults);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new Recompose());
        }
    }

    /**
     * Same flow as TiIcon, except that fallbacks are filled inside a startDefaults/endDefaults
     * group, and the body draws directly instead of delegating.
     */
    public static final void TiIconVector(w0.f_2 imageVector, n0.h_2 modifier, long tint, final s8.a_2 onClick, Composer composer, int changed, int defaults) {
        int dirty;
        s8.a_2 onClick2;
        n0.h_2 modifier2;
        final long finalTint;
        final s8.a_2 finalOnClick;
        t8.p_2.i(imageVector, "imageVector");
        Composer composerStartRestartGroup = composer.startRestartGroup(355442958);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerStartRestartGroup.changed(imageVector) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 112) == 0) {
            modifier2 = modifier;
            dirty |= composerStartRestartGroup.changed(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // An omitted tint gets 128, the unchanged mark, rather than the static 384, because its
        // fallback is read from the composition.
        if ((changed & 896) == 0) {
            dirty |= (defaults & 4) == 0 && composerStartRestartGroup.changed(tint) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((dirty & 5851) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            finalTint = tint;
            finalOnClick = onClick;
        } else {
            composerStartRestartGroup.startDefaults();
            // On a forced rerun (bit 0 of changed) whose defaults are still valid, the defaults
            // group is skipped and the values replayed by the restart lambda are used as they are.
            if ((changed & 1) == 0 || composerStartRestartGroup.getDefaultsInvalid()) {
                if ((defaults & 2) != 0) {
                    modifier2 = n0.h_2.b_5;
                }
                if ((defaults & 4) != 0) {
                    // -897 is every bit except 896, so clearing it leaves the tint slot at 0
                    // (uncertain) for the material3 call once the fallback has been consumed.
                    tint = ((o1_2) composerStartRestartGroup.consume(androidx.compose.material3.y_2.a())).A();
                    dirty &= -897;
                }
                finalTint = tint;
                onClick2 = (defaults & 8) != 0 ? null : onClick;
            } else {
                composerStartRestartGroup.skipToGroupEnd();
                onClick2 = onClick;
                finalTint = tint;
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(355442958, dirty, -1, "com.calsaza.frame.ui.component.TiIcon (TiIcon.kt:52)");
            }
            // Unlike TiIconPainter, the onClick wrapper is built on n0.h_2.b_5 after first passing
            // it through p0.f_2.a with b0.g_2.g(). The flags keep the image vector's slot, add 48
            // for the null second argument and move the tint slot from 896 to 7168.
            androidx.compose.material3.o0_2.b(imageVector, null, modifier2.a(onClick2 != null ? androidx.compose.foundation.e_2.e(p0.f_2.a(n0.h_2.b_5, b0.g_2.g()), false, null, null, onClick2, 7, null) : n0.h_2.b_5), finalTint, composerStartRestartGroup, (dirty & 14) | 48 | ((dirty << 3) & 7168), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            finalOnClick = onClick2;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final n0.h_2 finalModifier = modifier2;
            final int finalChanged = changed;
            final int finalDefaults = defaults;
            final class Recompose extends t8.q_2 implements s8.p_2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer2, Object changed2) {
                    invoke((Composer) composer2, ((Number) changed2).intValue());
                    return e8.y_2.a;
                }

                public final void invoke(Composer composer2, int changed2) {
                    TiIconKt.TiIconVector(imageVector, finalModifier, finalTint, finalOnClick, composer2, RecomposeScopeImplKt.updateChangedFlags(finalChanged | 1), finalDefaults);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new Recompose());
        }
    }
}
