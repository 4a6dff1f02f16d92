package com.calsaza.frame.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color

/**
 * A box filled with [color] whose bottom edge is an arc: the lower half of an ellipse wider than
 * the box (a sixth of the width beyond each side) and centred on its top edge.
 */
@Composable
fun drawArcView(
    modifier: Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
) {
    Box(modifier.clip(ArcOutlineShape).background(color))
}

private val ArcOutlineShape = GenericShape { size, _ ->
    val left = -size.width / 6
    val right = size.width - left
    moveTo(right, -size.height)
    arcTo(Rect(left, -size.height, right, size.height), 0f, 180f, false)
    lineTo(left, -size.height)
    close()
}
