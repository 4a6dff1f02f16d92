/*
 * Wraps Material 3 TextButton and passes shape, colours, padding, border, elevation, enabled state
 * and click handling through unchanged. Inside the button's row it draws an optional leading icon,
 * then either a text label or the caller's content. TiTextButtonDefaults supplies the colours used
 * when the caller passes none. Text takes priority over content: content runs only when hasText
 * rejects both textRes and text.
 */
package com.calsaza.frame.ui.component

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import util.hasText

/**
 * Text button: an optional [icon], then the text in [textColor] or, when there is no text,
 * [content].
 */
@Composable
fun TiTextButton(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    elevation: ButtonElevation? = null,
    shape: Shape = MaterialTheme.shapes.large,
    colors: ButtonColors = TiTextButtonDefaults.buttonColors(),
    border: BorderStroke? = null,
    icon: ImageVector? = null,
    iconTint: Color = LocalContentColor.current,
    textStyle: TextStyle = LocalTextStyle.current,
    textColor: Color = Color.Unspecified,
    @StringRes textRes: Int = 0,
    text: String? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
    content: (@Composable RowScope.() -> Unit)? = null,
) {
    // interactionSource defaults to one remembered at this call site, so press and focus state
    // survive recomposition instead of starting over each time.
    TextButton(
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
        // The end padding is applied inside the 22dp box, so the glyph gets 20dp of width and the
        // 2dp gap before the label comes from the padding itself.
        if (icon != null) {
            TiIconVector(vector = icon, modifier = Modifier.size(22.dp).padding(end = 2.dp), tint = iconTint)
        }
        // When hasText accepts textRes or text, any content passed is ignored. Otherwise content
        // runs in this RowScope, and a null content leaves only the icon, or an empty button.
        if (hasText(textRes, text)) {
            TiText(textRes = textRes, text = text, color = textColor, style = textStyle)
        } else {
            content?.invoke(this)
        }
    }
}

/**
 * buttonColors is read from TiTextButton's default parameter, so it runs in the caller's
 * composition and follows the MaterialTheme in effect there.
 */
object TiTextButtonDefaults {
    /** The default text button colours; disabled text is primary at 60 % alpha. */
    @Composable
    fun buttonColors(): ButtonColors = ButtonDefaults.textButtonColors(
        disabledContentColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.6f),
    )
}
