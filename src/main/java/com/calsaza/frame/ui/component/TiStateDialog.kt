/*
 * Shows a fixed-width result dialog. TiStateDialog wraps the platform Dialog, and
 * TiStateDialogContent draws a surface card whose icon is chosen from the config's outcome and
 * whose text comes from textId or textValue.
 */
package com.calsaza.frame.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A dialog with a large state icon (success, failure or the config's own) and the config's text.
 * Neither back nor an outside tap closes it; the caller hides it.
 */
@Composable
fun TiStateDialog(
    stateDialog: StateDialogConfig,
    onCancel: (() -> Unit)? = null,
) {
    // Both dismiss flags are false, so visibility rests with the caller, which stops composing the
    // dialog to close it.
    Dialog(
        onDismissRequest = { onCancel?.invoke() },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        TiStateDialogContent(stateDialog)
    }
}

/**
 * Draws the card; config must carry a usable iconId when its type is Custom.
 */
@Composable
private fun TiStateDialogContent(config: StateDialogConfig) {
    Surface(
        shape = MaterialTheme.shapes.extraSmall,
        color = MaterialTheme.colorScheme.surface,
    ) {
        // Equal minimum and maximum widths fix the card at 220dp. The height grows with the text
        // from 220dp up to 500dp.
        Box(
            modifier = Modifier.sizeIn(minWidth = 220.dp, minHeight = 220.dp, maxWidth = 220.dp, maxHeight = 500.dp),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier.padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Success and Failure ignore config.iconId and use the framework icons; only
                // Custom reads it.
                val iconId = when (config.dialogType) {
                    Outcome.Success -> FrameResources.successIcon
                    Outcome.Failure -> FrameResources.failureIcon
                    Outcome.Custom -> config.iconId
                }
                TiIcon(resId = iconId, modifier = Modifier.size(120.dp))
                // The padding is chained, so the text gets 10dp on top plus 10dp on each side,
                // centred under the 120dp icon.
                TiText(
                    modifier = Modifier.padding(top = 10.dp).padding(horizontal = 10.dp),
                    textRes = config.textId,
                    text = config.textValue,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}
