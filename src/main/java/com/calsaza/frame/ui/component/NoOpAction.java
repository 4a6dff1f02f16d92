/*
 * Supplies one shared Function0 whose invoke runs the empty doNothing and returns Unit;
 * TiLoadingDialog passes Instance when it gets no dismiss callback.
 */
package com.calsaza.frame.ui.component;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction Instance = new NoOpAction();

    public final void doNothing() {
    }

    @java.lang.Override
    public Object invoke() {
        doNothing();
        return kotlin.Unit.INSTANCE;
    }

    public NoOpAction() {
        super(0);
    }
}
