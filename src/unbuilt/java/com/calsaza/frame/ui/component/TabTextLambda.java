/*
 * Draws one tab's label with TiText, taking the text id and value from the TabItem. The label
 * color comes from the Material color scheme: one entry is used when this tab's index equals
 * selectedIndex, another for every other tab.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TabTextLambda extends Lambda implements Function2 {
    public final int selectedIndex;
    public final int index;
    public final TabItem tab;

    public TabTextLambda(int i, int i2, TabItem tabItem) {
        super(2);
        this.selectedIndex = i;
        this.index = i2;
        this.tab = tabItem;
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer2, int i) {
        long textColor;
        // A masked value of 2 with a skipping composer means nothing changed, so the label from
        // the previous pass is reused.
        if ((i & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-463806105, i, -1, "com.calsaza.frame.ui.component.TiScrollableTabRow.<anonymous>.<anonymous>.<anonymous> (TiScrollableTabRow.kt:26)");
        }
        // Each branch opens its own replaceable group with a distinct key, which keeps the slots
        // of the two paths apart when the selection moves. Example: selectedIndex 2 with index 2
        // takes the first branch; index 3 takes the second.
        if (selectedIndex == index) {
            composer2.startReplaceableGroup(-1069370663);
            textColor = MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable).v();
            composer2.endReplaceableGroup();
        } else {
            composer2.startReplaceableGroup(-1069370568);
            textColor = MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable).y();
            composer2.endReplaceableGroup();
        }
        // Only the color differs between the two branches; the id and text always come from tab.
        TiTextKt.TiText(null, tab.getTextId(), tab.getTextValue(), false, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 524265);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
