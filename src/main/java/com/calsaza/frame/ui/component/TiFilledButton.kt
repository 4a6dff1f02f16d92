/*
 * Wraps a Material3 Button. Shape, colours, elevation, border, padding and interaction source pass
 * straight through, and icon and label are composed inside the button's RowScope. The default
 * colours come from TiFilledButtonDefaults, which dim the primary colours while the button is
 * disabled. Text and custom content exclude each other, with text taking precedence.
 */
package com.calsaza.frame.ui.component

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import util.hasText

/**
 * Filled button: an optional [icon] (22dp, turned by [iconRotation] degrees), then the text
 * ([textRes]/[text]) or, when there is no text, [content].
 */
@Composable
fun TiFilledButton(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    shape: Shape = MaterialTheme.shapes.large,
    colors: ButtonColors = TiFilledButtonDefaults.buttonColors(),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    icon: ImageVector? = null,
    iconColor: Color = MaterialTheme.colorScheme.onPrimary,
    iconRotation: Float = 0f,
    textStyle: TextStyle = LocalTextStyle.current,
    @StringRes textRes: Int = 0,
    text: String? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
    content: (@Composable RowScope.() -> Unit)? = null,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
    ) {
        // The modifier order is size, then rotate, then padding. The 22dp box turns as a whole,
        // and the 2dp end gap inside it turns with it: with iconRotation 180f, the gap ends up on
        // the icon's start side.
        if (icon != null) {
            TiIconVector(
                vector = icon,
                modifier = Modifier.size(22.dp).rotate(iconRotation).padding(end = 2.dp),
                tint = iconColor,
            )
        }
        // When hasText finds text, content is never invoked even if given. When it finds none,
        // content gets the button's RowScope; with a null content only the icon, if any, is shown.
        if (hasText(textRes, text)) {
            TiText(textRes = textRes, text = text, style = textStyle)
        } else {
            content?.invoke(this)
        }
    }
}

/**
 * Only the disabled colours are overridden; enabled colours keep the ButtonDefaults values.
 */
object TiFilledButtonDefaults {
    /** The default button colours; disabled ones are the enabled ones at 60 % alpha. */
    @Composable
    fun buttonColors(): ButtonColors = ButtonDefaults.buttonColors(
        disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.6f),
        disabledContentColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.6f),
    )
}
