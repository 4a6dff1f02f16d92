package com.calsaza.frame.ui.component;

/**
 * This is the click action of the dismiss button. It runs the config's onDismissClick, then
 * onDismiss; either one may be null and is then skipped.
 */
public final class TiAlertDialogConfirmAction extends t8.q_2 implements s8.a_2 {
    public final AlertDialogConfig $config;
    public final s8.a_2 $onDismiss;

    public TiAlertDialogConfirmAction(AlertDialogConfig alertDialogConfig, s8.a_2 function0) {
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
        s8.a_2 onDismissClick = this.$config.getOnDismissClick();
        if (onDismissClick != null) {
            onDismissClick.invoke();
        }
        s8.a_2 function0 = this.$onDismiss;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
