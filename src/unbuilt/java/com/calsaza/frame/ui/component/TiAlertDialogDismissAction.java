package com.calsaza.frame.ui.component;

/**
 * This is the click action of the confirm button. When not prevented, onConfirmClick runs before
 * onDismiss, so onDismiss runs only after the confirm handler returns.
 */
public final class TiAlertDialogDismissAction extends t8.q_2 implements s8.a_2 {
    public final AlertDialogConfig $config;
    public final s8.a_2 $onDismiss;

    public TiAlertDialogDismissAction(AlertDialogConfig alertDialogConfig, s8.a_2 function0) {
        super(0);
        this.$config = alertDialogConfig;
        this.$onDismiss = function0;
    }

    @Override
    public Object invoke() {
        run();
        return e8.y_2.a;
    }

    public final void run() {
        // Runs the callbacks unless the interceptor is present and returns true
        s8.a_2 interceptor = this.$config.getConfirmInterceptor();
        // The interceptor must return a Boolean. A null result fails with NullPointerException on
        // unboxing.
        boolean shouldPrevent = interceptor != null ? ((Boolean) interceptor.invoke()).booleanValue() : false;
        if (!shouldPrevent) {
            s8.a_2 l = this.$config.getOnConfirmClick();
            if (l != null) {
                l.invoke();
            }
            s8.a_2 function0 = this.$onDismiss;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }
}
