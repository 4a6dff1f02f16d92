/*
 * Builds an Android view tree and hands its factory, together with the modifier, to c2.e_2.a: a
 * vertical LinearLayout holding a ScrollView, which holds a ComposeView that runs the content. The
 * factory is kept in the composer's remembered slot. It is rebuilt only when the content lambda
 * changes or nothing has been remembered yet, so later recompositions reuse the same factory
 * instance. Skipping and restarting use the same changed and defaults bitmask slots, here two of
 * them.
 */
package com.calsaza.frame.ui.component;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

/**
 * Wraps AndroidView so that any Compose content inside is automatically scrollable vertically.
 *
 * @param modifier    Modifier applied to the outer container.
 * @param contentView The composable content to wrap in a scrollable container.
 */
/** @noinspection ALL*/
public abstract class TiScrollViewKt {

    public static final void TiScrollView(n0.h_2 modifier, s8.p_2 contentView, Composer composer, int changed, int defaults)
    {
        Composer restartComposer = composer.startRestartGroup(398868023);
        // Slot 0 is for the modifier: 6 if defaulted, otherwise 4 or 2 from the composer's
        // comparison when the caller left it unknown.
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (restartComposer.changed(modifier) ? 4 : 2) : changed;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(contentView) ? 32 : 16;
        }
        // The mask 91 keeps bit 0 and two bits of each of the two slots, and 18 is "same" in both.
        // Only then, with skipping allowed, is the body skipped.
        if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
            if ((defaults & 1) != 0) {
                modifier = n0.h_2.b_5;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(398868023, dirty, -1, "com.calsaza.frame.ui.component.TiScrollView (TiScrollView.kt:11)");
            }
            restartComposer.startReplaceableGroup(1157296644);
            boolean contentChanged = restartComposer.changed(contentView);
            Object factory = restartComposer.rememberedValue();
            // The Empty sentinel means nothing is remembered at this position yet, which is the
            // case on first composition.
            if (contentChanged || factory == Composer.Companion_2.getEmpty()) {
                // Captures the dirty mask at the time the factory is built. If only the flags
                // change later, the existing factory and these flags are kept.
                int contentFlags = dirty;
                // Builds a vertical ScrollView hosting the Compose content, wrapped in a LinearLayout.
                final class ScrollFactory extends t8.q_2 implements s8.l_2 {
                    public final LinearLayout invoke(Context it) {
                        ScrollView scrollView = new ScrollView(it);
                        // Both -1 values are MATCH_PARENT, so the ScrollView fills the
                        // LinearLayout in width and height.
                        scrollView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                        scrollView.setVerticalFadingEdgeEnabled(true);
                        // Turning scrollbar fading off keeps the scrollbar visible instead of
                        // fading it out after scrolling stops.
                        scrollView.setScrollbarFadingEnabled(false);
                        // This calls Kotlin's default-argument constructor. Mask 6 selects the
                        // default values for the second and third parameters.
                        ComposeView composeView = new ComposeView(it, null, 0, 6, null);
                        // The key -2131764842 matches the one TiScrollViewContent traces, and the
                        // composable lambda runs the captured content with contentFlags.
                        composeView.setContent(ComposableLambdaKt.composableLambdaInstance(-2131764842, true, new TiScrollViewContent(contentView, contentFlags)));
                        scrollView.addView(composeView);
                        LinearLayout linearLayout = new LinearLayout(it);
                        // Orientation 1 is LinearLayout.VERTICAL, and the layout params are
                        // MATCH_PARENT wide and WRAP_CONTENT (-2) high.
                        linearLayout.setOrientation(1);
                        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        linearLayout.addView(scrollView);
                        return linearLayout;
                    }

                    public ScrollFactory() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object context) {
                        return invoke((Context) context);
                    }
                }
                factory = new ScrollFactory();
                restartComposer.updateRememberedValue(factory);
            }
            restartComposer.endReplaceableGroup();
            // Shifting left by 3 moves the modifier slot into slot 1, matching the modifier's
            // position as the second argument. The default mask 4 marks the third argument, passed
            // as null, as defaulted.
            c2.e_2.a((s8.l_2) factory, modifier, null, restartComposer, (dirty << 3) & 112, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            n0.h_2 recomposeModifier = modifier;
            final class TiScrollViewRecompose extends t8.q_2 implements s8.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return e8.y_2.a;
                }

                public final void invoke(Composer recomposer, int changedFlags) {
                    // The force bit in changed | 1 makes the restarted call run its body instead
                    // of skipping.
                    TiScrollViewKt.TiScrollView(recomposeModifier, contentView, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public TiScrollViewRecompose() {
                    super(2);
                }
            }
            scope.updateScope(new TiScrollViewRecompose());
        }
    }
}
