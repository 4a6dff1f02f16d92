/*
 * Draws a compact text field as a Surface holding a TiRow of leading icon, input area and clear
 * icon. The value is controlled by the caller. BasicTextField shows value and reports edits
 * through onValueChange, already cut to maxLength. The clear icon reports an empty string the same
 * way, so nothing changes on screen until the caller passes the new value back in. The placeholder
 * is layered over the input in the same Box while value is empty.
 */
package com.calsaza.frame.ui.component

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * A plain text field on a [containerColor] surface: optional [leadingIcon], the field with a
 * placeholder while empty, and, with [showClearButton], a clear icon while not empty. Input
 * longer than [maxLength] is cut.
 */
@Composable
fun TiBasicTextField(
    value: String,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    cursorBrush: Brush = SolidColor(Color.Black),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    textStyle: TextStyle = TextStyle.Default,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = false,
    minLines: Int = 1,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    maxLength: Int = Int.MAX_VALUE,
    leadingIcon: ImageVector? = null,
    showClearButton: Boolean = false,
    @StringRes placeholderRes: Int = FrameResources.defaultPlaceholder,
    placeholder: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onValueChange: (String) -> Unit,
) {
    // fillMaxWidth is appended after the caller's modifier, so the field always fills the width it
    // is given. The shape bounds the container colour.
    Surface(modifier = modifier.fillMaxWidth(), shape = shape, color = containerColor) {
        TiRow(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Without a leadingIcon no icon slot or spacing is composed, so the input starts right
            // after the 12dp padding.
            if (leadingIcon != null) {
                TiIconVector(vector = leadingIcon)
            }
            // weight(1f) gives the input box whatever width the icons leave, which keeps the clear
            // icon pinned to the end.
            Box(modifier = Modifier.weight(1f)) {
                // Edits are cut before they reach the caller: with maxLength 5, pasting "abcdefg"
                // into an empty field reports "abcde". The text colour is always forced to
                // onSurface, so any colour in textStyle is dropped.
                BasicTextField(
                    value = value,
                    onValueChange = { onValueChange(it.take(maxLength)) },
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    enabled = enabled,
                    readOnly = readOnly,
                    textStyle = textStyle.copy(color = MaterialTheme.colorScheme.onSurface),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    minLines = minLines,
                    visualTransformation = visualTransformation,
                    onTextLayout = onTextLayout,
                    interactionSource = interactionSource,
                    cursorBrush = cursorBrush,
                )
                // The placeholder is composed after the field in the same Box, so it draws on top
                // at the same spot. It reuses textStyle with the secondary colour, so its size and
                // font match the typed text. It disappears as soon as value is non-empty.
                if (value.isEmpty()) {
                    TiText(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        textRes = placeholderRes,
                        text = placeholder,
                        style = textStyle.copy(color = MaterialTheme.colorScheme.secondary),
                    )
                }
            }
            // With showClearButton false no clear icon is composed at all. With it true, the icon
            // fades in when text appears and fades out when the value becomes empty.
            if (showClearButton) {
                AnimatedVisibility(visible = value.isNotEmpty(), enter = fadeIn(), exit = fadeOut()) {
                    // Clearing sends "" straight to onValueChange without going through maxLength.
                    // The icon does not check enabled or readOnly.
                    TiIconVector(
                        vector = Icons.Default.Clear,
                        tint = MaterialTheme.colorScheme.outline,
                        onClick = { onValueChange("") },
                    )
                }
            }
        }
    }
}
