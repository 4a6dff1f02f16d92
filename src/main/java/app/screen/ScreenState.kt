package app.screen

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import com.calsaza.frame.ui.component.AlertDialogConfig
import com.calsaza.frame.ui.component.Outcome
import com.calsaza.frame.ui.component.StateDialogConfig
import com.peldevo.delivery.R
import state.ContentState
import app.state.LoadingState
import com.calsaza.frame.util.CoroutineRunner
import kotlinx.coroutines.Job

/**
 * Maintains the UI state of a screen, including loading indicators, dialog visibility,
 * toast messages, and paging information.
 *
 * It offers common operations like showing dialogs, triggering refresh signals, and
 * updating content.
 */
open class ScreenState {
    var updateReason by mutableStateOf(value = Lifecycle.Event.ON_ANY)   // Last lifecycle event
    var loadingState by mutableStateOf(value = LoadingState.Loading)// Current loading state
    var contentState by mutableStateOf<ContentState>(ContentState.Empty) // Current content state
    var lastRefreshMillis by mutableStateOf(value = 0L)   // Last refresh timestamp
    var lastLoadMillis by mutableStateOf(value = 0L)      // Last load timestamp
    var isDialogVisible by mutableStateOf(value = false)                   // Whether generic dialog is shown
    var alertConfig by mutableStateOf(value = AlertDialogConfig())   // Alert dialog config
    var dialogState by mutableStateOf(value = StateDialogConfig())   // Timed dialog config
    private var stateDialogJob: Job? = null                          // Timer of the latest timed dialog
    var message by mutableStateOf<String?>(value = null)   // Text for the empty/error state view
    var toastTimeMillis by mutableStateOf(0L)
    var toastResId by mutableStateOf(0)
    var toastText by mutableStateOf("")
    var lastShownMillis by mutableStateOf(0L)
    /**
     * With both values at 1, hasMorePages stays false until maxPage is raised.
     */
    var currentLoadedPage by mutableStateOf(value = 1)        // Last loaded page
    var maxPage by mutableStateOf(value = 1)                  // Highest available page


    /**
     * This is false while loading or refreshing, so a new page is not requested during a load. For
     * example, page 2 of 3 while idle gives true, but page 3 of 3 gives false.
     */
    fun hasMorePages(): Boolean = isIdle() && currentLoadedPage < maxPage

    /**
     * Shows an alert dialog with custom configuration.
     *
     * - Accepts optional title/message resources or strings.
     * - Allows customization of negative/positive actions and dismiss behavior.
     * - Optionally displays a custom composable view inside the dialog.
     *
     * @param titleResId Resource ID for the title.
     * @param title Title string.
     * @param messageResId Resource ID for the message.
     * @param message Message string.
     * @param isResetTitle Whether to use the alternate default title if none is provided.
     * @param preventDismissOnOutsideClick Prevents dialog from being dismissed by the user.
     * @param customView Optional composable lambda for custom dialog content.
     * @param showNegativeButton Whether to display the negative button.
     * @param onNegative Action to perform on negative button click.
     * @param onPositive Action to perform on positive button click.
     */
    fun showAlertDialog(
        titleResId: Int = 0,
        title: String? = null,
        messageResId: Int = 0,
        message: String? = null,
        isResetTitle: Boolean = false,
        preventDismissOnOutsideClick: Boolean = false,
        customView: (@Composable () -> Unit)? = null,
        showNegativeButton: Boolean = true,
        onNegative: (() -> Unit)? = null,
        onPositive: (() -> Unit)? = null
    ) {
        // Title precedence: an explicit title wins and clears titleRes. Otherwise a non-zero
        // titleResId is used. Otherwise isResetTitle picks between the two default titles. The
        // message has no default, so both message fields may be empty.
        alertConfig = AlertDialogConfig(
            showing = true,
            titleId = if (title != null) 0 else
                if (titleResId != 0) titleResId else
                    if (isResetTitle) R.string.status_default else R.string.alert_default_title,
            titleText = title,
            messageId = messageResId,
            messageText = message,
            negativeVisible = showNegativeButton,
            dismissOnBackPress = !preventDismissOnOutsideClick,
            dismissOnClickOutside = !preventDismissOnOutsideClick,
            customView = customView,
            onNegativeAction = onNegative,
            onPositiveAction = onPositive
        )
    }

    /** Shows an alert dialog using the provided configuration. */
    fun showAlertDialog(config: AlertDialogConfig) {
        // The dialog is always marked as showing, even if the passed config says otherwise.
        alertConfig = config.copy(showing = true)
    }

    /** Hides the currently visible alert dialog. */
    fun resetAlertDialog() {
        // Only the visibility flag changes; the text, callbacks and custom view stay in the
        // config.
        alertConfig = alertConfig.copy(showing = false)
    }

    /** Shows a basic dialog. */
    fun showDialog() {
        isDialogVisible = true
    }

    /** Hides the basic dialog. */
    fun hideDialog() {
        isDialogVisible = false
    }

