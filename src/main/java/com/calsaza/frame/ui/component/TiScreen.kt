/*
 * Builds a full page shell around caller content: a modal drawer holding a Scaffold with an
 * optional title bar and bottom bar, a pull-to-refresh layout and a TiColumn. It also renders
 * alert, state and loading dialogs and toasts, all driven by one ScreenState. Requests such as
 * refresh, load and toast reach the shell as non-zero timestamps on that state. Effects react when
 * those timestamps change and reset them to 0, so the next request can trigger again. Back-key
 * handling and lifecycle observation are wired in only when their configs or callbacks are
 * supplied.
 */
package com.calsaza.frame.ui.component

import android.app.Activity
import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.state.LoadingState
import app.screen.ScreenController
import app.screen.ScreenState
import com.calsaza.frame.util.AppStarter
import effect.ValueEffects

/**
 * TiScreen：通用页面容器，已接入 ScreenState。
 *
 * 固定组合策略：内部始终包含 AlertDialog/StateDialog/LoadingDialog 与 Toast。
 *
 * @param screenController 页面控制器，标题栏返回未被处理时调用其 onBackPressed。
 * @param uiState 页面 UI 状态。
 * @param refreshEnabled 是否启用下拉刷新（默认 false，需业务层明确开启）。
 * @param scrollable 是否启用 TiColumn 滚动（默认 false）。
 * @param bottomContent 放在 Scaffold bottomBar 位置的自定义内容。
 * @param refreshHeader 自定义下拉刷新头部。
 * @param drawerContent TiModalNavigationDrawer 的抽屉内容。
 * @param content 页面核心内容，放在 TiColumn 中。
 *
 * 返回键策略（由 backKeyConfig 配置）：
 * - **interceptEnabled = true**：每次按下都拦截，并调用 onInterceptPress（优先于 exitEnabled）。
 * - **exitEnabled = true**：双击退出。首次拦截并发送提示，2 秒内再次按下才退出。
 * - **两者均为 false** 或未传 backKeyConfig：不拦截返回键。
 */
@Composable
fun TiScreen(
    screenController: ScreenController,
    uiState: ScreenState,
    modifier: Modifier = Modifier,
    titleBarConfig: TitleBarConfig = TitleBarConfig(),
    backgroundColor: Color = MaterialTheme.colorScheme.background,
    backKeyConfig: BackKeyConfig? = null,
    refreshEnabled: Boolean = false,
    scrollable: Boolean = false,
    scrollState: ScrollState = rememberScrollState(),
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    onLifecycleEvent: ((Lifecycle.Event) -> Unit)? = null,
    onLoadingStateChange: ((LoadingState) -> Unit)? = null,
    bottomContent: (@Composable () -> Unit)? = null,
    refreshHeader: (@Composable () -> Unit)? = null,
    drawerContent: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // lastRefreshMillis 变化时通知外部刷新，随后清零
    ValueEffects.OnValueChanged(
        uiState.lastRefreshMillis,
        action = {
            if (uiState.lastRefreshMillis != 0L) {
                // A zero value is skipped, so resetting to 0 re-runs the effect without acting.
                // This path only notifies the caller; it does not call updateLoadingState itself.
                onLoadingStateChange?.invoke(LoadingState.Refreshing)
                uiState.lastRefreshMillis = 0L
            }
        },
    )
    // lastLoadMillis 变化时开始加载，随后清零
    ValueEffects.OnValueChanged(
        uiState.lastLoadMillis,
        action = {
            if (uiState.lastLoadMillis != 0L) {
                // Loading starts on the state before the timestamp is cleared, so a later non-zero
                // value starts another load.
                uiState.startLoad()
                uiState.lastLoadMillis = 0L
            }
        },
    )
    // The observer exists only when a callback is passed, so uiState.updateLifecycleEvent is fed
    // lifecycle events only in that case.
    if (onLifecycleEvent != null) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Wrapping the callback and state keeps the single registered observer calling the latest
        // values after recomposition, without removing and adding it again.
        val currentOnLifecycleEvent = rememberUpdatedState(onLifecycleEvent)
        val currentUiState = rememberUpdatedState(uiState)
        // Keyed on the owner, so a new lifecycle owner disposes the old observer and registers a
        // fresh one.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                currentUiState.value.updateLifecycleEvent(event)
                currentOnLifecycleEvent.value?.invoke(event)
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
    }

    // Without a config, no BackHandler is composed and back presses fall through to the default
    // handling.
    if (backKeyConfig != null) {
        BackKeyHandler(
            screenState = uiState,
            config = backKeyConfig,
        )
    }
    TiModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = { drawerContent?.invoke() },
        content = {
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = {
                    if (titleBarConfig.barVisible) {
                        // A click counts as handled only when onBackActionClick is set and returns
                        // a non-null value. If the callback is absent or returns null, the
                        // controller's onBackPressed runs instead.
                        TiTitleBar(
                            config = titleBarConfig,
                            onBackActionClick = {
                                val handled = titleBarConfig.onBackActionClick?.invoke() != null
                                if (!handled) screenController.onBackPressed()
                            },
                        )
                    }
                },
                bottomBar = { bottomContent?.invoke() },
            ) { paddings ->
                TiRefreshLayout(
                    enabled = refreshEnabled,
                    refreshing = uiState.isRefreshing(),
                    onRefresh = {
                        uiState.updateLoadingState(LoadingState.Refreshing)
                        onLoadingStateChange?.invoke(LoadingState.Refreshing)
                    },
                    header = refreshHeader,
                ) {
                    // The caller's modifier goes on the column, not the Scaffold. The background
                    // is applied before padding, so it fills the whole area behind the scaffold
                    // insets, while the content is inset.
                    TiColumn(
                        modifier = modifier
                            .background(backgroundColor)
                            .fillMaxSize()
                            .padding(paddings),
                        scrollEnabled = scrollable,
                        scrollState = scrollState,
                    ) {
                        content()
                    }
                }
            }
        },
    )
    // The dialogs and the toast sit outside the drawer and are composed after it. Each one returns
    // early when its state says hidden.
    DisplayAlertDialog(
        screenState = uiState,
    )
    DisplayStateDialog(
        screenState = uiState,
    )
    DisplayLoadingDialog(
        screenState = uiState,
    )
    DisplayToast(uiState)
}

