package com.calsaza.frame.ui.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A row of equally wide outlined buttons, one per item; the one whose key equals [selectedKey] is
 * filled with the primary colour. Only the outer corners of the row are rounded.
 */
@Composable
fun TiSegmentedButton(
    items: List<SegmentedItem>,
    selectedKey: Any?,
    modifier: Modifier = Modifier,
    onCheckChange: ((Any?) -> Unit)? = null,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        items.forEachIndexed { index, item ->
            val selected = item.key == selectedKey
            val colorScheme = MaterialTheme.colorScheme
            TiOutlinedButton(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(8.dp),
                shape = getShape(items.size, index),
                colors = if (selected) {
                    ButtonDefaults.outlinedButtonColors(colorScheme.primary, colorScheme.onPrimary)
                } else {
                    ButtonDefaults.outlinedButtonColors(colorScheme.surface, colorScheme.onSurface)
                },
                iconRes = item.iconId,
                iconTint = if (selected) colorScheme.onPrimary else colorScheme.primary,
                textRes = item.textId,
                text = item.textValue,
                onClick = { onCheckChange?.invoke(item.key) },
            )
        }
    }
}

/**
 * Corners of the button at [index] of [count]: the first is rounded at the start, the last at
 * the end, the others are square.
 */
@Composable
private fun getShape(count: Int, index: Int): RoundedCornerShape {
    val square = CornerSize(0.dp)
    val rounded = MaterialTheme.shapes.large.topStart
    return when (index) {
        0 -> if (count == 1) RoundedCornerShape(rounded) else RoundedCornerShape(rounded, square, square, rounded)
        count - 1 -> RoundedCornerShape(square, rounded, rounded, square)
        else -> RoundedCornerShape(square, square, square, square)
    }
}