    /**
     * Displays a timed state dialog.
     *
     * The dialog will automatically close after 2000 milliseconds,
     * optionally invoking a callback afterward.
     *
     * @param stateDialog The dialog configuration.
     * @param onComplete Optional action after the dialog closes.
     */
    fun showTimedStateDialog(stateDialog: StateDialogConfig, onComplete: (() -> Unit)?) {
        this.dialogState = stateDialog.copy(showing = true)
        // A newer dialog replaces the older one's timer, so only the latest hides and completes.
        CoroutineRunner.cancel(stateDialogJob)
        stateDialogJob = CoroutineRunner.startTimer(delayMillis = 2000L) {
            // The dialog is hidden before onComplete runs, so the callback sees it closed.
            hideStateDialog()
            onComplete?.invoke()
        }
    }

    /**
     * Displays a timed dialog showing a success, warning, or error message.
     *
     * The dialog auto-hides after a configured delay and optionally triggers a callback afterward.
     * Accepts a message string or resource ID.
     *
     * @param messageResId Resource ID for the dialog message text.
     * @param message Optional raw string message for the dialog.
     * @param dialogType Outcome enum indicating the type of dialog to show (Success, Warning, Error).
     * @param onComplete Optional callback invoked after the dialog is hidden.
     */
    fun showStateDialog(
        dialogType: Outcome = Outcome.Success,
        messageResId: Int = 0,
        message: String? = null,
        onComplete: (() -> Unit)? = null
    ) {
        // The new config starts from the current one, so fields not set here carry over from the
        // previous state dialog.
        showTimedStateDialog(
            stateDialog = dialogState.copy(
                showing = true,
                textId = messageResId,
                textValue = message,
                dialogType = dialogType
            ),
            onComplete = onComplete
        )
    }

    /** Hides the currently active timed dialog */
    fun hideStateDialog() {
        dialogState = dialogState.copy(showing = false)
    }


    /**
     * Updates the last lifecycle event.
     *
     * @param event The new lifecycle event (e.g., Resume, Pause, etc.).
     */
    fun updateLifecycleEvent(event: Lifecycle.Event) {
        updateReason = event
    }

    /**
     * Updates the current [ContentState] of the screen.
     *
     * @param newState The new content state.
     */
    fun updateContentState(newState: ContentState) {
        contentState = newState
    }


    /**
     * Records the current system time in milliseconds as a refresh signal or,
     * if [isRefresh] is false, as a load signal, and optionally as the last emitted signal.
     *
     * @param isRefresh Whether to update the refresh signal instead of the load signal.
     * @param showToast Whether to also update the last emitted signal.
     */
    fun triggerRefresh(isRefresh: Boolean = true, showToast: Boolean = true) {
        if (isRefresh) {
            // A fresh timestamp changes the observed value, so anything keyed on it reacts again.
            // Two calls in the same millisecond give equal values.
            lastRefreshMillis = System.currentTimeMillis()
        } else {
            lastLoadMillis = System.currentTimeMillis()
        }

        // showToast only updates lastShownMillis; it does not touch the toast fields.
        if (showToast) {
            lastShownMillis = System.currentTimeMillis()
        }
    }

    /**
     * Displays a toast message.
     *
     * - You can either show a localized string resource or your custom string, but not both.
     * - If both `rosourceId` and `message` are provided, the message takes priority.
     * - The toast content is updated only if one of the two values is valid.
     *
     * @param rosourceId Optional String resource ID for the toast message.
     * @param message Optional direct string message for the toast.
     */
    fun showToast(
        @StringRes rosourceId: Int = 0, message: String? = null
    ) {
        // The time is updated even when both inputs are empty or zero. In that case the previous
        // toast text and resource id stay as they were.
        toastTimeMillis = System.currentTimeMillis()

        when {
            // An empty message counts as absent, so it falls through to the resource id.
            !message.isNullOrEmpty() -> {
                // The other field is cleared, so at most one toast source is set at a time.
                toastResId = 0
                toastText = message
            }

            rosourceId != 0 -> {
                toastResId = rosourceId
                toastText = ""
            }
        }
    }

    /**
     * Returns true if the screen is currently in [LoadingState.Idle].
     */
    fun isIdle() = loadingState == LoadingState.Idle

    /**
     * Returns true if the screen is currently in [LoadingState.Refreshing].
     */
    fun isRefreshing() = loadingState == LoadingState.Refreshing

    /**
     * Sets the screen state to [LoadingState.Idle].
     */
    fun setIdle() {
        loadingState = LoadingState.Idle
    }

    /**
     * Sets the screen's loading state.
     */
    fun updateLoadingState(state: LoadingState) {
        loadingState = state
    }

    /**
     * Sets the screen state to [LoadingState.Loading]; runs when a load is signalled.
     */
    fun startLoad() = updateLoadingState(LoadingState.Loading)

}

/**
 * Ends loading; on an error also keeps [errorMessage] for the state view and shows it (or
 * [messageEvent]) as a toast.
 */
fun ScreenState.updateState(
    isError: Boolean = false,
    @StringRes messageEvent: Int = 0,
    errorMessage: String? = null
) {
    setIdle()
    if (isError) {
        message = errorMessage
        showToast(messageEvent, errorMessage)
    }
}