/**
 * 返回键拦截：`config.interceptEnabled` 每次触发 onInterceptPress 回调，`config.exitEnabled` 双击退出（2s 内第二次关闭）。
 */
@Composable
private fun BackKeyHandler(
    screenState: ScreenState,
    config: BackKeyConfig,
) {
    // With both flags off, nothing is registered, so the press is not consumed.
    if (!config.interceptEnabled && !config.exitEnabled) return
    val context = LocalContext.current
    // Remembered across recompositions. The initial 0 makes the first press look older than 2
    // seconds, so it only shows the hint.
    val lastBackPressTime = remember { mutableStateOf(0L) }
    BackHandler(
        enabled = true,
        onBack = {
            when {
                // Interception takes priority over exit. If onInterceptPress is null, the press is
                // still consumed and nothing else happens.
                config.interceptEnabled -> config.onInterceptPress?.invoke()
                config.exitEnabled -> {
                    val now = SystemClock.elapsedRealtime()
                    // For example, a press at 10000 ms stores 10000 and shows the hint. A press at
                    // 11500 ms (difference 1500) finishes the task. A press at 12500 ms
                    // (difference 2500) instead restarts the window. If the context is not an
                    // Activity, the second press does nothing.
                    if (now - lastBackPressTime.value > 2000) {
                        lastBackPressTime.value = now
                        screenState.showToast(FrameResources.backExitHint)
                    } else {
                        (context as? Activity)?.finishAndRemoveTask()
                    }
                }
            }
        },
    )
}

/**
 * Toast 消息：toastTimeMillis 非 0 时显示 toastResId / toastText 对应的消息，随后清零。
 */
@Composable
private fun DisplayToast(screenState: ScreenState) {
    val context = LocalContext.current
    // The resource id and the text are keys too, so changing either re-runs the action. The
    // timestamp is cleared on every run, and a toast is shown only when it was non-zero.
    ValueEffects.OnValueChanged(
        screenState.toastTimeMillis,
        screenState.toastResId,
        screenState.toastText,
        action = {
            if (screenState.toastTimeMillis != 0L) {
                AppStarter.showToast(context, screenState.toastResId, screenState.toastText)
            }
            screenState.toastTimeMillis = 0L
        },
    )
}

/**
 * 提示弹窗：根据 `screenState.alertConfig` 显示或隐藏 [TiAlertDialog]。
 */
@Composable
private fun DisplayAlertDialog(
    screenState: ScreenState,
) {
    // Dismissing calls resetAlertDialog, which is expected to clear showing so the dialog leaves
    // composition.
    if (!screenState.alertConfig.showing) return
    TiAlertDialog(
        config = screenState.alertConfig,
        onDismiss = screenState::resetAlertDialog,
    )
}

/**
 * 加载中弹窗：`screenState.isDialogVisible` 为 true 时显示。
 */
@Composable
private fun DisplayLoadingDialog(
    screenState: ScreenState,
) {
    // No content or callbacks are passed; visibility is controlled only by isDialogVisible.
    if (!screenState.isDialogVisible) return
    TiLoadingDialog()
}

/**
 * 状态弹窗：根据 `screenState.dialogState` 显示 [TiStateDialog]。
 */
@Composable
private fun DisplayStateDialog(
    screenState: ScreenState,
) {
    // TiStateDialog receives the whole dialogState and gets no dismiss callback from here.
    if (!screenState.dialogState.showing) return
    TiStateDialog(
        stateDialog = screenState.dialogState,
    )
}
