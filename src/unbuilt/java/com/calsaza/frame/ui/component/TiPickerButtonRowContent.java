/*
 * Lays out one picker row: an optional leading vector icon, text whose modifier is built from
 * rowScope with 1.0f, and a trailing vector icon tinted with the theme's t() value. The text color
 * depends on RefreshBox.a.d(textRes, text), and the resource shown falls back to fallbackTextRes
 * when textRes is 0.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import m7.RefreshBox;
import s0.o1_2;

public final class TiPickerButtonRowContent extends t8.q_2 implements s8.q_2 {
    public final w0.f_2 $leadingIcon;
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
        t8.p_2.i(rowScope, "$this$TiRow");
        // rowScope's slot is computed inline when the caller left it empty, and skipping then
        // needs the masked flags to equal 18.
        if ((((i & 0xe) == 0 ? (composer.changed(rowScope) ? 4 : 2) | i : i) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-463033724, i, -1, "com.calsaza.frame.ui.component.TiPickerButton.<anonymous>.<anonymous>.<anonymous> (TiPickerButton.kt:40)");
        }
        // The optional leading icon gets its own replaceable group so the later groups keep stable
        // positions.
        composer.startReplaceableGroup(205729221);
        if (this.$leadingIcon != null) {
            // (dirty >> 3) & 14 moves leadingIcon's slot 0x70 down to slot 0.
            TiIconKt.TiVectorIcon(this.$leadingIcon, null, androidx.compose.material3.t0_2.a.a(composer, androidx.compose.material3.t0_2.b).p(), null, composer, (this.$$dirty >> 3) & 14, 10);
        }
        composer.endReplaceableGroup();
        n0.h_2 modifier = n0.h_2.b_5;
        n0.h_2 textModifier = w.x0_2.a(rowScope, modifier, 1.0f, false, 2, null);
        long jColor;
        // Primary color when a text is set, dimmed color for the fallback text.
        if (RefreshBox.a.d(this.$textRes, this.$text)) {
            // Each color branch reads the theme inside its own group key, so switching branches
            // replaces the group.
            composer.startReplaceableGroup(205729595);
            long primary = androidx.compose.material3.t0_2.a.a(composer, androidx.compose.material3.t0_2.b).p();
            composer.endReplaceableGroup();
            jColor = primary;
        } else {
            composer.startReplaceableGroup(205729684);
            jColor = o1_2.q(androidx.compose.material3.t0_2.a.a(composer, androidx.compose.material3.t0_2.b).y(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null);
            composer.endReplaceableGroup();
        }
        // textRes is used when nonzero; for example, textRes 0 with fallbackTextRes set shows the
        // fallback id. Only text's slot is forwarded, as (dirty >> 3) & 896 moves 0x1c00 to 0x380.
        // The resource slot is left for TiText to compare, because it may hold either id.
        TiTextKt.TiText(textModifier, this.$textRes != 0 ? this.$textRes : this.$fallbackTextRes, this.$text, false, jColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ((this.$$dirty >> 3) & 896) | 0, 0, 524264);
        TiIconKt.TiVectorIcon(h0.k_2.a(g0.a_2.a.a()), null, androidx.compose.material3.t0_2.a.a(composer, androidx.compose.material3.t0_2.b).t(), null, composer, 0, 10);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public TiPickerButtonRowContent(final w0.f_2 f_2Var, final int i, final int i2, final String str, final int i3) {
        super(3);
        this.$leadingIcon = f_2Var;
        this.$$dirty = i;
        this.$textRes = i2;
        this.$text = str;
        this.$fallbackTextRes = i3;
    }
}
