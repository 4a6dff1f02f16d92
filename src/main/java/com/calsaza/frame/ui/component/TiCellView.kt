/*
 * Builds a tappable settings row. A surface-coloured Card holds a TiRow of icon, title, value text
 * and arrow, plus an optional inset divider that sits inside the card. The arrow appears only when
 * onClick is given, but the card takes taps either way; with a null onClick a tap does nothing.
 */
package com.calsaza.frame.ui.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A settings-style cell on a surface card: optional [icon], the title, [extendTitle] right-aligned
 * in the secondary colour, and an arrow when [onClick] is given; [visibleDivider] draws a
 * divider under it.
 */
@Composable
fun TiCellView(
    shape: Shape = CardDefaults.shape,
    visibleDivider: Boolean = false,
    icon: ImageVector? = null,
    @StringRes titleResId: Int = 0,
    title: String? = null,
    extendTitle: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // The clickable Card overload is always used, so the card reacts to presses even when onClick
    // is null.
    Card(
        onClick = { onClick?.invoke() },
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        TiColumn {
            // 14dp padding around the row and 10dp between its parts.
            TiRow(
                modifier = Modifier.padding(14.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                if (icon != null) {
                    TiIconVector(vector = icon)
                }
                // The title has no weight, so it keeps its natural width and the value text gets
                // the rest.
                TiText(textRes = titleResId, text = title, style = MaterialTheme.typography.bodyLarge)
                // weight(1f) plus TextAlign.End pushes the value against the arrow.
                // placeholderEnabled = false makes a null extendTitle leave empty space instead of
                // TiText's placeholder text.
                TiText(
                    modifier = Modifier.weight(1f),
                    text = extendTitle,
                    placeholderEnabled = false,
                    color = MaterialTheme.colorScheme.secondary,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // The arrow depends only on onClick being non-null, matching the card's tap
                // behaviour.
                if (onClick != null) {
                    TiIconVector(
                        vector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        tint = MaterialTheme.colorScheme.secondary,
                    )
                }
            }
            // The divider sits inside the card. RenderDivider pads both sides, so 14dp lines it up
            // with the row padding at each end.
            if (visibleDivider) {
                RenderDivider(startIndent = 14.dp)
            }
        }
    }
}
