/*
 * Shows a Material tab row with one tab per TabItem, in list order. The tab whose position equals
 * i is marked selected. TabRowContent remembers a TabSelectLambda per tab for clicks and builds a
 * TabTextLambda for each label. The row keeps no selection of its own, so the selection changes
 * only when the caller passes a new i after onTabChanged reports an index. An update lambda reruns
 * the whole row with the same arguments.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.material3.TabKt;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class TiScrollableTabRowKt {
    public static final void TiScrollableTabRow(List tabItems, int i, Function1 onTabChanged, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(tabItems, "tabItems");
        Intrinsics.checkNotNullParameter(onTabChanged, "onTabChanged");
        Composer startRestartGroup = composer.startRestartGroup(-418410130);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-418410130, i2, -1, "com.calsaza.frame.ui.component.TiScrollableTabRow (TiScrollableTabRow.kt:15)");
        }
        final class TabRowContent extends Lambda implements Function2 {
            TabRowContent() {
                super(2);
            }

            @Override
            public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer tabsComposer, int flags) {
                // The mask 11 keeps the lowest bit plus the first and third bit of the first slot.
                // A value of 2 with a skipping composer means nothing changed, so the tabs are not
                // rebuilt.
                if ((flags & 11) == 2 && tabsComposer.getSkipping()) {
                    tabsComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-743614386, flags, -1, "com.calsaza.frame.ui.component.TiScrollableTabRow.<anonymous> (TiScrollableTabRow.kt:23)");
                }
                int index = 0;
                for (Object element : tabItems) {
                    int nextIndex = index + 1;
                    // index is counted by hand. If it wraps past Integer.MAX_VALUE it turns
                    // negative, and throwIndexOverflow ends the loop.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    TabItem tab = (TabItem) element;
                    // Example: with i = 1 and three tabs, only the second tab (index 1) gets
                    // selected true.
                    boolean selected = i == index;
                    Integer boxedIndex = index;
                    // Both changed calls run on every pass, joined with the non-short-circuit |,
                    // because each call reads a slot; skipping the second would shift the
                    // composer's slots. A new TabSelectLambda is stored when either input changed
                    // or the slot is still empty.
                    tabsComposer.startReplaceableGroup(511388516);
                    boolean changed = tabsComposer.changed(onTabChanged);
                    boolean invalid = tabsComposer.changed(boxedIndex) | changed;
                    Object remembered = tabsComposer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new TabSelectLambda(onTabChanged, index);
                        tabsComposer.updateRememberedValue(remembered);
                    }
                    tabsComposer.endReplaceableGroup();
                    // The label lambda captures i and index, so TabTextLambda picks the selected
                    // or unselected color by itself.
                    TabKt.b(selected, (Function0) remembered, null, false, ComposableLambdaKt.composableLambda(tabsComposer, -463806105, true, new TabTextLambda(i, index, tab)), null, 0L, 0L, null, tabsComposer, 24576, 492);
                    index = nextIndex;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // The expression (i2 >> 3) & 14 moves i's flags from the second slot to the first, where
        // this call takes i. The body is TabRowContent under key -743614386, the same key as its
        // trace event.
        TabRowKt.a(i, null, 0L, 0L, Dp.k(10), null, null, ComposableLambdaKt.composableLambda(startRestartGroup, -743614386, true, new TabRowContent()), startRestartGroup, ((i2 >> 3) & 14) | 12607488, 110);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class TiScrollableTabRowUpdate extends Lambda implements Function2 {
                TiScrollableTabRowUpdate() {
                    super(2);
                }

                @Override
                public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // The rerun sets the lowest bit of i2, which forces recomposition instead of a
                    // skip.
                    TiScrollableTabRowKt.TiScrollableTabRow(tabItems, i, onTabChanged, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                }
            }
            endRestartGroup.updateScope(new TiScrollableTabRowUpdate());
        }
    }
}
