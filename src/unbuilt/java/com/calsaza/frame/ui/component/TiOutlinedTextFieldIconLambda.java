/*
 * Composable content lambda that draws TiIconKt.TiIconVector from h0.f_2.a(g0.a_2.a.a()), tinted
 * with the theme's t() color. TiOutlinedTextFieldSingletons wraps Instance under key 689716938,
 * which this body also traces with. The generic invoke unboxes the composer and flags for the
 * typed invoke.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;

public final class TiOutlinedTextFieldIconLambda extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function2 {


    public static final TiOutlinedTextFieldIconLambda Instance;

    static {
        Instance = new TiOutlinedTextFieldIconLambda();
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

            if ( androidx.compose.runtime.ComposerKt.isTraceInProgress() ){
                androidx.compose.runtime.ComposerKt.traceEventStart((int)689716938, (int)$changed, (int)-1,(java.lang.String)  "com.calsaza.frame.ui.component.ComposableSingletons$TiOutlinedTextFieldKt.lambda-1.<anonymous> (TiOutlinedTextField.kt:132)");
            }

            // The color is read with the current composer on each run. For TiIconVector, 0 is the
            // changed mask and 10 = 2 + 8 marks the second and fourth arguments, passed as null,
            // as defaulted.
            long color  = androidx.compose.material3.t0_2.a.a($composer, androidx.compose.material3.t0_2.b).t();
            TiIconKt.TiIconVector(h0.f_2.a(g0.a_2.a.a()),
                    null, (long)color, null, $composer, 0, 10);

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    public TiOutlinedTextFieldIconLambda() {
        super((int)2);
    }
}
