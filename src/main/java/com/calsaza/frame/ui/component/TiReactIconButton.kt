/*
 * Wraps one vector icon in a clickable raised surface, with enabled controlling both the click and
 * the icon's opacity.
 */
package com.calsaza.frame.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * A raised (2dp shadow) surface holding one icon; disabled, the icon is drawn at 60 % alpha.
 */
@Composable
fun TiReactIconButton(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    tint: Color = MaterialTheme.colorScheme.onSurface,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The Surface owns the click, the shape and the shadow, and it ignores taps while disabled.
    Surface(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.surface,
        shadowElevation = 2.dp,
    ) {
        // Alpha is applied only to the icon after its 8dp padding, so the surface and its shadow
        // keep full opacity.
        TiIconVector(
            vector = icon,
            modifier = Modifier.padding(8.dp).alpha(if (enabled) 1f else 0.6f),
            tint = tint,
        )
    }
}
