/*
 * Lays out one element from the caller's modifier, an ArcOutlineShape and a color, following
 * Compose's restart-group steps. drawArcView records which of its two parameters changed and may
 * skip the body. Otherwise it resolves a default color from the theme, and it ends by registering
 * a restart lambda that calls it again with the resolved color.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class TiArcView {
    public static final void drawArcView(n0.h_2 modifier, long color, Composer composer, int $changed, int $default) {
        int changed = $changed;
        t8.p_2.i(modifier, "modifier");
        Composer restartGroup = composer.startRestartGroup(1071398562);
        // modifier owns the 3-bit field under mask 14. It is set to 6 when defaulted, otherwise to
        // 4 if the modifier differs from the last composition and 2 if it does not.
        if (($default & 1) != 0) {
            changed |= 6;
        } else if (($changed & 14) == 0) {
            changed |= restartGroup.changed(modifier) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            // color owns mask 112. A defaulted color is marked 16 (unchanged) even though it is
            // resolved from the theme later, and an explicit color gets 32 only when it differs.
            changed |= (($default & 2) != 0 || !restartGroup.changed(color)) ? 16 : 32;
        }
        // 91 takes bit 0 and two bits of each field, and 18 means both fields are marked unchanged
        // with bit 0 clear. For example, changed = 18 with a skipping composer skips the body.
        if (((changed & 91) != 18 || !restartGroup.getSkipping())) {
            restartGroup.startDefaults();
            // On a forced restart (bit 0) with valid defaults, the defaults block is skipped, so
            // color keeps the value passed in, which the restart lambda supplies as finalColor.
            if (($changed & 1) != 0 && !restartGroup.getDefaultsInvalid()) {
                restartGroup.skipToGroupEnd();
            } else if (($default & 2) != 0) {
                color = androidx.compose.material3.t0_2.a.a(restartGroup, androidx.compose.material3.t0_2.b).v();
            }
            restartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1071398562, $changed, -1, "com.calsaza.frame.ui.component.TiArcView (TiArcView.kt:53)");
            }
            // The modifier is combined with the ArcOutlineShape first and then with color, and the
            // result goes to w.f_2.a.
            w.f_2.a(androidx.compose.foundation.c_2.d(p0.f_2.a(modifier, new ArcOutlineShape()), color, null, 2, null), restartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        // finalColor is the color after defaults are applied, so the restart call passes the
        // resolved value even though $default still has bit 2 set.
        final long finalColor = color;
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new s8.p_2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return e8.y_2.a;
                }

                public final void invoke(Composer composer2, int i) {
                    TiArcView.drawArcView(modifier, finalColor, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            });
        }
    }
}
