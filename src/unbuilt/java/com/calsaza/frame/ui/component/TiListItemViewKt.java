/*
 * Draws one list row as a composable. TiListItemView resolves defaulted arguments, builds a
 * background-and-click modifier, opens a layout node holding a TiRow and an optional TiDivider,
 * and then registers a restart lambda. The row body, RowContentLambda, nests a second layout node
 * around the caller's contentView and may append an arrow icon. Compose's changed bitmask runs
 * through every step: each argument owns a 3-bit slot, the slots decide whether the whole call is
 * skipped, and parts of the mask are forwarded to TiRow and contentView.
 */
package com.calsaza.frame.ui.component;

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
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.k4_2;
import s0.q4_2;

public abstract class TiListItemViewKt {

    /**
     * changed gives each argument a 3-bit slot starting at bit 1, and bit 0 forces recomposition.
     * defaults has one bit per argument, from 1 for modifier up to 0x80 for contentView; a set bit
     * means the caller omitted that argument, so the value passed is a placeholder. Only
     * contentView is checked for non-null.
     */
    public static final void TiListItemView(Modifier modifier, float bottomPadding, q4_2 shape, Function0 onClick, boolean clickable, boolean showArrow, boolean showDivider, Function3 contentView, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(contentView, "contentView");
        Composer startRestartGroup = composer.startRestartGroup(954455473);
        int modifierDefault = defaults & 1;
        Modifier itemModifier;
        // For an omitted argument the slot becomes 6 (static), so it never triggers recomposition.
        // Otherwise, if the caller left the slot empty, the composer compares the new value with
        // the stored one and writes 4 (changed) or 2 (same).
        if (modifierDefault != 0) {
            dirty = changed | 6;
            itemModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            itemModifier = modifier;
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            itemModifier = modifier;
        }
        int paddingDefault = defaults & 2;
        if (paddingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.changed(bottomPadding) ? 32 : 16;
        }
        int shapeDefault = defaults & 4;
        q4_2 itemShape;
        if (shapeDefault != 0) {
            dirty |= 0x180;
            itemShape = shape;
        } else if ((changed & 0x380) == 0) {
            itemShape = shape;
            dirty |= startRestartGroup.changed(shape) ? 256 : 128;
        } else {
            itemShape = shape;
        }
        int onClickDefault = defaults & 8;
        Function0 itemClick;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
            itemClick = onClick;
        } else if ((changed & 0x1c00) == 0) {
            itemClick = onClick;
            dirty |= startRestartGroup.changedInstance(onClick) ? 2048 : 1024;
        } else {
            itemClick = onClick;
        }
        if ((0xe000 & changed) == 0) {
            int clickableFlags;
            // When clickable was omitted it is not compared and is marked unchanged (8192),
            // because its real value is derived later from onClick. showArrow below follows the
            // same rule.
            if ((defaults & 0x10) == 0 && startRestartGroup.changed(clickable)) {
                clickableFlags = 16384;
            } else {
                clickableFlags = 8192;
            }
            dirty |= clickableFlags;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= (defaults & 0x20) == 0 && startRestartGroup.changed(showArrow) ? 131072 : 65536;
        }
        int dividerDefault = defaults & 0x40;
        if (dividerDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= startRestartGroup.changed(showDivider) ? 1048576 : 524288;
        }
        int contentFlags;
        if ((defaults & 0x80) != 0) {
            contentFlags = 12582912;
            dirty |= contentFlags;
        } else if ((0x1c00000 & changed) == 0) {
            contentFlags = startRestartGroup.changedInstance(contentView) ? 8388608 : 4194304;
            dirty |= contentFlags;
        }
        // Tests all eight slots and bit 0 with one mask. Worked case: every argument passed and
        // unchanged gives 2+16+128+1024+8192+65536+524288+4194304 = 4793490, so the call is
        // skipped if the composer allows it. A changed onClick puts 2048 instead of 1024 into its
        // slot, and the sum no longer matches.
        if ((0x16db6db & dirty) == 4793490 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are resolved inside their own group so that a restart can skip
            // re-evaluating them.
            startRestartGroup.startDefaults();
            // Bit 0 is set by the restart lambda below. While the stored defaults are still valid,
            // the values it captured are already resolved, so the default expressions are skipped
            // and only the two derived slots are cleared.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                // On first composition, or when defaults are invalid, each omitted argument is
                // replaced: Modifier.Companion, zero padding via a2.h_2.k(0), a null shape, a null
                // click and no divider.
                if (modifierDefault != 0) {
                    itemModifier = Modifier.Companion;
                }
                if (paddingDefault != 0) {
                    bottomPadding = a2.h_2.k(0);
                }
                if (shapeDefault != 0) {
                    itemShape = null;
                }
                if (onClickDefault != 0) {
                    itemClick = null;
                }
                // Clickable and arrow default to whether a click handler was given
                if ((defaults & 0x10) != 0) {
                    // The slot is cleared to uncertain because the value now depends on onClick
                    // rather than on what the caller passed. For example, an omitted clickable
                    // with a non-null onClick yields true.
                    dirty &= ~0xe000;
                    clickable = itemClick != null;
                }
                if ((defaults & 0x20) != 0) {
                    if (itemClick != null) {
                        showArrow = true;
                    } else {
                        showArrow = false;
                    }
                    dirty = ~0x70000 & dirty;
                }
                if (dividerDefault != 0) {
                    showDivider = false;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(954455473, dirty, -1, "com.calsaza.frame.ui.component.TiListItemView (TiListItemView.kt:20)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // bottomPadding goes in as the last of four values to c_2.m, the colour comes from the
            // theme's A() via t0_2, and a missing shape falls back to k4_2.a(). Only a non-null
            // shape adds the p0.f_2.a step.
            Modifier backgroundModifier = androidx.compose.foundation.c_2.c(
                androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.d_2.h(companion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, bottomPadding, 7, null),
                androidx.compose.material3.t0_2.a.a(startRestartGroup, androidx.compose.material3.t0_2.b).A(),
                itemShape == null ? k4_2.a() : itemShape
            ).then(itemShape != null ? p0.f_2.a(companion, itemShape) : companion);
            Modifier clickModifier;
            // A click step is added only when clickable is true and a handler exists. clickable
            // true with a null onClick gives a row with no click handling.
            if (clickable && itemClick != null) {
                // The wrapper is remembered and rebuilt only when itemClick differs from the
                // stored one or nothing is stored yet. This means e_2.e receives the same function
                // instance across recompositions that keep the same handler.
                startRestartGroup.startReplaceableGroup(1157296644);
                boolean clickChanged = startRestartGroup.changed(itemClick);
                Object remembered = startRestartGroup.rememberedValue();
                if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                    Function0 click = itemClick;
                    final class ClickLambda extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            performClick();
                            return Unit.INSTANCE;
                        }

                        public final void performClick() {
                            click.invoke();
                        }

                        public ClickLambda() {
                            super(0);
                        }
                    }
                    remembered = new ClickLambda();
                    startRestartGroup.updateRememberedValue(remembered);
                }
                startRestartGroup.endReplaceableGroup();
                clickModifier = androidx.compose.foundation.e_2.e(companion, false, null, null, (Function0) remembered, 7, null);
            } else {
                clickModifier = companion;
            }
            Modifier rowModifier = backgroundModifier.then(clickModifier);
            // Opens the outer layout node. Each group and the node opened from here are closed in
            // reverse order at the end of this branch; dropping any one call unbalances the
            // composer.
            startRestartGroup.startReplaceableGroup(-483455358);
            f1.f0_2 measurePolicy = w.k_2.a(w.b_2.a.e(), n0.b_2.a.k(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.a0;
            Function0 nodeFactory = nodeCompanion.a();
            Function3 skippableContent = f1.w_2.a(rowModifier);
            // Calls ComposablesKt.invalidApplier when the composer's applier is not an Applier.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first insertion the node is created from nodeFactory; on later passes the
            // existing node is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            // The measure policy and composition locals are set on every pass. The key hash is
            // written only on insertion or when it differs from the remembered value.
            Composer updaterComposer = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl_2(updaterComposer, measurePolicy, nodeCompanion.c());
            Updater.set_impl_2(updaterComposer, currentCompositionLocalMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), currentCompositeKeyHash)) {
                updaterComposer.updateRememberedValue(currentCompositeKeyHash);
                updaterComposer.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            skippableContent.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            // Copied into local variables so RowContentLambda can capture them.
            boolean arrowVisible = showArrow;
            int contentDirty = dirty;
            final class RowContentLambda extends Lambda implements Function3 {
                @Override
                public Object invoke(Object scope, Object composerArg, Object changedArg) {
                    invoke((w.y0_2) scope, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(w.y0_2 rowScope, Composer composer2, int rowChanged) {
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TiRow");
                    // If the caller left the scope's slot empty, it is filled the same way as
                    // above. The body is then skipped when the masked flags equal 18 and the
                    // composer allows skipping.
                    if ((((rowChanged & 0xe) == 0 ? (composer2.changed(rowScope) ? 4 : 2) | rowChanged : rowChanged) & 0x5b) == 18
                            && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1075777428, rowChanged, -1, "com.calsaza.frame.ui.component.TiListItemView.<anonymous>.<anonymous> (TiListItemView.kt:57)");
                        }
                        Modifier.Companion rowCompanion = Modifier.Companion;
                        // w.x0_2.a receives the row scope and 1.0f, and the result becomes the
                        // modifier of the inner node that holds contentView.
                        Modifier weightModifier = w.x0_2.a(rowScope, rowCompanion, 1.0f, false, 2, null);
                        composer2.startReplaceableGroup(-483455358);
                        f1.f0_2 columnPolicy = w.k_2.a(w.b_2.a.e(), n0.b_2.a.k(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.c_2.a_2 nodeCompanion2 = androidx.compose.ui.node.c_2.a0;
                        Function0 nodeFactory2 = nodeCompanion2.a();
                        Function3 skippableContent2 = f1.w_2.a(weightModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory2);
                        } else {
                            composer2.useNode();
                        }
                        Composer updaterComposer2 = Updater.constructor_impl(composer2);
                        Updater.set_impl_2(updaterComposer2, columnPolicy, nodeCompanion2.c());
                        Updater.set_impl_2(updaterComposer2, currentCompositionLocalMap2, nodeCompanion2.e());
                        Function2 setCompositeKeyHash2 = nodeCompanion2.b();
                        if (updaterComposer2.getInserting() || !Intrinsics.areEqual(updaterComposer2.rememberedValue(), currentCompositeKeyHash2)) {
                            updaterComposer2.updateRememberedValue(currentCompositeKeyHash2);
                            updaterComposer2.apply(currentCompositeKeyHash2, setCompositeKeyHash2);
                        }
                        skippableContent2.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        // Forwards contentView's own slot by shifting bits 22–24 of the outer
                        // dirty mask down to bits 4–6, and 6 marks the scope argument static. With
                        // contentView unchanged (4194304), this passes 16 | 6 = 22.
                        contentView.invoke(w.n_2.a, composer2, contentDirty >> 18 & 0x70 | 6);
                        // Closes the inner node and its groups in reverse order of opening, before
                        // the arrow is emitted.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // The arrow comes after the inner node inside the TiRow body. Its tint is
                        // the theme's y(), and 10 is given as the third value to c_2.m.
                        if (arrowVisible) {
                            Modifier arrowModifier = androidx.compose.foundation.layout.c_2.m(rowCompanion, 0.0f, 0.0f, a2.h_2.k(10), 0.0f, 11, null);
                            long arrowTint = androidx.compose.material3.t0_2.a.a(composer2, androidx.compose.material3.t0_2.b).y();
                            TiIconKt.TiIconVector(h0.k_2.a(g0.a_2.a.a()), arrowModifier, arrowTint, null, composer2, 48, 8);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public RowContentLambda() {
                    super(3);
                }
            }
            // TiRow gets the resolved itemModifier and the row body. dirty & 0xe forwards the
            // modifier's slot, 0xc00 marks the body lambda's slot static, and defaults 6 marks
            // TiRow's second and third arguments as omitted.
            TiRowKt.TiRow(itemModifier, null, null, ComposableLambdaKt.composableLambda(startRestartGroup, -1075777428, true, new RowContentLambda()), startRestartGroup, dirty & 0xe | 0xc00, 6);
            // The divider follows the row inside the same outer node, with 14 as the first value
            // to c_2.k. It is shown only when showDivider is true, and it defaults to false.
            if (showDivider) {
                TiDivider.RenderDivider(androidx.compose.foundation.layout.c_2.k(companion, a2.h_2.k(14), 0.0f, 2, null), 0.0f, 0.0f, 0L, false, startRestartGroup, 6, 30);
            }
            // These four calls close, in order, the group with key 2058660585, the outer node, and
            // the groups with keys -1323940314 and -483455358.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null result means this scope cannot be recomposed, so no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The values captured are the resolved ones, after defaults were applied, so a restart
            // reuses them rather than recomputing them.
            Modifier restartModifier = itemModifier;
            float restartPadding = bottomPadding;
            q4_2 restartShape = itemShape;
            Function0 restartClick = itemClick;
            boolean restartClickable = clickable;
            boolean restartArrow = showArrow;
            boolean restartDivider = showDivider;
            final class RestartLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int restartChanged) {
                    // changed | 1 sets the force bit, which sends the restart through the
                    // defaults-skip path above. The flags pass through
                    // RecomposeScopeImplKt.updateChangedFlags, and defaults is passed on
                    // unchanged.
                    TiListItemViewKt.TiListItemView(restartModifier, restartPadding, restartShape, restartClick, restartClickable, restartArrow, restartDivider, contentView, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public RestartLambda() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
