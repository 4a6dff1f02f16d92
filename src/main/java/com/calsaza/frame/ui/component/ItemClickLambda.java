/*
 * Binds one ActionItem to onClickItem. A row's no-argument click callback can then report which
 * item was tapped. ColumnContentLambda builds one of these for each item every time it runs.
 */
package com.calsaza.frame.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickLambda extends Lambda implements Function0 {
    public final Function1 onClickItem;
    public final ActionItem item;

    public ItemClickLambda(Function1 onClickItem, ActionItem item) {
        super(0);
        this.onClickItem = onClickItem;
        this.item = item;
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke() {
        invokeClick();
        return Unit.INSTANCE;
    }

    public final void invokeClick() {
        onClickItem.invoke(item);
    }
}
