/*
 * Draws a thin separator, choosing by isVertical between a Material3 horizontal divider and a
 * coloured Box used as a vertical bar.
 */
package com.calsaza.frame.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A thin divider. Horizontal: inset by [startIndent] on both sides. Vertical: a [thickness]-wide
 * bar whose height comes from [modifier].
 */
@Composable
fun RenderDivider(
    modifier: Modifier = Modifier,
    startIndent: Dp = 0.dp,
    thickness: Dp = 0.5.dp,
    color: Color = DividerDefaults.color,
    isVertical: Boolean = false,
) {
    // The vertical bar ignores startIndent and gets its height only from modifier. Without a
    // height there it is zero high and nothing shows.
    if (isVertical) {
        Box(modifier.width(thickness).background(color))
    } else {
        HorizontalDivider(modifier.padding(horizontal = startIndent), thickness, color)
    }
}
