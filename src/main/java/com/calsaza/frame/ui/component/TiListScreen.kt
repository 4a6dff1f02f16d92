package com.calsaza.frame.ui.component

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import defaults.ListDefaults
import defaults.ListSizes
import effect.ValueEffects
import kotlinx.coroutines.launch
import app.screen.ScreenController
import app.screen.ScreenState
import state.LoadingState

/**
 * Screen scaffold whose body is a TiListView, with extraContent after it. Setting
 * lastRefreshMillis or lastShownMillis on uiState to a nonzero value asks for one round of refresh
 * or show handling.
 */
@Composable
fun TiListScreen(
    screenController: ScreenController,
    uiState: ScreenState,
    listItems: List<Any>,
    modifier: Modifier = Modifier,
    listModifier: Modifier = Modifier,
    titleBarConfig: TitleBarConfig = TitleBarConfig(),
    titleBarColor: Color = MaterialTheme.colorScheme.background,
    backKeyConfig: BackKeyConfig? = null,
    showFooter: Boolean = false,
    enableRefresh: Boolean = true,
    itemSpacing: Int = ListDefaults.itemSpacing,
    contentPadding: Int = ListSizes.contentPadding,
    enableLoadMore: Boolean = true,
    showEmptyState: Boolean = false,
    showScrim: Boolean = false,
    scrollState: ScrollState = rememberScrollState(0),
    sheetState: DrawerState = rememberDrawerState(
        DrawerValue.Closed
    ),
    onSheetStateChanged: ((DrawerState) -> Unit)? = null,
    onRefreshingChanged: ((Boolean) -> Unit)? = null,
    onRetry: (() -> Unit)? = null,
    headerContent: (@Composable () -> Unit)? = null,
    footerContent: (@Composable () -> Unit)? = null,
    emptyContent: (@Composable () -> Unit)? = null,
    listItemView: @Composable LazyItemScope.(item: Any?) -> Unit,
    topContent: (@Composable () -> Unit)? = null,
    bottomContent: (@Composable () -> Unit)? = null,
    overlayContent: (@Composable () -> Unit)? = null,
    extraContent: (@Composable () -> Unit)? = null

) {
    val listState = rememberLazyListState()
    val screenState = uiState
    // Zero means nothing is pending. Each handler writes 0 back after acting, so a later nonzero
    // timestamp counts as a new change. The zero check makes any run on that reset do nothing.
    ValueEffects.OnValueChanged(screenState.lastRefreshMillis) {
        if (screenState.lastRefreshMillis != 0L) {
            // The loading state is set to Refreshing before the timestamp is cleared below.
            screenState.updateLoadingState(LoadingState.Refreshing)
            onRefreshingChanged?.invoke(false)
            screenController.coroutineScope.launch { listState.scrollToItem(0) }
            screenState.lastRefreshMillis = 0L
        }
    }
    // This follows the same consume-and-reset rule as the refresh handler but only scrolls. The
    // loading state is left unchanged.
    ValueEffects.OnValueChanged(screenState.lastShownMillis) {
        if (screenState.lastShownMillis != 0L) {
            screenController.coroutineScope.launch { listState.scrollToItem(0) }
            screenState.lastShownMillis = 0L
        }
    }
    // Screen-level parameters pass to TiScreen unchanged. List parameters and listModifier go to
    // TiListView.
    TiScreen(
        screenController = screenController,
        uiState = uiState,
        modifier = modifier,
        titleBarConfig = titleBarConfig,
        titleBarColor = titleBarColor,
        backKeyConfig = backKeyConfig,
        showScrim = showScrim,
        scrollState = scrollState,
        sheetState = sheetState,
        onSheetStateChanged = onSheetStateChanged,
        topContent = topContent,
        bottomContent = bottomContent,
        overlayContent = overlayContent
    ) {
        TiListView(
            uiState = uiState,
            listItems = listItems,
            modifier = listModifier,
            showFooter = showFooter,
            enableRefresh = enableRefresh,
            itemSpacing = itemSpacing,
            contentPadding = contentPadding,
            enableLoadMore = enableLoadMore,
            showEmptyState = showEmptyState,
            onRefreshingChanged = onRefreshingChanged,
            onRetry = onRetry,
            headerContent = headerContent,
            footerContent = footerContent,
            emptyContent = emptyContent,
            listItemView = listItemView
        )
        // This is composed after the list within the same content block and skipped when null.
        extraContent?.invoke()
    }
}
