/*
 * Renders a Material3 AlertDialog from an AlertDialogConfig. The config supplies the texts,
 * visibility, enabled state and callbacks, and onDismiss is the caller's hook for hiding the
 * dialog. These close paths end in onDismiss: an outside tap or back press when the
 * DialogProperties allow it, the negative button, and the positive button unless intercepted. The
 * dialog stays on screen until the caller stops composing it.
 */
package com.calsaza.frame.ui.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import util.fractionOfScreenHeight
import util.hasText

/**
 * The alert dialog drawn from an [AlertDialogConfig]: title, a scrolling body (message, then the
 * custom view) at most 60 % of the screen high, and text buttons. The positive button runs
 * onPositiveAction and [onDismiss] unless onPositiveIntercept returns true; the negative one runs
 * onNegativeAction and [onDismiss].
 */
@Composable
fun TiAlertDialog(
    config: AlertDialogConfig,
    onDismiss: (() -> Unit)? = null,
) {
    AlertDialog(
        onDismissRequest = { onDismiss?.invoke() },
        confirmButton = {
            if (config.positiveVisible) {
                // When positiveVisible is false, the confirm slot is still given but stays empty;
                // only the dismiss slot can be dropped.
                TiTextButton(
                    textRes = config.positiveId,
                    text = config.positiveText,
                    enabled = config.positiveEnabled,
                    onClick = {
                        if (config.onPositiveIntercept?.invoke() != true) {
                            // When onPositiveIntercept returns true, the action and the dismissal
                            // are both skipped and the dialog stays open. A null or false result
                            // goes on: the action runs first, then onDismiss.
                            config.onPositiveAction?.invoke()
                            onDismiss?.invoke()
                        }
                    },
                )
            }
        },
        dismissButton = if (config.negativeVisible) {
            {
                // When negativeVisible is false, the dismiss slot is null and the dialog leaves no
                // room for it. The negative button has no intercept: it always runs its action and
                // then onDismiss.
                TiTextButton(
                    colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.secondary),
                    textRes = config.negativeId,
                    text = config.negativeText,
                    onClick = {
                        config.onNegativeAction?.invoke()
                        onDismiss?.invoke()
                    },
                )
            }
        } else null,
        title = if (hasText(config.titleId, config.titleText)) {
            { TiText(textRes = config.titleId, text = config.titleText) }
        } else null,
        text = {
            TiColumn(
                modifier = Modifier.fillMaxWidth().heightIn(max = fractionOfScreenHeight(0.6f)),
                scrollEnabled = true,
            ) {
                // The message comes before the custom view, and both share the one scroll area
                // capped at 60 % of the screen height. So a long message pushes the custom view
                // out of sight until the user scrolls.
                if (hasText(config.messageId, config.messageText)) {
                    TiText(textRes = config.messageId, text = config.messageText)
                }
                config.customView?.invoke()
            }
        },
        tonalElevation = 0.dp,
        properties = DialogProperties(
            dismissOnBackPress = config.dismissOnBackPress,
            dismissOnClickOutside = config.dismissOnClickOutside,
        ),
    )
}
