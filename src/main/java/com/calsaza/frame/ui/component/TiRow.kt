/*
 * Wraps Compose's Row with a centred vertical alignment by default, and serves as the row for the
 * picker and choice components.
 */
package com.calsaza.frame.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A Row whose children are centred vertically by default (Row's own default is Top).
 */
@Composable
fun TiRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    content: @Composable RowScope.() -> Unit,
) {
    // All arguments pass straight through, so callers can still ask for Alignment.Top or any
    // arrangement.
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
        content = content,
    )
}
