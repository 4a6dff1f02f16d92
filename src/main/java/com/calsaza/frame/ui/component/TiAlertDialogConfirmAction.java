/*
 * Serves as the alert dialog's confirm-button click handler: a zero-argument Kotlin function that
 * holds the dialog config and an optional onDismiss callback. invoke hands off to run and returns
 * Unit.
 */
package com.calsaza.frame.ui.component;

public final class TiAlertDialogConfirmAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AlertDialogConfig config;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public TiAlertDialogConfirmAction(AlertDialogConfig config, kotlin.jvm.functions.Function0 onDismiss) {
        super(0);
        this.config = config;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }

    public final void run() {
        // Runs the callbacks unless the interceptor is present and returns true
        kotlin.jvm.functions.Function0 interceptor = this.config.getOnPositiveIntercept();
        // A null interceptor counts as false, so the click goes through. A non-null interceptor
        // must return a Boolean, because its result is cast and unboxed.
        boolean shouldPrevent = interceptor != null ? ((Boolean) interceptor.invoke()).booleanValue() : false;
        if (!shouldPrevent) {
            kotlin.jvm.functions.Function0 onPositiveAction = this.config.getOnPositiveAction();
            if (onPositiveAction != null) {
                onPositiveAction.invoke();
            }
            // onDismiss runs only after the positive action returns, so an action that throws
            // leaves onDismiss uncalled.
            if (onDismiss != null) {
                onDismiss.invoke();
            }
        }
    }
}
