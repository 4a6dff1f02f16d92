/*
 * Turns onDismissRequest into a no-argument Function0. TiActionSheet remembers one instance per
 * onDismissRequest and uses it as the cancel row's click handler.
 */
package com.calsaza.frame.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissLambda extends Lambda implements Function0 {
    public final Function0 onDismissRequest;

    public DismissLambda(Function0 onDismissRequest) {
        super(0);
        this.onDismissRequest = onDismissRequest;
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke() {
        invokeDismiss();
        return Unit.INSTANCE;
    }

    public final void invokeDismiss() {
        onDismissRequest.invoke();
    }
}
