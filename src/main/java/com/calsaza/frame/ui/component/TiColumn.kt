package com.calsaza.frame.ui.component

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A Column. With [scrollEnabled] it is hosted in a [TiScrollView] (a View ScrollView) that takes
 * [modifier]; [scrollState] is then not used, the View keeps its own scroll position.
 */
@Composable
fun TiColumn(
    modifier: Modifier = Modifier,
    scrollEnabled: Boolean = false,
    scrollState: ScrollState = rememberScrollState(0),
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (scrollEnabled) {
        TiScrollView(modifier) {
            Column(
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment,
                content = content,
            )
        }
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            content = content,
        )
    }
}
