/*
 * Fills a TiFilledButton body with a TiRow whose modifier comes from d_2.h. The row's own body is
 * a TiPickerButtonRowContent built from the same captured icon, flags and text values.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TiPickerButtonFilledContent extends t8.q_2 implements s8.q_2 {
    public final w0.f_2 $leadingIcon;
    /**
     * TiPickerButton's full change-flag word, kept so the row can forward individual parameter
     * slots.
     */
    public final int $$dirty;
    public final int $textRes;
    public final String $text;
    public final int $fallbackTextRes;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((w.y0_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return e8.y_2.a;
    }

    public final void invoke(w.y0_2 rowScope, Composer composer, int i) {
        t8.p_2.i(rowScope, "$this$TiFilledButton");
        // The body is skipped when the masked flags equal 16, meaning the force bit is clear and
        // slot 1 reads unchanged.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-534314989, i, -1, "com.calsaza.frame.ui.component.TiPickerButton.<anonymous>.<anonymous> (TiPickerButton.kt:36)");
        }
        // The inner lambda key -463033724 equals the trace key used in TiPickerButtonRowContent.
        // 3126 supplies TiRow's flags and 4 its defaults mask.
        TiRowKt.TiRow(androidx.compose.foundation.layout.d_2.h(n0.h_2.b_5, 0.0f, 1, null), w.b_2.a.l(a2.h_2.k(14)), null, ComposableLambdaKt.composableLambda(composer, -463033724, true, new TiPickerButtonRowContent(this.$leadingIcon, this.$$dirty, this.$textRes, this.$text, this.$fallbackTextRes)), composer, 3126, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Arity 3 for scope, composer and flags; the captured values are stored as passed.
     */
    public TiPickerButtonFilledContent(final w0.f_2 f_2Var, final int i, final int i2, final String str, final int i3) {
        super(3);
        this.$leadingIcon = f_2Var;
        this.$$dirty = i;
        this.$textRes = i2;
        this.$text = str;
        this.$fallbackTextRes = i3;
    }
}
