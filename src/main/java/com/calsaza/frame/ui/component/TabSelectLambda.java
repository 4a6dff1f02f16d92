/*
 * Binds a tab position to onTabChanged, so a tab's no-argument click reports its index.
 * TiScrollableTabRow remembers one instance per tab and rebuilds it only when onTabChanged or the
 * index changes.
 */
package com.calsaza.frame.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TabSelectLambda extends Lambda implements Function0 {
    public final Function1 onTabChanged;
    public final int index;

    public TabSelectLambda(Function1 onTabChanged, int index) {
        super(0);
        this.onTabChanged = onTabChanged;
        this.index = index;
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke() {
        invokeSelect();
        return Unit.INSTANCE;
    }

    public final void invokeSelect() {
        onTabChanged.invoke(index);
    }
}
