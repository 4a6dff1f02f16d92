/*
 * Composable that draws d1_2.a with modifier sized through a2.h_2.k(36), a k(3) width and the
 * theme's v() color. loadingView tracks only its modifier in $dirty. After the restart group
 * closes, it registers a lambda that calls it again.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class TiLoadingView {
    public static final void loadingView(
            n0.h_2 modifier,
            androidx.compose.runtime.Composer $composer,
            final int $changed, final int $default) {
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(-1240557031);
        int $dirty = $changed;

        // An omitted modifier ($default bit 1) records 6, which is 4 + 2. A supplied one gets 4 if
        // the composer saw a change, else 2.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(modifier) ? 4 : 2;
        }

        // 11 is 8 + 2 + 1. An unchanged modifier gives 2 & 11 = 2 and can skip. A changed one
        // gives 4 & 11 = 0 and runs. An omitted one gives 6 & 11 = 2 and can skip.
        if (($dirty & 11) != 2 || !$composer2.getSkipping()) {

            // The default is filled in only on the run path. After a skip, the captured modifier
            // is still the caller's value, but the $default handed to the restart lambda keeps it
            // marked as omitted.
            if (($default & 1) !=0 ) {
                modifier = n0.h_2.b_5;
            }

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart((int)-1240557031, (int)$changed, (int)-1, (java.lang.String) "com.calsaza.frame.ui.component.TiLoadingView (TiLoadingView.kt:10)");
            }

            n0.h_2 modifier2  = androidx.compose.foundation.layout.d_2
                    .o(modifier, a2.h_2.k(36));
            float width  = a2.h_2.k(3);
            androidx.compose.material3.d1_2
                    .a(modifier2, androidx.compose.material3.t0_2.a.a($composer2, androidx.compose.material3.t0_2.b).v(), width, 0L, 0, $composer2, 384, 24);

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();

        if ( endRestartGroup!=null) {
            // Copied into a final local because modifier may have been reassigned above, and the
            // local class can capture only effectively final values.
            final n0.h_2 currentModifier = modifier;

            final class RestartScopeLambda extends kotlin.jvm.internal.Lambda
                    implements kotlin.jvm.functions.Function2 {

                @java.lang.Override
                public Object invoke(Object composer, Object changed) {
                    this.invoke((Composer) composer, ((Number) changed).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Re-entry passes the same modifier, $changed with bit 0 set through
                    // updateChangedFlags, and the same $default.
                    TiLoadingView.loadingView(currentModifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                public RestartScopeLambda() {
                    super(2);
                }
            }

            endRestartGroup.updateScope( (kotlin.jvm.functions.Function2) (new RestartScopeLambda()));
        }
    }
}
