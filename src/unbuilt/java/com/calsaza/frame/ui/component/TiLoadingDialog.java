/*
 * Shows a message inside a body handed to d2.a_2.a. First, showLoadingDialog works out which of
 * its three arguments changed and fills in defaults. It then passes a dismiss action, a d2.g_2
 * built from cancelable and a composable body to d2.a_2.a. TiLoadingDialogContent is that body: it
 * builds a box node and a nested column node directly through the Composer, then places d1_2.a and
 * the message text in the column. After the restart group ends, a local lambda is registered that
 * calls showLoadingDialog again with the resolved arguments, and this is how the runtime re-runs
 * it.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.material3.r2_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TiLoadingDialog {
    /**
     * Each argument owns three bits of $changed and $dirty: message uses bits 1 to 3 (mask 14),
     * cancelable bits 4 to 6 (112) and onDismiss bits 7 to 9 (896). In $default, bit value 1 marks
     * an omitted message, 2 an omitted cancelable and 4 an omitted onDismiss.
     */
    public static final void showLoadingDialog(int message,
                                               boolean cancelable,
                                               kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss,
                                               androidx.compose.runtime.Composer $composer,
                                               final int $changed, final int $default) {
        // Must be paired with endRestartGroup further down. Both the skip path and the run path
        // fall through to that call.
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(-1356449689);
        int $dirty = $changed;

        // Message bits are worked out only when the caller sent none. An omitted message records 2
        // without asking the composer. A supplied one records 4 if the composer saw a new value,
        // else 2.
        if (($changed & 14) == 0) {
            $dirty |= ($default & 1) == 0 && $composer2.changed(message) ? 4 : 2;
        }
        // An omitted cancelable gets 48, which is 32 + 16. A supplied one gets 32 if the composer
        // reports a change, else 16.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(cancelable) ? 32 : 16;
        }
        // onDismiss follows the same scheme but is compared by instance: it gets 384 = 256 + 128
        // when omitted, otherwise 256 or 128.
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.changedInstance(onDismiss) ? 256 : 128;
        }

        // 731 keeps bit 0 plus bits 1 and 3, 4 and 6, and 7 and 9. 146 is 2 + 16 + 128, the
        // unchanged code for all three arguments. The extra 32 or 256 of an omitted argument falls
        // outside the mask, so that argument still counts as unchanged. A changed message sets 4
        // instead of 2, giving a result that is not 146, so the body runs.
        if (($dirty & 731) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // The defaults block sits between startDefaults and endDefaults, and
            // getDefaultsInvalid is read inside that bracket.
            $composer2.startDefaults();

            // The restart lambda below sets bit 0 ($changed | 1). If the composer also reports the
            // defaults still valid, the captured arguments are used as they are. The message bits
            // are still cleared when message was omitted.
            if (($changed & 1) !=0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 1) != 0) {
                    $dirty &= ~14;
                }

            } else {
                // Only omitted arguments are replaced. Clearing the message bits makes the body's
                // dirty & 14 equal 0 for a defaulted message.
                if (($default & 1) != 0) {
                    message = resources.FrameResources.defaultMessageId;
                    $dirty &= ~14;
                }
                if (($default & 2) != 0) {
                    cancelable = false;
                }
                if (($default & 4) != 0) {
                    onDismiss = null;
                }
            }
            $composer2.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart((int)-1356449689, (int)$dirty, (int)-1, (java.lang.String) "com.calsaza.frame.ui.component.TiLoadingDialog (TiLoadingDialog.kt:21)");
            }

            // Built after the defaults block, so an omitted cancelable reaches it as false.
            d2.g_2 dialogProperty  = new d2.g_2(cancelable,
                    false,
                    null, 4, null);

            // d2.a_2.a gets NoOpAction.Instance instead of null. The restart lambda still captures
            // the possibly null onDismiss, so this substitution repeats on each run.
            final kotlin.jvm.functions.Function0<kotlin.Unit> dismiss = (onDismiss == null) ? NoOpAction.Instance : onDismiss;

            // Key -1131564240 is also the key the body passes to its own traceEventStart. The body
            // keeps message and $dirty for its text call.
            androidx.compose.runtime.internal.ComposableLambda bodyContent  = ComposableLambdaKt
                    .composableLambda($composer2, -1131564240, true, new TiLoadingDialogContent(message, $dirty));

            d2.a_2.a(dismiss, dialogProperty, bodyContent, $composer2, 384, 0);

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }

        // Java lets the local class capture only effectively final locals. message, cancelable and
        // onDismiss are reassigned above, so their resolved values are copied here.
        final int resId = message;
        final boolean cancelabled = cancelable;
        final kotlin.jvm.functions.Function0<kotlin.Unit> dimiss = onDismiss;

        final ScopeUpdateScope endRestartGroup  = $composer2.endRestartGroup();

        if (endRestartGroup!=null) {
            final class RestartScopeLambda extends kotlin.jvm.internal.Lambda
                    implements kotlin.jvm.functions.Function2 {

                @java.lang.Override
                public Object invoke(Object composer, Object changed) {
                    this.invoke((Composer) composer, ((Number) changed).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Re-entry passes the captured values, $changed | 1 run through
                    // updateChangedFlags, and the original $default. That keeps omitted arguments
                    // marked and lets the defaults check at the top see bit 0.
                    TiLoadingDialog.showLoadingDialog(resId,
                            cancelabled,
                            dimiss,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                public RestartScopeLambda() {
                    super(2);
                }
            }
            endRestartGroup.updateScope((kotlin.jvm.functions.Function2) (new RestartScopeLambda()));
        }
    }

    // Dialog body: a themed box holding a column with a progress spinner above the message text.
    private static final class TiLoadingDialogContent extends kotlin.jvm.internal.Lambda
            implements kotlin.jvm.functions.Function2 {

        /**
         * These are the resolved message and outer $dirty, taken when showLoadingDialog created
         * the body.
         */
        private final int message;
        private final int dirty;

        TiLoadingDialogContent(int message, int dirty) {
            super(2);
            this.message = message;
            this.dirty = dirty;
        }

        @java.lang.Override
        public Object invoke(Object composer, Object changed) {
            this.invoke((Composer) composer, ((Number) changed).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int $changed) {
            // 11 is 8 + 2 + 1. The body is skipped only when bit 1 of $changed is set, bits 0 and
            // 3 are clear, and the composer can skip.
            if (($changed & 11) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1131564240, $changed, -1,
                            "com.calsaza.frame.ui.component.TiLoadingDialog.<anonymous> (TiLoadingDialog.kt:32)");
                }
                n0.b_2.a_2 alignments = n0.b_2.a;
                n0.b_2 contentAlignment = alignments.e();
                n0.h_2.a_2 modifierCompanion = n0.h_2.b_5;
                // The raw 120 and 150 each pass through a2.h_2.k twice, so d_2.q receives k(120),
                // k(120), k(150), k(150) after the modifier.
                float minSizeValue = 120;
                float minSize = a2.h_2.k(minSizeValue);
                float maxSizeValue = 150;
                float maxSize = a2.h_2.k(maxSizeValue);
                n0.h_2 sizedModifier = androidx.compose.foundation.layout.d_2.q(modifierCompanion, minSize,
                        a2.h_2.k(minSizeValue), maxSize, a2.h_2.k(maxSizeValue));
                // theme and themeStable are reused for every theme read in this body: the box
                // modifier, the d1_2.a color, the text style and the text color.
                androidx.compose.material3.t0_2 theme = androidx.compose.material3.t0_2.a;
                int themeStable = androidx.compose.material3.t0_2.b;
                n0.h_2 boxModifier = androidx.compose.foundation.c_2.c(sizedModifier, theme.a($composer, themeStable).p(),
                        theme.b($composer, themeStable).c());
                // This opens the box's groups. From here on each start is closed in reverse order
                // by the end calls at the bottom, so adding or moving one without its match leaves
                // the composer's groups unbalanced.
                $composer.startReplaceableGroup(733328855);
                // The box measure policy depends only on contentAlignment. It is written to the
                // node below through node.c().
                f1.f0_2 boxMeasurePolicy = w.f_2.h(contentAlignment, false, $composer, 6);
                $composer.startReplaceableGroup(-1323940314);
                // The composite key hash is written to the node only when the node is new or
                // differs from the remembered value.
                int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.a0;
                kotlin.jvm.functions.Function0 boxFactory = node.a();
                kotlin.jvm.functions.Function3 boxContent = f1.w_2.a(boxModifier);
                // The applier type is checked, and invalidApplier is called on a mismatch, before
                // any node is started.
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                // While inserting, a fresh node comes from boxFactory. On later passes the
                // existing node is reused with useNode.
                if ($composer.getInserting()) {
                    $composer.createNode(boxFactory);
                } else {
                    $composer.useNode();
                }
                Composer boxUpdater = Updater.constructor_impl($composer);
                Updater.set_impl_2(boxUpdater, boxMeasurePolicy, node.c());
                Updater.set_impl_2(boxUpdater, boxLocalMap, node.e());
                kotlin.jvm.functions.Function2 setBoxKeyHash = node.b();
                // updateRememberedValue stores the new hash before apply passes it through
                // node.b(), so the next pass compares against it.
                if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                    boxUpdater.updateRememberedValue(boxKeyHash);
                    boxUpdater.apply(boxKeyHash, setBoxKeyHash);
                }
                // This runs the function f1.w_2.a built from boxModifier, wrapping the same
                // composer in a SkippableUpdater. It comes after the node updates and before the
                // column children.
                boxContent.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl($composer)), $composer, 0);
                $composer.startReplaceableGroup(2058660585);
                androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                // The column repeats the box sequence one level down: modifier, measure policy
                // from w.k_2.a, key hash, node creation or reuse, updates, then content.
                n0.h_2 columnModifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, a2.h_2.k(5));
                n0.b_2.b_3 horizontalAlignment = alignments.g();
                $composer.startReplaceableGroup(-483455358);
                f1.f0_2 columnMeasurePolicy = w.k_2.a(w.b_2.a.e(), horizontalAlignment, $composer, 48);
                $composer.startReplaceableGroup(-1323940314);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function0 columnFactory = node.a();
                kotlin.jvm.functions.Function3 columnContent = f1.w_2.a(columnModifier);
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(columnFactory);
                } else {
                    $composer.useNode();
                }
                Composer columnUpdater = Updater.constructor_impl($composer);
                Updater.set_impl_2(columnUpdater, columnMeasurePolicy, node.c());
                Updater.set_impl_2(columnUpdater, columnLocalMap, node.e());
                kotlin.jvm.functions.Function2 setColumnKeyHash = node.b();
                if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                    columnUpdater.updateRememberedValue(columnKeyHash);
                    columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                }
                columnContent.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl($composer)), $composer,
                        0);
                $composer.startReplaceableGroup(2058660585);
                w.n_2 columnScope = w.n_2.a;
                // The first column child is d1_2.a with a k(36) modifier and a k(3) strokeWidth.
                // Its color comes from theme.a(...).v().
                n0.h_2 indicatorModifier = androidx.compose.foundation.layout.d_2.o(modifierCompanion, a2.h_2.k(36));
                float strokeWidth = a2.h_2.k(3);
                androidx.compose.material3.d1_2.a(indicatorModifier, theme.a($composer, themeStable).v(), strokeWidth, 0L, 0,
                        $composer, 390, 24);
                // 13 = 1 + 4 + 8 marks the first, third and fourth values as defaulted, so only
                // a2.h_2.k(10) in second position is taken.
                n0.h_2 textModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 0.0F, a2.h_2.k(10), 0.0F,
                        0.0F, 13, null);
                o1.h0_2 textStyle = theme.c($composer, themeStable).c();
                long textColor = theme.a($composer, themeStable).A();
                // l1.e_2.a gets the stored message plus dirty & 14, the message bits of the outer
                // flags. Its result is the first argument of r2_2.b, with textModifier, textColor
                // and textStyle also set.
                r2_2.b(l1.e_2.a(message, $composer, dirty & 14), textModifier, textColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, textStyle, $composer, 48, 0, 65528);
                // These calls close, in order: the column content group, the column node, the
                // column's two groups, the box content group, the box node and the box's two
                // groups.
                $composer.endReplaceableGroup();
                $composer.endNode();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                $composer.endNode();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }
}
