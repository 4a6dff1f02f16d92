/*
 * Shows a blocking progress dialog and a bare spinner that share one look, a 36dp primary
 * indicator with a 3dp stroke. The dialog holds no visibility state of its own, so it stays up for
 * as long as the caller keeps composing it. Its onDismiss only relays the dialog's request.
 */
package com.calsaza.frame.ui.component

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A small dark box (120-150dp, onSurface) with a spinner and [message] in the surface colour.
 * Back closes it only when [cancelable]; an outside tap never does.
 */
@Composable
fun TiLoadingDialog(
    @StringRes message: Int = FrameResources.defaultMessageId,
    cancelable: Boolean = false,
    onDismiss: (() -> Unit)? = null,
) {
    // When cancelable is true and onDismiss is null, back still raises the request but nothing
    // acts on it, so the dialog stays until the caller removes it.
    Dialog(
        onDismissRequest = { onDismiss?.invoke() },
        properties = DialogProperties(dismissOnBackPress = cancelable, dismissOnClickOutside = false),
    ) {
        // The size bounds keep a short message in a 120dp square and cap growth at 150dp. With 5dp
        // of padding on each side, the text wraps within 140dp.
        Box(
            modifier = Modifier
                .sizeIn(minWidth = 120.dp, minHeight = 120.dp, maxWidth = 150.dp, maxHeight = 150.dp)
                .background(MaterialTheme.colorScheme.onSurface, MaterialTheme.shapes.extraSmall),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier.padding(5.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(36.dp),
                    color = MaterialTheme.colorScheme.primary,
                    strokeWidth = 3.dp,
                )
                // Surface colour on an onSurface box inverts the theme, so the label reads against
                // the dark background.
                Text(
                    text = stringResource(message),
                    modifier = Modifier.padding(top = 10.dp),
                    color = MaterialTheme.colorScheme.surface,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * A 36dp primary spinner.
 */
@Composable
fun loadingView(modifier: Modifier = Modifier) {
    // The same indicator is the loading state of RenderStateView.
    CircularProgressIndicator(
        modifier = modifier.size(36.dp),
        color = MaterialTheme.colorScheme.primary,
        strokeWidth = 3.dp,
    )
}
