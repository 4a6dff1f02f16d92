/*
 * Mutable settings for an alert dialog: title, message, an optional text editor, negative and
 * positive buttons, how it can be dismissed, an optional custom composable, and callbacks for
 * edits and button presses.
 */
package com.calsaza.frame.ui.component

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/**
 * Each label has a resource id and an optional text. A zero id marks an unset title, message or
 * hint, while the button ids default to the shared frame labels.
 */
data class AlertDialogConfig(
    var showing: Boolean = false,
    @StringRes var titleId: Int = 0,
    var titleText: String? = null,
    @StringRes var messageId: Int = 0,
    var messageText: String? = null,
    @StringRes var editorHintId: Int = 0,
    var editorText: String? = null,
    @StringRes var negativeId: Int = FrameResources.negativeLabel,
    var negativeText: String? = null,
    var negativeVisible: Boolean = true,
    @StringRes var positiveId: Int = FrameResources.positiveLabel,
    var positiveVisible: Boolean = true,
    var positiveEnabled: Boolean = true,
    var positiveText: String? = null,
    var dismissOnBackPress: Boolean = true,
    var dismissOnClickOutside: Boolean = true,
    var customView: @Composable (() -> Unit)? = null,
    var onValueChange: ((String) -> Unit)? = null,
    var onNegativeAction: (() -> Unit)? = null,
    var onPositiveIntercept: (() -> Boolean)? = null,
    var onPositiveAction: (() -> Unit)? = null,
)
