/*
 * Draws a list row as an outer Column that owns the background, clip and click, around a TiRow of
 * caller content with an optional arrow, then an optional divider. clickable and showArrow both
 * default to whether onClick is given. A caller can still turn them apart, for example an arrow
 * without a click.
 */
package com.calsaza.frame.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A full-width list row on the surface colour, [bottomPadding] below it, clipped to [shape] when
 * given. [content] fills the row; an arrow follows when [showArrow], a divider (14dp inset) when
 * [showDivider]. Clicks are taken only when [clickable] and [onClick] is given.
 */
@Composable
fun TiListItemView(
    modifier: Modifier = Modifier,
    bottomPadding: Dp = 0.dp,
    shape: Shape? = null,
    onClick: (() -> Unit)? = null,
    clickable: Boolean = onClick != null,
    showArrow: Boolean = onClick != null,
    showDivider: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The bottom padding comes first, so the gap below sits outside both the background and the
    // tap area. The shape draws the background and, through the clip, bounds the click ripple. The
    // caller's modifier is applied to the inner TiRow, not to this Column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = bottomPadding)
            .background(MaterialTheme.colorScheme.surface, shape ?: RectangleShape)
            .then(if (shape != null) Modifier.clip(shape) else Modifier)
            .then(if (clickable && onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
    ) {
        TiRow(modifier = modifier) {
            Column(modifier = Modifier.weight(1f), content = content)
            // The arrow is drawn in the secondary colour, with 10dp padding at its end.
            if (showArrow) {
                TiIconVector(
                    vector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    modifier = Modifier.padding(end = 10.dp),
                    tint = MaterialTheme.colorScheme.secondary,
                )
            }
        }
        // The divider is inset 14dp on each side through its modifier, since startIndent is left
        // at 0.
        if (showDivider) {
            RenderDivider(Modifier.padding(horizontal = 14.dp))
        }
    }
}
