package com.calsaza.frame.ui.component;

import s0.e4_2;
import s0.q4_2;
import s0.z3_2;

public final class ArcOutlineShape implements q4_2 {
    // Lower half of an ellipse centred on the top edge, overhanging both sides by a sixth of the width.
    @Override
    public z3_2 a(long size, a2.r_2 layoutDirection, a2.e_2 density) {
        t8.p_2.i(layoutDirection, "layoutDirection");
        t8.p_2.i(density, "density");
        // For a 600x100 size, left is -100, right 700, top -100 and bottom 100. Only the lower
        // half of the oval falls inside the box.
        float left = (-r0.l_2.i(size)) / 6;
        float right = r0.l_2.i(size) - left;
        float top = -r0.l_2.g(size);
        float bottom = r0.l_2.g(size);
        e4_2 path = s0.s0_2.a();
        path.a();
        path.t(right, top);
        path.p(new r0.h_2(left, top, right, bottom), 0.0f, 180.0f, false);
        path.t(left, top);
        path.close();
        return new z3_2.a_2(path);
    }
}
