/*
 * Supplies a fixed three-argument composable body that passes i0.b_2.a(g0.a_2.b_2.a) to
 * TiIconKt.TiIconVector. TiImagePickerSingletons wraps the shared INSTANCE once under the same
 * key, 1587175608, so every caller gets one reusable lambda instead of a new one per composition.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TiImagePickerLambdaOne extends Lambda implements Function3 {
    public static final TiImagePickerLambdaOne INSTANCE = new TiImagePickerLambdaOne();

    public TiImagePickerLambdaOne() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((w.y0_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(w.y0_2 buttonScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
        // Only bits 0, 4 and 6 are tested, and 16 means bit 4 is set while the other two are
        // clear; then, if the composer allows skipping, the last output is reused. The receiver's
        // own slot is not tested because the body never reads it.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1587175608, changed, -1, "com.calsaza.frame.ui.component.ComposableSingletons$TiImagePickerKt.lambda-1.<anonymous> (TiImagePicker.kt:251)");
            }
            TiIconKt.TiIconVector(i0.b_2.a(g0.a_2.b_2.a), null, 0L, null, composer, 0, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
