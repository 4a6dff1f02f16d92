package com.calsaza.frame.ui.component;

import o1.d0_2;
import s8.l_2;
import t8.p_2;
import t8.q_2;
import e8.y_2;

/**
 * This is the shared no-op used as TiText's default layout callback. Its argument must be
 * non-null.
 */
public final class TiTextOnTextLayout extends q_2 implements l_2 {
    public static final TiTextOnTextLayout INSTANCE = new TiTextOnTextLayout();

    public TiTextOnTextLayout() {
        super(1);
    }

    public final void onTextLayout(d0_2 layoutResult) {
        p_2.i(layoutResult, "it");
    }

    @Override
    public Object invoke(Object obj) {
        onTextLayout((d0_2) obj);
        return y_2.a;
    }
}
