/*
 * Wraps Material3 Text so callers can pass a string resource, a literal or both. resolveText turns
 * textRes, text and placeholderEnabled into the single string drawn, and every styling argument is
 * forwarded unchanged.
 */
package com.calsaza.frame.ui.component

import androidx.annotation.StringRes
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import util.resolveText

/**
 * Text given as a string resource [textRes] and/or a literal [text] (the literal wins). With
 * neither, the framework placeholder is shown while [placeholderEnabled], else nothing.
 * Long text ends with an ellipsis by default.
 */
@Composable
fun TiText(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int = 0,
    text: String? = null,
    placeholderEnabled: Boolean = true,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // Parameters map one to one onto Text. The one differing default is overflow, Ellipsis here
    // against Clip in Text, and it only matters when the text does not fit its lines. A color of
    // Unspecified lets Text take it from style or the current content colour. minLines must not
    // exceed maxLines, or Text rejects the arguments.
    Text(
        text = resolveText(textRes, text, placeholderEnabled),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}
