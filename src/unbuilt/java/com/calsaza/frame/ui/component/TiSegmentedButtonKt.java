/*
 * Renders a horizontal row with one TiOutlinedButton for each entry of items, where each entry is
 * cast to SegmentedItem. For each entry, its key and selectedKey go through t8.p_2.d, and the
 * result picks one of two material3 color sets and a content color. getShape then picks the corner
 * shape from the entry's position, and a click hands that entry's key to onSelect.
 * TiSegmentedButton opens its groups and the row's layout node in a fixed order, closes them in
 * reverse, and then registers itself so the runtime can recompose it with the same arguments.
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

import java.util.List;

/**
 * 分段式按钮，水平排列的一组分段选项
 *
 * @param items 分段项列表
 * @param selectedKey 当前选中项的 key
 * @param onSelect 选中回调
 */
public abstract class TiSegmentedButtonKt {

    public static final void TiSegmentedButton(List items, Object selectedKey, n0.h_2 modifier, s8.l_2 onSelect, Composer composer, int changed, int defaults) {
        t8.p_2.i(items, "items");
        Composer startRestartGroup = composer.startRestartGroup(1777821300);
        // Bit 4 of defaults stands for the third parameter and bit 8 for the fourth, so a caller
        // that omits them gets n0.h_2.b_5 as modifier and a null onSelect.
        if ((defaults & 4) != 0) {
            modifier = n0.h_2.b_5;
        }
        if ((defaults & 8) != 0) {
            onSelect = null;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1777821300, changed, -1, "com.calsaza.frame.ui.component.TiSegmentedButton (TiSegmentedButton.kt:21)");
        }
        n0.b_2.c_2 verticalAlignment = n0.b_2.a.i();
        // This shifts the modifier's three change bits down to bits 1–3, keeps them and adds
        // 0x180; for example, changed = 0x80 gives 2 | 0x180 = 0x182.
        int rowChanged = changed >> 6 & 0xe | 0x180;
        startRestartGroup.startReplaceableGroup(693286680);
        w.b_2.e_2 horizontalArrangement = w.b_2.a.d();
        // Continuing the example, 0x182 >> 3 = 0x30, and 0x30 & 0x70 | 0x30 & 0xe = 0x30 is what
        // the measure-policy call receives.
        int measureChanged = rowChanged >> 3;
        f1.f0_2 measurePolicy = w.w0_2.a(horizontalArrangement, verticalAlignment, startRestartGroup, measureChanged & 0x70 | measureChanged & 0xe);
        startRestartGroup.startReplaceableGroup(-1323940314);
        // The key hash and the composition locals are read before the node starts, so they can be
        // written onto it once it exists.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.a0;
        s8.a_2 factory = nodeCompanion.a();
        s8.q_2 skippableContent = f1.w_2.a(modifier);
        // Shifting by 9 lifts bits 4–6 to bits 13–15, which the 0x1c00 mask drops, so
        // contentChanged is 6 for any changed and the modifier content receives 6 >> 3 & 0x70 = 0.
        int contentChanged = (rowChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        // The first composition creates the node through the factory, and later passes reuse the
        // existing node, so the setters below update it in place.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(factory);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = Updater.constructor_impl(startRestartGroup);
        Updater.set_impl_2(updater, measurePolicy, nodeCompanion.c());
        Updater.set_impl_2(updater, currentCompositionLocalMap, nodeCompanion.e());
        s8.p_2 setCompositeKeyHash = nodeCompanion.b();
        // The hash is written only when the node is new or the remembered value differs, so an
        // unchanged hash causes no write on recomposition.
        if (updater.getInserting() || !t8.p_2.d(updater.rememberedValue(), currentCompositeKeyHash)) {
            updater.updateRememberedValue(currentCompositeKeyHash);
            updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
        }
        skippableContent.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(startRestartGroup)), startRestartGroup, contentChanged >> 3 & 0x70);
        startRestartGroup.startReplaceableGroup(2058660585);
        w.z0_2 rowScope = w.z0_2.a;
        final s8.l_2 callback = onSelect;
        int index = 0;
        // Every element must be a SegmentedItem; any other element fails the cast below with a
        // ClassCastException.
        for (Object obj : items) {
            int nextIndex = index + 1;
            // index can only turn negative after it overflows past Integer.MAX_VALUE entries.
            if (index < 0) {
                f8.r_2.u();
            }
            SegmentedItem segmentedItem = (SegmentedItem) obj;
            boolean selected = t8.p_2.d(segmentedItem.getKey(), selectedKey);
            n0.h_2 itemModifier = w.x0_2.a(rowScope, n0.h_2.b_5, 1.0F, false, 2, null);
            w.p0_2 contentPadding = androidx.compose.foundation.layout.c_2.a(a2.h_2.k(8));
            androidx.compose.material3.g_2 colors;
            // Each branch has its own replaceable group with a distinct key, so when an item flips
            // between selected and unselected the composer swaps groups instead of matching slots
            // from the other branch.
            if (selected) {
                startRestartGroup.startReplaceableGroup(2117027058);
                colors = androidx.compose.material3.h_2.a.k(androidx.compose.material3.t0_2.a.a(startRestartGroup, androidx.compose.material3.t0_2.b).v(), androidx.compose.material3.t0_2.a.a(startRestartGroup, androidx.compose.material3.t0_2.b).l(), 0L, 0L, startRestartGroup, androidx.compose.material3.h_2.o << 12, 12);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(2117027314);
                colors = androidx.compose.material3.h_2.a.k(androidx.compose.material3.t0_2.a.a(startRestartGroup, androidx.compose.material3.t0_2.b).A(), androidx.compose.material3.t0_2.a.a(startRestartGroup, androidx.compose.material3.t0_2.b).p(), 0L, 0L, startRestartGroup, androidx.compose.material3.h_2.o << 12, 12);
                startRestartGroup.endReplaceableGroup();
            }
            // getShape gets the total count and this position, and it opens and closes its own
            // replaceable group on the same composer.
            b0.f_2 shape = getShape(items.size(), index, startRestartGroup, 0);
            int iconId = segmentedItem.getIconId();
            long contentColor;
            if (selected) {
                startRestartGroup.startReplaceableGroup(2117027697);
                contentColor = androidx.compose.material3.t0_2.a.a(startRestartGroup, androidx.compose.material3.t0_2.b).l();
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(2117027778);
                contentColor = androidx.compose.material3.t0_2.a.a(startRestartGroup, androidx.compose.material3.t0_2.b).v();
                startRestartGroup.endReplaceableGroup();
            }
            // A new handler is defined in each iteration and captures that iteration's
            // segmentedItem, so every button reports its own key rather than the last one.
            final class OnItemClick extends t8.q_2 implements s8.a_2 {
                OnItemClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    onClick();
                    return e8.y_2.a;
                }

                public final void onClick() {
                    s8.l_2 listener = callback;
                    // A null onSelect, passed by the caller or set through bit 8 of defaults,
                    // makes the click do nothing.
                    if (listener != null) {
                        listener.invoke(segmentedItem.getKey());
                    }
                }
            }
            TiOutlinedButtonKt.TiOutlinedButton(itemModifier, contentPadding, shape, colors, iconId, contentColor, null, segmentedItem.getTextId(), segmentedItem.getTextValue(), false, null, new OnItemClick(), null, startRestartGroup, 48, 0, 5696);
            index = nextIndex;
        }
        // These calls close the content group, the row node, the -1323940314 group and the
        // 693286680 group, in that order; each start above needs its matching end in reverse.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // When the runtime hands back no scope, there is nothing to register for a restart.
        if (endRestartGroup == null) {
            return;
        }
        // The restart captures modifier and onSelect after defaulting and passes defaults
        // unchanged, so a restarted call resolves the same values.
        final n0.h_2 restartModifier = modifier;
        final s8.l_2 restartOnSelect = onSelect;
        final class Recompose extends t8.q_2 implements s8.p_2 {
            Recompose() {
                super(2);
            }

            @Override
            public Object invoke(Object obj2, Object obj3) {
                invoke((Composer) obj2, ((Number) obj3).intValue());
                return e8.y_2.a;
            }

            public final void invoke(Composer composer2, int force) {
                // changed | 1 sets bit 0, which marks the restarted call as forced, before
                // updateChangedFlags adjusts the flags.
                TiSegmentedButtonKt.TiSegmentedButton(items, selectedKey, restartModifier, restartOnSelect, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }
        }
        endRestartGroup.updateScope(new Recompose());
    }

    /**
     * Picks four corner values by position: index 0 gets rounded in slots one and four, index
     * count - 1 gets rounded in slots two and three, and every other index gets square in all
     * four. With count 3, indices 0, 1 and 2 take the first, middle and last shapes. With count 1,
     * index 0 takes the first branch, so the last-position shape never applies.
     */
    public static final b0.f_2 getShape(int count, int index, Composer composer, int changed) {
        composer.startReplaceableGroup(1078119279);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1078119279, changed, -1, "com.calsaza.frame.ui.component.getShape (TiSegmentedButton.kt:66)");
        }
        // square comes from a2.h_2.k(0), while rounded is read through the composer from
        // androidx.compose.material3.t0_2, which is why getShape needs a Composer and must run
        // during composition.
        b0.b_2 square = b0.c_2.b(a2.h_2.k(0));
        b0.b_2 rounded = androidx.compose.material3.t0_2.a.b(composer, androidx.compose.material3.t0_2.b).d().h();
        b0.f_2 shape = index == 0 ? new b0.f_2(rounded, square, square, rounded) : index == count - 1 ? new b0.f_2(square, rounded, rounded, square) : new b0.f_2(square, square, square, square);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return shape;
    }
}
