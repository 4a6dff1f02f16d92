/*
 * Builds an outlined Material button whose row holds an optional leading icon followed by either
 * text or caller content. The border is a 1dp primary stroke whatever colors are passed. The text
 * path wins over the content slot whenever hasText reports text.
 */
package com.calsaza.frame.ui.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import util.hasText

/**
 * Outlined button with a 1dp primary border: an optional drawable icon [iconRes], then the text
 * (scrolling as a marquee when too long) or, when there is no text, [content].
 */
@Composable
fun TiOutlinedButton(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    shape: Shape = MaterialTheme.shapes.large,
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(),
    @DrawableRes iconRes: Int = 0,
    iconTint: Color = MaterialTheme.colorScheme.onPrimary,
    textStyle: TextStyle = LocalTextStyle.current,
    @StringRes textRes: Int = 0,
    text: String? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
    content: (@Composable RowScope.() -> Unit)? = null,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
        contentPadding = contentPadding,
        interactionSource = interactionSource,
    ) {
        // A zero id means no icon; Android never assigns resource id 0.
        if (iconRes != 0) {
            // The 2dp end padding sits inside the 22dp size, leaving a 20dp glyph with a small gap
            // before the text.
            TiIcon(resId = iconRes, modifier = Modifier.size(22.dp).padding(end = 2.dp), tint = iconTint)
        }
        // The icon shows in both branches, but content is reached only when neither textRes nor
        // text yields text, so content given together with text is not drawn.
        if (hasText(textRes, text)) {
            // basicMarquee scrolls the label horizontally only when it is wider than the space
            // left after the icon.
            TiText(modifier = Modifier.basicMarquee(), textRes = textRes, text = text, style = textStyle)
        } else {
            content?.invoke(this)
        }
    }
}
