package com.peldevo.delivery.ui.theme

import a2.t_2

import androidx.compose.material3.Typography

import o1.h0_2

import t1.h_2
import t1.q_2

/**
 * Only bodyLarge is overridden; its line height 24 is 1.5 × size 16.
 */
val Typography = Typography(
    bodyLarge = h0_2(
        fontFamily = h_2.b.a(),
        fontWeight = q_2.b.c(),
        fontSize = t_2.e(16),
        lineHeight = t_2.e(24),
        letterSpacing = t_2.d(0.5)
    )
)
