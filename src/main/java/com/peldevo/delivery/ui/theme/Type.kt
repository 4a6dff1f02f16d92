/*
 * Declares the Typography that AppTheme hands to MaterialTheme. Only bodyLarge is set here, so
 * every other text style keeps the Material 3 default.
 */
package com.peldevo.delivery.ui.theme

import androidx.compose.ui.unit.sp

import androidx.compose.material3.Typography

import androidx.compose.ui.text.TextStyle

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

val Typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    )
)
