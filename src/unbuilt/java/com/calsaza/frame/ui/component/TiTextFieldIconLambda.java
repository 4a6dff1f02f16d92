/*
 * The icon body matches TiOutlinedTextFieldIconLambda and differs only in key 606204320.
 * TiTextFieldSingletons registers Instance under that key, and this body traces with it. The
 * generic invoke unboxes the composer and flags for the typed invoke.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;

public final class TiTextFieldIconLambda extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function2 {


    public static final TiTextFieldIconLambda Instance;

    static {
        Instance = new TiTextFieldIconLambda();
    }

    @java.lang.Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {

        // Runs unless bit 1 of $changed is set with bits 0 and 3 clear (11 = 8 + 2 + 1) and the
        // composer can skip.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart((int)606204320, (int)$changed, (int)-1, (java.lang.String) "com.calsaza.frame.ui.component.ComposableSingletons$TiTextFieldKt.lambda-1.<anonymous> (TiTextField.kt:149)");
            }

            // For TiIconVector, 0 is the changed mask and 10 = 2 + 8 marks the null second and
            // fourth arguments as defaulted.
            long color = androidx.compose.material3.t0_2.a.a($composer, androidx.compose.material3.t0_2.b).t();
            TiIconKt.TiIconVector(h0.f_2.a(g0.a_2.a.a()),
                    null, color, null, $composer, 0, 10);

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    public TiTextFieldIconLambda() {
        super((int)2);
    }
}
