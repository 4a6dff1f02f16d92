/*
 * Supplies the body of the action sheet's item column. For every element of items it emits one
 * ActionItemView row, and that row's click hands the element to onClickItem through an
 * ItemClickLambda. TiActionSheet wraps it with composableLambda under the same key it traces with
 * here.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ColumnContentLambda extends Lambda implements Function3 {
    public final List items;
    public final Function1 onClickItem;

    public ColumnContentLambda(List items, Function1 onClickItem) {
        super(3);
        this.items = items;
        this.onClickItem = onClickItem;
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope columnScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(columnScope, "$this$TiColumn");
        // Masked with 81, a value of 16 means no input changed and no forced recomposition was
        // asked for. If the composer is also skipping, the rows from the previous pass are kept.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1448722799, changed, -1, "com.calsaza.frame.ui.component.TiActionSheet.<anonymous>.<anonymous> (TiActionSheet.kt:61)");
        }
        // Every element must be an ActionItem, or the cast in the loop throws ClassCastException.
        for (ActionItem actionItem : (Iterable<ActionItem>) items) {
            // The default mask 3 marks both modifier and enabled as defaulted. ActionItemView
            // therefore replaces the null and false given here with Modifier.Companion and true,
            // so each listed row draws its divider.
            TiActionSheetKt.ActionItemView(null, false, actionItem, new ItemClickLambda(onClickItem, actionItem), composer, 0, 3);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
