package com.calsaza.frame.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Runs the back callback of the title bar only when one was supplied.
public final class TiTitleBarBackClick extends Lambda implements Function0 {
    public final Function0 onClick;

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    /**
     * A null callback is tolerated. A back button built without onBackClick is clickable but has
     * no effect.
     */
    public final void performClick() {
        Function0 click = onClick;
        if (click != null) {
            click.invoke();
        }
    }

    public TiTitleBarBackClick(Function0 onClick) {
        super(0);
        this.onClick = onClick;
    }
}
