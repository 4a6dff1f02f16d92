package com.calsaza.frame.ui.component;

/**
 * This is the click action of the confirm button. When not prevented, onConfirmClick runs before
 * onDismiss, so onDismiss runs only after the confirm handler returns.
 */
public final class TiAlertDialogDismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AlertDialogConfig $config;
    public final kotlin.jvm.functions.Function0 $onDismiss;

    public TiAlertDialogDismissAction(AlertDialogConfig alertDialogConfig, kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.$config = alertDialogConfig;
        this.$onDismiss = function0;
    }

    @Override
    public Object invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }

    public final void run() {
        // Runs the callbacks unless the interceptor is present and returns true
        kotlin.jvm.functions.Function0 interceptor = this.$config.getOnPositiveIntercept();
        // The interceptor must return a Boolean. A null result fails with NullPointerException on
        // unboxing.
        boolean shouldPrevent = interceptor != null ? ((Boolean) interceptor.invoke()).booleanValue() : false;
        if (!shouldPrevent) {
            kotlin.jvm.functions.Function0 l = this.$config.getOnPositiveAction();
            if (l != null) {
                l.invoke();
            }
            kotlin.jvm.functions.Function0 function0 = this.$onDismiss;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }
}
