/*
 * Serves as the dismiss-button click handler: a zero-argument Kotlin function that runs the
 * config's negative action and then the optional onDismiss.
 */
package com.calsaza.frame.ui.component;

public final class TiAlertDialogDismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AlertDialogConfig config;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public TiAlertDialogDismissAction(AlertDialogConfig config, kotlin.jvm.functions.Function0 onDismiss) {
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
        // Unlike the confirm handler, this one asks no interceptor. Either callback may be null,
        // and a null one is skipped.
        kotlin.jvm.functions.Function0 onDismissClick = this.config.getOnNegativeAction();
        if (onDismissClick != null) {
            onDismissClick.invoke();
        }
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }
}
