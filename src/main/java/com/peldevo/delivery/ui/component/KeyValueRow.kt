/*
 * Renders one labelled row: a key label on the left, a value in the middle that is either
 * read-only text or a single-line editable field, and an optional trailing icon. The row can hide
 * itself when its value is empty, react to taps, and, in copy mode, copy its value and briefly
 * swap the copy icon for a green check mark. The copyPrompting state drives that swap: a copy tap
 * sets it, and the timer callback clears it. Compact mode removes all padding and uses the smaller
 * body typography.
 */
package com.peldevo.delivery.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.calsaza.frame.ui.component.RenderDivider
import com.calsaza.frame.ui.component.TiBasicTextField
import com.calsaza.frame.ui.component.TiColumn
import com.calsaza.frame.ui.component.TiIconVector
import com.calsaza.frame.ui.component.TiRow
import com.calsaza.frame.ui.component.TiText

import com.calsaza.frame.util.CoroutineRunner
import utils.ClipboardUtil

/**
 * KV
 */
@Composable
fun KeyValueRow(
    modifier: Modifier = Modifier,
    required: Boolean  = false,
    compact:Boolean =false,
    emptyInvisible: Boolean = false,
    dividerVisible: Boolean = false, keyTextColor: Color = MaterialTheme.colorScheme.secondary,
    keyTextId: Int ,
    valueTextColor: Color = Color.Unspecified,
    valueTextId: Int = 0,
    valueTextValue: String? = null,
    iconImageVector: ImageVector? = null, copyEnabled: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    editEnabled: Boolean = false,
    placeholderEnabled: Boolean = true,
    leftView: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null, clickEnabled: Boolean = onClick != null,
    onValueChange: ((String) -> Unit)? = null
) {
    val context = LocalContext.current
    // This state is remembered before the early return, so it is created on every composition
    // whether or not the row is hidden.
    var copyPrompting by remember { mutableStateOf(false) }
    // The row is hidden only if the value is non-null, empty and has no resource id. For example,
    // "" with id 0 hides it, but null with id 0 still renders the row.
    if (emptyInvisible && valueTextValue != null && (valueTextValue.isEmpty()) && (valueTextId == 0)) {
        return
    }
    // The padding comes after both clickable modifiers, so the whole padded row is the tap target.
    // The start padding is zero when a leftView is given, so that view reaches the edge.
    TiColumn(content = {
        TiRow(modifier = modifier.background(MaterialTheme.colorScheme.surface)
            .then(
                    if (onClick != null)
                        Modifier
                            .clickable(enabled = clickEnabled, onClick = onClick)
                    else Modifier
                )
            .then(
                    if (copyEnabled)
                        Modifier
                            .clickable(enabled = true, onClick = {
                                valueTextValue?.let { ClipboardUtil.copy(context, it) }
                                copyPrompting = true
                                // 2 秒后恢复复制提示
                                CoroutineRunner.startTimer(2000L) {
                                    // This callback, passed with 2000L, resets the state so the
                                    // copy icon replaces the check mark again.
                                    copyPrompting = false
                                }
                            })
                    else Modifier
                )
            .fillMaxWidth()
            .padding(
                    if (compact) PaddingValues(0.dp)
                    else PaddingValues(
                        start = if (leftView != null) 0.dp else 12.dp,
                        top = 12.dp,
                        end = 12.dp,
                        bottom = 12.dp
                    )
                ),
                content = {
                leftView?.invoke()

                // 渲染左侧key
                if (required) {
                    // The asterisk is drawn in the error colour just before the key, and only when
                    // required is true.
                    TiText(Modifier.padding(end = 4.dp), color = MaterialTheme.colorScheme.error, text = "*",
                        style = MaterialTheme.typography.bodyMedium)
                }
                TiText(Modifier.widthIn(50.dp, 200.dp), textRes = keyTextId, color = keyTextColor,
                    style = if (compact) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium)

                // 渲染中间值
                val style = if (compact) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium
                if (editEnabled && valueTextValue != null) {
                    // Edit mode needs both editEnabled and a non-null value; otherwise the
                    // read-only text branch is used. The field shows valueTextValue and forwards
                    // each new string to onValueChange. Its text style is the default style
                    // aligned to the end, not the compact-dependent style chosen above.
                    TiBasicTextField(valueTextValue, Modifier.weight(1.0f).padding(start = 4.dp),
                        keyboardOptions = keyboardOptions,
                        textStyle = TextStyle.Default.copy(textAlign = TextAlign.End),
                        singleLine = true, onValueChange = { it ->
                            onValueChange?.invoke(it)
                        })
                } else {
                    // With weight 1 the value takes all width left after the key, which is limited
                    // to 50–200 dp. Both the resource id and the plain string are passed, and
                    // TiText receives the placeholder flag.
                    TiText(modifier = Modifier.weight(1.0f).padding(start = 4.dp),
                        textRes = valueTextId, text = valueTextValue,
                        style = style,
                        color = valueTextColor,
                        placeholderEnabled = placeholderEnabled,
                        textAlign = TextAlign.End,
                    )
                }

                // 渲染右侧辅助Icon
                if (copyEnabled) {
                    // The copy icon takes precedence over the click arrow. It turns green while
                    // copyPrompting is true and otherwise uses the outline colour.
                    TiIconVector(
                        if (copyPrompting) Icons.Default.Done else Icons.Default.ContentCopy,
                        Modifier.size(22.dp).padding(horizontal = 4.dp),
                        if (copyPrompting) { Color(0xFF4CAF50) } else { MaterialTheme.colorScheme.outline }
                    )
                } else if (clickEnabled) {
                    // Shown whenever clickEnabled is true. That defaults to onClick being
                    // non-null, but a caller can set it on its own. The arrow is used unless
                    // iconImageVector is supplied.
                    TiIconVector(
                        iconImageVector ?: Icons.Default.KeyboardArrowRight,
                        Modifier.size(22.dp).padding(horizontal = 4.dp),
                        MaterialTheme.colorScheme.outline
                    )
                }
            })
        if (dividerVisible) {
            // The divider sits below the row inside the column, so it gets none of the row's
            // padding or background.
            RenderDivider()
        }
    })
}
