package com.calsaza.frame.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Pull-to-refresh around [content]: pulling calls [onRefresh] while [enabled]; the indicator shows
 * at the top while [enabled] and [refreshing]. [header] is drawn over the content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TiRefreshLayout(
    enabled: Boolean,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    header: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val state = rememberPullRefreshState(refreshing, onRefresh)
    Box(Modifier.fillMaxSize().pullRefresh(state, enabled)) {
        content()
        header?.invoke()
        PullRefreshIndicator(enabled && refreshing, state, Modifier.align(Alignment.TopCenter))
    }
}
