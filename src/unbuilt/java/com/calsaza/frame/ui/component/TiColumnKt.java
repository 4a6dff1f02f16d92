/*
 * Lays out caller content in a vertical column, either directly or wrapped in TiScrollView when
 * scrolling is turned on. TiColumn resolves its defaults, builds the bit mask i and skips if
 * nothing changed. Otherwise it builds a measure policy from the arrangement and alignment,
 * creates or reuses one layout node, and runs contentView inside it with w.n_2.a as receiver. The
 * mask i is remapped for every callee and shared with the ScrollContent lambda. RestartColumn
 * re-enters TiColumn with the resolved values whenever a restart scope is returned.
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class TiColumnKt {

    /**
     * changed holds three bits per parameter starting at bit 1 (modifier 1–3, scrollEnable 4–6,
     * scrollState 7–9, horizontalAlignment 10–12, verticalArrangement 13–15, contentView 16–18),
     * and bit 0 is set by the restart path. flags has one bit per parameter (1, 2, 4, 8, 16, 32),
     * marking it as left at its default.
     */
    public static final void TiColumn(
            n0.h_2 modifier,
            boolean scrollEnable,
            androidx.compose.foundation.n_2 scrollState,
            n0.b_2.b_3 horizontalAlignment,
            w.b_2.m_2 verticalArrangement,
            final Function3<? super w.n_2, ? super Composer, ? super Integer, Unit> contentView,
            Composer composer,
            final int changed,
            final int flags) {

        // Throws when contentView is null, before any group is opened, so no group is left
        // unbalanced.
        Intrinsics.checkNotNullParameter(contentView, "contentView");
        Composer $composer = composer.startRestartGroup(1503866262);

        int i = changed;
        n0.h_2 modifier2 = modifier;
        boolean scrollEnable2 = scrollEnable;
        n0.b_2.b_3 horizontalAlignment2 = horizontalAlignment;
        w.b_2.m_2 verticalArrangement2 = verticalArrangement;
        // A defaulted parameter gets 6 in its slot. Otherwise, if the caller left the slot at 0,
        // composer.changed decides between 4 (differs from last time) and 2 (same). scrollState
        // has no such step, so its slot keeps whatever the caller passed.
        if ((flags & 1) != 0) {
            i |= 6;
        } else if ((changed & 14) == 0) {
            i |= $composer.changed(modifier) ? 4 : 2;
        }

        if ((flags & 2) != 0) {
            i |= 48;
        } else if ((changed & 112) == 0) {
            i |= $composer.changed(scrollEnable) ? 32 : 16;
        }

        if ((flags & 8) != 0) {
            i |= 3072;
        } else if ((changed & 7168) == 0) {
            i |= $composer.changed(horizontalAlignment) ? 2048 : 1024;
        }

        if ((flags & 16) != 0) {
            i |= 24576;
        } else if ((57344 & changed) == 0) {
            i |= $composer.changed(verticalArrangement) ? 16384 : 8192;
        }

        if ((flags & 32) != 0) {
            i |= 196608;
        } else if ((458752 & changed) == 0) {
            i |= $composer.changedInstance(contentView) ? 131072 : 65536;
        }

        androidx.compose.foundation.n_2 itemPosition;
        // Skips only when bit 0 is clear and every checked slot reads 2 or 6. The mask 0x5b45b
        // keeps bit 0 plus bits 1 and 3 of each slot except scrollState's. So 2 and 6 both leave
        // bit 1 and match 0x12412, while 4 drops it: a changed modifier (4) gives 0x12410 and
        // forces a run.
        if ((0x5b45b & i) == 74770 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            itemPosition = scrollState;
        } else {
            $composer.startDefaults();

            // Bit 0 set with valid defaults means a restart from RestartColumn, whose arguments
            // are already resolved. The defaults group is skipped and the passed values are kept.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((flags & 4) != 0) {
                    // -897 is ~0x380; it clears the scrollState slot (bits 7–9) whenever that
                    // state came from the default.
                    i &= -897;
                }
                itemPosition = scrollState;
            } else {
                modifier2 = (flags & 1) != 0 ? n0.h_2.b_5 : modifier;
                // scrollEnable defaults to false, so scrolling only happens when the caller asks
                // for it.
                scrollEnable2 = (flags & 2) != 0 ? false : scrollEnable;
                // This call takes the composer, so it must stay between startDefaults and
                // endDefaults. It runs only when flag bit 4 is set.
                itemPosition = (flags & 4) != 0
                        ? androidx.compose.foundation.m_2.c(0, $composer, 0, 1)
                        : scrollState;
                if ((flags & 4) != 0) {
                    i &= -897;
                }

                horizontalAlignment2 =
                        (flags & 8) != 0 ? n0.b_2.a.k() : horizontalAlignment;
                verticalArrangement2 =
                        (flags & 16) != 0 ? w.b_2.a.e() : verticalArrangement;
            }

            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1503866262, i, -1, "com.calsaza.frame.ui.component.TiColumn (TiColumn.kt:12)");
            }

            // The caller's modifier goes to the scroll view. The inner column gets n0.h_2.b_5, the
            // same value used as the modifier default.
            if (scrollEnable2) {
                $composer.startReplaceableGroup(-1272873440);
                final w.b_2.m_2 arrangement = verticalArrangement2;
                final n0.b_2.b_3 alignment = horizontalAlignment2;
                final int outerChanged = i;

                final class ScrollContent extends Lambda implements Function2 {
                    public final void invoke(Composer composer2, int i2) {
                        // 11 keeps bit 0 and bits 1 and 3 of the first slot. A result of 2 means
                        // no forced run and an unchanged slot, so the body may be skipped.
                        if ((i2 & 11) == 2 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-93185882, i2, -1, "com.calsaza.frame.ui.component.TiColumn.<anonymous> (TiColumn.kt:23)");
                            }
                            // Moves outer slots into the column's slot order: verticalArrangement
                            // 13–15 to 4–6, horizontalAlignment 10–12 to 7–9, contentView 16–18 to
                            // 10–12. Bits 1–3 stay empty because the modifier here is fixed.
                            int columnChanged = ((outerChanged >> 6) & 0x1c00) | (((outerChanged >> 9) & 0x70) | ((outerChanged >> 3) & 0x380));
                            composer2.startReplaceableGroup(-483455358);
                            n0.h_2.a_2 modifierCompanion = n0.h_2.b_5;
                            // Shifting by 3 puts arrangement in bits 1–3 and alignment in 4–6,
                            // matching w.k_2.a's argument order. For example, an unchanged
                            // arrangement 8192 becomes 16 in columnChanged and 2 here.
                            int policyChanged = columnChanged >> 3;
                            f1.f0_2 measurePolicy = w.k_2.a(arrangement, alignment, composer2, (policyChanged & 0x70) | (policyChanged & 0xe));
                            composer2.startReplaceableGroup(-1323940314);
                            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                            CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                            androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.a0;
                            Function0 factory = uiNode.a();
                            Function3 materializer = f1.w_2.a(modifierCompanion);
                            // (x << 3) & 0x70 shifted left by 9 lands in bits 13–15, which 0x1c00
                            // (bits 10–12) never overlaps. So nodeChanged is always 6, and the
                            // materializer receives 0.
                            int nodeChanged = ((((columnChanged << 3) & 0x70) << 9) & 0x1c00) | 6;
                            if (!(composer2.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            // On first insertion the node is created from the factory; on later
                            // passes the node already at this position is reused.
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(factory);
                            } else {
                                composer2.useNode();
                            }
                            Composer updater = Updater.constructor_impl(composer2);
                            Updater.set_impl_2(updater, measurePolicy, uiNode.c());
                            Updater.set_impl_2(updater, currentCompositionLocalMap, uiNode.e());
                            Function2 setKeyHash = uiNode.b();
                            // The key hash is applied only when inserting or when it differs from
                            // the remembered value. That value is then updated, so a later pass
                            // with the same hash does nothing.
                            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                                updater.apply(Integer.valueOf(currentCompositeKeyHash), setKeyHash);
                            }
                            materializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer2)), composer2, (nodeChanged >> 3) & 0x70);

                            composer2.startReplaceableGroup(2058660585);
                            // contentView's bits 10–12 shift down to 4–6. The fixed receiver's
                            // slot gets 6.
                            contentView.invoke(w.n_2.a, composer2, ((columnChanged >> 6) & 0x70) | 6);
                            composer2.endReplaceableGroup();
                            composer2.endNode();
                            composer2.endReplaceableGroup();
                            composer2.endReplaceableGroup();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public ScrollContent() {
                        super(2);
                    }
                }

                // Only the modifier slot (i & 14) is forwarded, and 48 marks the content lambda's
                // slot. The trailing 0 sets no default flags.
                TiScrollViewKt.TiScrollView(modifier2, ComposableLambdaKt.composableLambda($composer, -93185882, true, new ScrollContent()), $composer, (i & 14) | 48, 0);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-1272873161);
                // Same remap as in ScrollContent, plus i & 0xe, because here the caller's modifier
                // goes on the column itself.
                int columnChanged = (i & 0xe) | ((i >> 9) & 0x70) | ((i >> 3) & 0x380) | ((i >> 6) & 0x1c00);
                $composer.startReplaceableGroup(-483455358);
                int policyChanged = columnChanged >> 3;

                f1.f0_2 measurePolicy = w.k_2.a(verticalArrangement2, horizontalAlignment2, $composer, (policyChanged & 0x70) | (policyChanged & 0xe));

                $composer.startReplaceableGroup(-1323940314);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.a0;

                Function0 factory = uiNode.a();
                Function3 materializer = f1.w_2.a(modifier2);
                int nodeChanged = ((((columnChanged << 3) & 0x70) << 9) & 0x1c00) | 6;
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                Composer updater = Updater.constructor_impl($composer);
                Updater.set_impl_2(updater, measurePolicy, uiNode.c());
                Updater.set_impl_2(updater, currentCompositionLocalMap, uiNode.e());

                Function2 setKeyHash = uiNode.b();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    updater.apply(Integer.valueOf(currentCompositeKeyHash), setKeyHash);
                }

                materializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl($composer)), $composer, (nodeChanged >> 3) & 0x70);
                $composer.startReplaceableGroup(2058660585);
                contentView.invoke(w.n_2.a, $composer, ((columnChanged >> 6) & 0x70) | 6);
                $composer.endReplaceableGroup();
                $composer.endNode();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                // Closes the -1272873161 group opened at the start of this branch.
                $composer.endReplaceableGroup();
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();

        if (endRestartGroup != null) {
            // The restart passes resolved values, so a default scroll state made earlier is handed
            // back in rather than built again while defaults stay valid.
            final n0.h_2 modifierCopy = modifier2;
            final boolean scrollEnableCopy = scrollEnable2;
            final androidx.compose.foundation.n_2 stateCopy = itemPosition;
            final n0.b_2.b_3 horizontalAlignmentCopy = horizontalAlignment2;
            final w.b_2.m_2 verticalArrangementCopy = verticalArrangement2;

            final class RestartColumn extends Lambda implements Function2 {
                public final void invoke(Composer composer2, int i2) {
                    // changed | 1 lets the next run skip recomputing defaults. flags is passed
                    // unchanged, so defaults can still be rebuilt if they become invalid.
                    TiColumnKt.TiColumn(modifierCopy, scrollEnableCopy, stateCopy, horizontalAlignmentCopy, verticalArrangementCopy, contentView, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public RestartColumn() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new RestartColumn());
        }
    }
}
