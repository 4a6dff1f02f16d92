/*
 * Wraps Material3 OutlinedTextField with app defaults: labels and placeholders from string
 * resources, an optional leading row, and a trailing row holding an animated clear button, a
 * password visibility toggle and caller content. The caller owns the text. value comes in, and
 * typed edits go back out through onValueChange after being cut to maxLength. The only state kept
 * here is whether the password is shown. Colors, the visual transformation and the slot lambdas
 * are worked out on each recomposition and passed to OutlinedTextField in one call.
 */
package com.calsaza.frame.ui.component

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * dimmed defaults to true, so colors takes effect only when dimmed is false. maxLength must be
 * zero or more, because String.take rejects negative counts. A labelRes or placeholderRes of 0
 * means no label or no placeholder.
 */
@Composable
fun TiTextField(
    value: String,
    modifier: Modifier = Modifier,
    shape: Shape = TextFieldDefaults.shape,
    colors: TextFieldColors = TextFieldDefaults.colors(),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    textStyle: TextStyle = LocalTextStyle.current,
    dimmed: Boolean = true,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    singleLine: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    maxLength: Int = Int.MAX_VALUE,
    @StringRes labelRes: Int = 0,
    @StringRes placeholderRes: Int = 0,
    leadingIcon: ImageVector? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember {
        MutableInteractionSource()
    },
    onValueChange: (String) -> Unit
) {
    // Saved across configuration changes. It starts hidden and is flipped only by the trailing eye
    // button.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    // Decided once from the initial keyboard options and kept across recreation
    val isPasswordField = rememberSaveable {
        keyboardOptions.keyboardType == KeyboardType.Password
    }

    // The dimmed look uses a transparent container in both focus states, a divider-colored
    // unfocused outline and an unfocused label in the primary color at 60% alpha. All other colors
    // come from TextFieldDefaults, not from colors.
    val resolvedColors = if (dimmed) {
        TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            unfocusedIndicatorColor = DividerDefaults.color,
            unfocusedLabelColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.6f)
        )
    } else {
        colors
    }

    // Masking replaces the caller's visualTransformation only while a password field is hidden.
    // Once revealed, the caller's transformation applies again.
    val transformation = if (isPasswordField && !passwordVisible) {
        PasswordVisualTransformation()
    } else {
        visualTransformation
    }

    // A null label leaves OutlinedTextField with no label slot at all.
    val labelContent: (@Composable () -> Unit)? = if (labelRes != 0) {
        { TiText(textRes = labelRes) }
    } else {
        null
    }

    val hasIcon = leadingIcon != null || leadingContent != null
    val leadingBlock: (@Composable () -> Unit)? = if (hasIcon) {
        {
            // Extra 14dp horizontal padding is added only when custom leading content is present.
            // An icon alone gets no padding.
            val rowModifier = if (leadingContent != null) {
                Modifier.padding(horizontal = 14.dp)
            } else {
                Modifier
            }
            TiRow(
                modifier = rowModifier,
                horizontalArrangement = Arrangement.spacedBy(
                    4.dp
                ),
                content = {
                    if (leadingIcon != null) {
                        TiIconVector(vector = leadingIcon)
                    }
                    leadingContent?.invoke()
                }
            )
        }
    } else {
        null
    }

    // Input longer than maxLength is cut before it reaches the caller
    val cappedOnValueChange = remember(onValueChange, maxLength) {
        { text: String ->
            val capped = text.take(maxLength)
            // For example, with maxLength 5, pasting "abcdefgh" sends "abcde" to the caller. The
            // field shows whatever value the caller passes back.
            onValueChange(capped)
        }
    }

    // The placeholder slot is always non-null. When placeholderRes is 0 it draws nothing.
    val placeholderContent: (@Composable () -> Unit) = {
        if (placeholderRes != 0) TiText(textRes = placeholderRes)
    }

    // The order inside the row is fixed: clear button, then password toggle, then caller content.
    val trailingBlock: (@Composable () -> Unit) = {
        TiRow(
            modifier = Modifier.padding(horizontal = 2.dp),
            content = {
                AnimatedVisibility(
                    visible = value.isNotEmpty(),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // The clear button fades in when value becomes non-empty and fades out when it
                    // is empty again.
                    val clearModifier = Modifier.alpha(0.8f)
                    // Keyed on onValueChange so a click always reaches the current callback. It
                    // sends "" directly, without going through the length cap.
                    val onClear = remember(onValueChange) { { onValueChange("") } }
                    IconButton(
                        onClick = onClear,
                        modifier = clearModifier
                    ) {
                        TiIconVector(vector = Icons.Filled.Clear, tint = MaterialTheme.colorScheme.outline)
                    }
                }

                if (isPasswordField) {
                    // Shown only for password fields. Flipping passwordVisible recomposes the
                    // field and swaps the transformation chosen above.
                    IconButton(onClick = { passwordVisible = !passwordVisible }) {
                        val tint = MaterialTheme.colorScheme.onSurfaceVariant
                        // The icon shows the action a tap will take: an open eye while the text is
                        // masked, a crossed-out eye while it is revealed.
                        val icon = if (passwordVisible) {
                            Icons.Filled.VisibilityOff
                        } else {
                            Icons.Filled.Visibility
                        }
                        TiIconVector(vector = icon, tint = tint)
                    }
                }

                trailingContent?.invoke()
            }
        )
    }

    // The field is controlled, so it displays value rather than the capped text until the caller
    // updates value. modifier, shape and interactionSource pass through unchanged.
    OutlinedTextField(
        value = value,
        onValueChange = cappedOnValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = labelContent,
        placeholder = placeholderContent,
        leadingIcon = leadingBlock,
        trailingIcon = trailingBlock,
        prefix = prefix,
        suffix = suffix,
        supportingText = supportingText,
        isError = isError,
        visualTransformation = transformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource,
        shape = shape,
        colors = resolvedColors
    )
}
