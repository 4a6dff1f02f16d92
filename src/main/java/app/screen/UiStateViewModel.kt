/*
 * Base ViewModel that owns one screen state object and runs data requests in viewModelScope. A
 * request sets the state to loading, optionally shows a dialog and calls a factory: first with
 * true when preloading, then with false. Results go to the callbacks, the state returns to idle,
 * and failures can raise alerts. The list overload starts all requests concurrently and resets the
 * state once, after every request has finished.
 */
package app.screen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsaza.frame.data.base.BaseResult
import app.state.LoadingState
import com.calsaza.frame.data.base.DataResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import com.calsaza.frame.util.NetworkStatus
import com.peldevo.delivery.R

/**
 * 含有 UiState 化的 ViewModel
 */
open class UiStateViewModel : ViewModel() {
  /**
   * 标记是否已经初始化
   */
  var initialized = false
  /**
   * The delegated val always reads the single ScreenState created here, so callers change the
   * screen through its methods and fields rather than by replacing it.
   */
  val uiState by mutableStateOf(ScreenState())

  /**
   * 仅在第一次调用的时候执行代码
   */
  fun applyInitialData(block: () -> Unit) {
    // Runs the block at most once per ViewModel instance; the flag is only set after the block
    // returns, so a block that throws will run again on the next call.
    if (!initialized) {
      block.invoke()
      initialized = true
    }
  }

  /**
   * 在 viewModelScope 中启动协程
   */
  fun launchOnViewModelScope(block: suspend CoroutineScope.() -> Unit) {
    viewModelScope.launch(block = block)
  }

  /**
   * 请求数据
   * @param preload 预加载
   * @param showNetworkToast 失败时是否弹出错误信息
   */
  fun <T : BaseResult> requestData(
    dataFactory: suspend (Boolean) -> DataResult<T>,
    preload: Boolean = false,
    showDialog: Boolean = true,
    showNetworkToast: Boolean = false,
    showErrorToast: Boolean = false,
    onFailure: ((DataResult.Error) -> Unit)? = null,
    onSuccess: (DataResult.Success<T>) -> Unit
  ) {
    // Loading state and dialog visibility are set synchronously, before the coroutine starts, so
    // the UI shows loading at once.
    uiState.updateLoadingState(LoadingState.Loading)
    uiState.isDialogVisible = showDialog
    launchOnViewModelScope {
      // With preload, the factory is called with true first and a successful result goes to
      // onSuccess; a failed preload is ignored, so onSuccess can run twice for one request.
      if (preload) {
        val data = dataFactory.invoke(true)
        if (data is DataResult.Success) {
          onSuccess.invoke(data)
        }
      }
      val data = dataFactory.invoke(false)
      when (data) {
        is DataResult.Success -> {
          onSuccess.invoke(data)
          uiState.isDialogVisible = false
          uiState.setIdle()
        }

        is DataResult.Error -> {
          // onFailure runs before the dialog is hidden and the state returns to idle.
          onFailure?.invoke(data)
          uiState.isDialogVisible = false
          uiState.setIdle()
          if (showErrorToast) {
            uiState.showToast(message = data.message)
          }
          // With no network, the no-network alert is shown whatever the flags are;
          // showNetworkToast only takes effect while the network is available, and it shows an
          // alert dialog rather than a toast.
          if (!NetworkStatus.isAvailable()) {
            uiState.showAlertDialog(messageResId = R.string.ti_no_network, showNegativeButton = false)
          } else {
            if (showNetworkToast) {
              uiState.showAlertDialog(message = data.message, showNegativeButton = false)
            }
          }
        }
      }
    }
  }

  /**
   * 并发请求数据
   * @param blocks 请求集合
   * @param preload 预加载
   * @param showErrorToast 失败时是否弹出错误信息
   * @param onFinished 都请求结束后执行代码
   */
  fun <T : BaseResult> requestData(
    blocks: List<RequestBlock<T>>,
    preload: Boolean = false,
    showDialog: Boolean = true,
    showErrorToast: Boolean = true,
    onFinished: (() -> Unit)? = null
  ) {
    uiState.updateLoadingState(LoadingState.Loading)
    uiState.isDialogVisible = showDialog
    launchOnViewModelScope {
      // Every block is launched inside the channelFlow, so the requests run concurrently; the flow
      // finishes only after all of them have completed.
      channelFlow {
        // Shared completion counter: success and failure both count. With 3 blocks, the block that
        // finishes third raises the count to 3 and sends the completion signal.
        var count = 0
        blocks.forEach { block ->
          launch {
            if (preload) {
              val data = block.dataFactory.invoke(true)
              if (data is DataResult.Success) {
                block.onSuccess.invoke(data)
              }
            }
            // Per block, the optional preload pass runs first, then the final request with false.
            when (val data = block.dataFactory.invoke(false)) {
              is DataResult.Success -> {
                block.onSuccess.invoke(data)
                count++
              }

              is DataResult.Error -> {
                block.onFailure?.invoke(data)
                count++
                if (showErrorToast) {
                  // Each failing block can raise its own alert, so several failures show several
                  // alerts.
                  uiState.showAlertDialog(message = data.message, showNegativeButton = false)
                }
              }
            }
            // With an empty list nothing is ever sent, so the reset and onFinished below do not
            // run.
            if (count >= blocks.size) {
              send(true)
            }
          }
        }
      }.collect {
        uiState.isDialogVisible = false
        uiState.setIdle()
        onFinished?.invoke()
      }
    }
  }

  /**
   * Holds one request for the concurrent overload: the factory, a success callback and an optional
   * failure callback.
   */
  data class RequestBlock<T : BaseResult>(
    val dataFactory: suspend (Boolean) -> DataResult<T>,
    val onSuccess: (DataResult.Success<T>) -> Unit,
    val onFailure: ((DataResult.Error) -> Unit)? = null,
  )
}
