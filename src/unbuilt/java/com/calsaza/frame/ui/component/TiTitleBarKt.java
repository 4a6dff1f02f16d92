/*
 * Renders a top bar from a TitleBarConfig. TiTitleBar builds a title lambda and a navigation
 * lambda and passes them, along with config.getRightView() and theme colours, to
 * androidx.compose.material3.e_2.a. The title text is resolved from getTitle() and getTitleArgs()
 * inside the title lambda. The back button appears only when getShowBack() is true, and clicks go
 * through a remembered TiTitleBarBackClick. A restart lambda re-runs TiTitleBar with the same
 * config and handler when its scope is invalidated.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.material3.r2_2;
import androidx.compose.material3.u2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class TiTitleBarKt {

    /**
     * config is checked for non-null. onBackClick may be omitted (bit 2 of defaults), in which
     * case it is treated as null.
     */
    public static final void TiTitleBar(TitleBarConfig config, Function0 onBackClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(config, "config");
        Composer startRestartGroup = composer.startRestartGroup(-379519477);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.changed(config) ? 4 : 2) | changed;
        }
        int backDefault = defaults & 2;
        Function0 backClick;
        if (backDefault != 0) {
            dirty |= 0x30;
            backClick = onBackClick;
        } else if ((changed & 0x70) == 0) {
            backClick = onBackClick;
            dirty |= startRestartGroup.changedInstance(onBackClick) ? 32 : 16;
        } else {
            backClick = onBackClick;
        }
        // Worked case: config unchanged (2) and onBackClick unchanged (16) give 18, so the call is
        // skipped when the composer allows it. A changed config puts 4 in its slot, the masked
        // value drops to 16, and the bar recomposes. An omitted onBackClick (0x30) still masks to
        // 18.
        if ((dirty & 0x5b) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaulting happens only on the path that is not skipped; a skipped call leaves
            // backClick as passed.
            if (backDefault != 0) {
                backClick = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-379519477, dirty, -1,
                        "com.calsaza.frame.ui.component.TiTitleBar (TiTitleBar.kt:28)");
            }
            final class TitleLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Skips when the masked flags equal 2. Otherwise it resolves the string through
                 * m7.b_2.a.c from the config's title and args, then hands it to r2_2.b together
                 * with a2.t_2.e(18).
                 */
                public final void invoke(Composer composer2, int titleChanged) {
                    if ((titleChanged & 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-386840976, titleChanged, -1,
                                    "com.calsaza.frame.ui.component.TiTitleBar.<anonymous> (TiTitleBar.kt:33)");
                        }
                        r2_2.b(m7.b_2.a.c(config.getTitle(), config.getTitleArgs(), false, composer2, 3456, 0), null, 0L,
                                a2.t_2.e(18), null, null, null, 0L, null, null, 0L, z1.u_2.a.b(), false, 1, 0, null, null,
                                composer2, 3072, 3120, 120822);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public TitleLambda() {
                    super(2);
                }
            }
            ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(startRestartGroup, -386840976, true, new TitleLambda());
            // Copied into a local variable so NavigationIconLambda can capture the resolved
            // handler.
            Function0 navigationClick = backClick;
            final class NavigationIconLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int iconChanged) {
                    if ((iconChanged & 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1334892942, iconChanged, -1,
                                    "com.calsaza.frame.ui.component.TiTitleBar.<anonymous> (TiTitleBar.kt:45)");
                        }
                        // With showBack false nothing is emitted here. With showBack true but no
                        // handler, the button is still shown, and a click does nothing because
                        // TiTitleBarBackClick checks for null.
                        if (config.getShowBack()) {
                            Function0 click = navigationClick;
                            // The click wrapper is remembered and recreated only when the handler
                            // changes or nothing is stored yet, so n0_2.a receives a stable
                            // instance across recompositions.
                            composer2.startReplaceableGroup(1157296644);
                            boolean clickChanged = composer2.changed(click);
                            Object remembered = composer2.rememberedValue();
                            if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                                remembered = new TiTitleBarBackClick(click);
                                composer2.updateRememberedValue(remembered);
                            }
                            composer2.endReplaceableGroup();
                            // The button's inner content is the shared lambda from
                            // TiTitleBarSingletons.
                            androidx.compose.material3.n0_2.a((Function0) remembered, null, false, null, null,
                                    TiTitleBarSingletons.Instance.getTitleBarLambdaTwo(), composer2, 196608, 30);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public NavigationIconLambda() {
                    super(2);
                }
            }
            ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambda(startRestartGroup, -1334892942, true, new NavigationIconLambda());
            // Title and showBack are read inside the lambdas, but the right-hand view is read here
            // and passed straight through.
            Function3 rightView = config.getRightView();
            u2_2 companion = u2_2.a;
            androidx.compose.material3.t0_2 theme = androidx.compose.material3.t0_2.a;
            int themeStable = androidx.compose.material3.t0_2.b;
            // contentColor and iconColor both come from the theme's l(), and the first value comes
            // from v(). companion.a combines them into the sixth argument of e_2.a.
            long contentColor = theme.a(startRestartGroup, themeStable).l();
            long iconColor = theme.a(startRestartGroup, themeStable).l();
            androidx.compose.material3.e_2.a(
                composableLambda,
                null,
                composableLambda2,
                rightView,
                null,
                companion.a(
                    theme.a(startRestartGroup, themeStable).v(),
                    0L,
                    iconColor,
                    contentColor,
                    0L,
                    startRestartGroup,
                    u2_2.b << 15,
                    18
                ),
                null,
                startRestartGroup,
                390,
                82
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Same restart pattern as TiListItemView. The lambda re-calls TiTitleBar with the captured
        // config and handler, sets the force bit via changed | 1, and passes the original defaults
        // mask, so an omitted handler is set to null again.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Function0 restartBackClick = backClick;
            final class RestartLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int restartChanged) {
                    TiTitleBarKt.TiTitleBar(
                        config,
                        restartBackClick,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        defaults
                    );
                }

                public RestartLambda() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
