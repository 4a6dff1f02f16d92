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

/**
 * Content of the item column: one ActionItemView per element of items, in list order.
 */
public final class ColumnContentLambda extends Lambda implements Function3 {
    public final List items;
    public final Function1 onClickItem;

    public ColumnContentLambda(List list, Function1 function1) {
        super(3);
        this.items = list;
        this.onClickItem = function1;
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope TiColumn, Composer composer2, int i) {
        Intrinsics.checkNotNullParameter(TiColumn, "$this$TiColumn");
        if ((i & 81) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1448722799, i, -1, "com.calsaza.frame.ui.component.TiActionSheet.<anonymous>.<anonymous> (TiActionSheet.kt:61)");
        }
        // Every element must be an ActionItem or the cast fails. Default mask 3 resets enabled to
        // true despite the false literal, so each row gets a divider. An empty list emits no rows.
        for (ActionItem actionItem : (Iterable<ActionItem>) items) {
            TiActionSheetKt.ActionItemView(null, false, actionItem, new ItemClickLambda(onClickItem, actionItem), composer2, 0, 3);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
