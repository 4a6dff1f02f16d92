/*
 * Renders a generic lazy list inside a pull-to-refresh container and picks its trailing rows from
 * a ScreenState's loading and content states. The caller's listItemView draws each item, and
 * optional slots add a leading item, a sticky header and a footer. After the items, the list
 * appends a load-more trigger, a full-list message or a loading indicator. An empty list shows a
 * single state view instead. Refresh and icon clicks report through onLoadingChanged, and paging
 * reports through onLoadMore.
 */
package com.calsaza.frame.ui.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screen.ScreenState
import state.ContentState
import app.state.LoadingState

/**
 * Centers the FrameResources.full text with 12dp padding and is appended as the last row once the
 * content state is Full.
 */
@Composable
fun FullLayout() {

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        TiText(
            modifier = Modifier.padding(12.dp),
            textRes = FrameResources.full,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Centers loadingView with 12dp padding and is appended as the last row while loading with items
 * already on screen.
 */
@Composable
fun LoadingLayout() {

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        loadingView(modifier = Modifier.padding(12.dp))
    }
}

/**
 * listItemView gets the item index and the list size, e.g. (4, 5) for the last of five items.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T> TiListView(
    uiState: ScreenState,
    listItems: List<T>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    listState: LazyListState = rememberLazyListState(),
    compact: Boolean = false,
    showPlaceholder: Boolean = true,
    showLoadingItem: Boolean = true,
    showFullItem: Boolean = true,
    refreshEnabled: Boolean = true,
    onLoadingChanged: ((Boolean) -> Unit)? = null,
    onLoadMore: (() -> Unit)? = null,
    listItemSlot: (@Composable () -> Unit)? = null,
    stickyHeaderSlot: (@Composable () -> Unit)? = null,
    footerItemSlot: (@Composable () -> Unit)? = null,
    listItemView: @Composable (index: Int, count: Int, item: T) -> Unit,
) {

    // The indicator shows whenever uiState.isIdle() is false. A pull first sets Refreshing on
    // uiState and then calls onLoadingChanged with true.
    TiRefreshLayout(
        enabled = refreshEnabled,
        refreshing = !uiState.isIdle(),
        onRefresh = {
            uiState.updateLoadingState(LoadingState.Refreshing)
            onLoadingChanged?.invoke(true)
        }
    ) {

        LazyColumn(
            modifier = modifier,
            state = listState,
            contentPadding = contentPadding
        ) {

            // Inside item {} the receiver is the item scope, so the slot is called through
            // this@apply. The leading item comes before the sticky header.
            listItemSlot?.apply { item { this@apply() } }
            stickyHeaderSlot?.apply { stickyHeader { this@apply() } }

            itemsIndexed(listItems) { index, item ->
                listItemView(index, listItems.size, item)
            }

            footerItemSlot?.apply { item { this@apply() } }

            // Trailing rows are added only when there are items. With none, a single state item
            // takes their place.
            if (listItems.isNotEmpty()) {

                // Refreshing falls to else here and appends no trailing row.
                when (uiState.loadingState) {

                    LoadingState.Idle -> {

                        when (uiState.contentState) {

                            ContentState.Partial -> {

                                onLoadMore?.let {

                                    item {

                                        // The 30dp height gives the trigger row a size, so it is
                                        // laid out and composed once it scrolls into view.
                                        Box(
                                            modifier = Modifier.fillMaxSize().height(30.dp),
                                            contentAlignment = Alignment.TopCenter
                                        ) {

                                            // The keyed-on-true effect runs each time this row
                                            // enters composition. It checks hasMorePages again
                                            // before calling onLoadMore, so a Partial state with
                                            // no pages left triggers nothing.
                                            LaunchedEffect(true) {
                                                if (uiState.hasMorePages())
                                                    it()
                                            }
                                        }
                                    }
                                }
                            }

                            ContentState.Full -> {

                                if (showFullItem) {

                                    item { FullLayout() }
                                }
                            }

                            else -> {}
                        }
                    }

                    LoadingState.Loading -> {

                        if (showLoadingItem) {

                            item { LoadingLayout() }
                        }
                    }

                    else -> {}
                }
            } else {

                // The state view's icon callback calls onLoadingChanged with false. It is null
                // when no callback was given.
                item {

                    // The empty view treats both Loading and Refreshing as loading, and Idle or
                    // any other state as not loading.
                    val isLoading = when (uiState.loadingState) {
                        LoadingState.Loading, LoadingState.Refreshing -> true
                        else -> false
                    }

                    // Call RenderStateView to display the current state (loading, placeholder, etc.)
                    RenderStateView(
                        isLoading = isLoading,
                        showError = showPlaceholder,
                        text = uiState.message,
                        onIconClick = onLoadingChanged?.let { { it(false) } }
                    )
                }
            }
        }
    }
}
