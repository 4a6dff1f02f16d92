/*
 * Builds a list screen by passing the title bar, background, back key, drawer and bottom content
 * to TiScreen, and the list data and callbacks to TiListView inside it. It watches two millisecond
 * markers on the shared ScreenState. A nonzero lastRefreshMillis sets the loading state to
 * Refreshing, calls onRefresh and scrolls to the top. A nonzero lastShownMillis only scrolls to
 * the top. Each handler then sets its marker back to 0, and the zero check makes a 0 value do
 * nothing, including the value that reset writes.
 */
package com.calsaza.frame.ui.component

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import effect.ValueEffects
import kotlinx.coroutines.launch
import app.screen.ScreenController
import app.screen.ScreenState
import app.state.LoadingState

@Composable
fun <T> TiListScreen(
    screenController: ScreenController,
    uiState: ScreenState,
    listItems: List<T>,
    modifier: Modifier = Modifier,
    titleBarConfig: TitleBarConfig = TitleBarConfig(),
    backgroundColor: Color = MaterialTheme.colorScheme.background,
    backKeyConfig: BackKeyConfig? = null,
    drawerState: DrawerState = rememberDrawerState(
        DrawerValue.Closed
    ),
    refreshEnabled: Boolean = true,
    loadMoreEnabled: Boolean = true,
    onRefresh: (() -> Unit)? = null,
    onLoadMore: (() -> Unit)? = null,
    headerContent: (@Composable () -> Unit)? = null,
    stickyHeader: (@Composable () -> Unit)? = null,
    bottomContent: (@Composable () -> Unit)? = null,
    drawerContent: (@Composable () -> Unit)? = null,
    extraContent: (@Composable () -> Unit)? = null,
    listItemView: @Composable (index: Int, count: Int, item: T) -> Unit,
) {
    // The list state is remembered here so that both marker handlers and TiListView act on the
    // same scroll position.
    val listState = rememberLazyListState()
    val screenState = uiState
    ValueEffects.OnValueChanged(screenState.lastRefreshMillis) {
        if (screenState.lastRefreshMillis != 0L) {
            screenState.updateLoadingState(LoadingState.Refreshing)
            onRefresh?.invoke()
            // scrollToItem suspends, so it is launched in the controller's coroutine scope.
            screenController.coroutineScope.launch { listState.scrollToItem(0) }
            screenState.lastRefreshMillis = 0L
        }
    }
    ValueEffects.OnValueChanged(screenState.lastShownMillis) {
        if (screenState.lastShownMillis != 0L) {
            screenController.coroutineScope.launch { listState.scrollToItem(0) }
            screenState.lastShownMillis = 0L
        }
    }
    // Screen-level parameters pass to TiScreen unchanged. List parameters go to TiListView.
    TiScreen(
        screenController = screenController,
        uiState = uiState,
        modifier = modifier,
        titleBarConfig = titleBarConfig,
        backgroundColor = backgroundColor,
        backKeyConfig = backKeyConfig,
        drawerState = drawerState,
        bottomContent = bottomContent,
        drawerContent = drawerContent,
    ) {
        TiListView(
            uiState = uiState,
            listItems = listItems,
            listState = listState,
            refreshEnabled = refreshEnabled,
            onLoadingChanged = { onRefresh?.invoke() },
            onLoadMore = onLoadMore.takeIf { loadMoreEnabled },
            listItemSlot = headerContent,
            stickyHeaderSlot = stickyHeader,
            listItemView = listItemView
        )
        // extraContent is invoked after TiListView in the same TiScreen content lambda.
        extraContent?.invoke()
    }
}
