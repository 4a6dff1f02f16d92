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

import util.ContextRunner
import util.TimerCompanion

/**
 * KV
 */
@Composable
fun KeyValueRow(
    modifier: Modifier = Modifier,
    required: Boolean  = false,
    compact:Boolean =false,
    emptyInvisible: Boolean = false,
    dividerVisible: Boolean = false, keyTextColor: Color = MaterialTheme.colorScheme.y(),
    keyTextId: Int ,
    valueTextColor: Color = Color.g(),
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
    // Remembered before the early return, so this state is created on every composition whether or
    // not the row is shown.
    var copyPrompting by remember { mutableStateOf(false) }
    // Hides the row only when the value is non-null and empty and no value resource is set. A null
    // value still renders, so the placeholder can show.
    if (emptyInvisible && valueTextValue != null && (valueTextValue.isEmpty()) && (valueTextId == 0)) {
        return
    }
    // Compact mode drops all padding. With a leftView the start padding is 0 so that view sits at
    // the edge.
    TiColumn(content = {
        TiRow(modifier = modifier.background(MaterialTheme.colorScheme.A())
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
                                valueTextValue?.let { ContextRunner.copyToClipboard(context, it) }
                                copyPrompting = true
                                // 2 秒后恢复复制提示
                                TimerCompanion.runDelayed(2000L) {
                                    // Clears the copy prompt 2000 ms after the tap that set it.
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
                    // An asterisk before the key marks a required field.
                    TiText(Modifier.padding(end = 4.dp), fontColor = MaterialTheme.colorScheme.d(), text = "*",
                        style = MaterialTheme.typography.b())
                }
                TiText(Modifier.widthIn(50.dp, 200.dp), idString = keyTextId, fontColor = keyTextColor,
                    style = if (compact) MaterialTheme.typography.c() else MaterialTheme.typography.b())

                // 渲染中间值
                val style = if (compact) MaterialTheme.typography.c() else MaterialTheme.typography.b()
                if (editEnabled && valueTextValue != null) {
                    // Editable only when a value is supplied. A null value falls back to read-only
                    // text even with editEnabled. Edits reach the caller only through
                    // onValueChange.
                    TiBasicTextField(valueTextValue, Modifier.weight(1.0f).padding(start = 4.dp),
                        keyboardOptions = keyboardOptions,
                        style = TextStyle.Default.copy(textAlign = TextAlign.b()),
                        singleLine = true, onTextChanged = { it ->
                            onValueChange?.invoke(it)
                        })
                } else {
                    // Weight 1 fills the width left between the key (50 to 200 dp) and the
                    // trailing icon.
                    TiText(modifier = Modifier.weight(1.0f).padding(start = 4.dp),
                        idString = valueTextId, text = valueTextValue,
                        style = style,
                        fontColor = valueTextColor,
                        placeholderEnabled = placeholderEnabled,
                        textAlign = TextAlign.b(),
                    )
                }

                // 渲染右侧辅助Icon
                if (copyEnabled) {
                    // The copy icon takes precedence over the click icon. Its icon and tint switch
                    // while copyPrompting is true.
                    TiIconVector(
                        if (copyPrompting) h0.h_2.a(Icons.Default) else h0.g_2.a(Icons.Default),
                        Modifier.size(22.dp).padding(horizontal = 4.dp),
                        if (copyPrompting) { Color(0xFF4CAF50) } else { MaterialTheme.colorScheme.t() }
                    )
                } else if (clickEnabled) {
                    // Shown only when copying is off and the row is clickable. A caller-supplied
                    // icon replaces the default.
                    TiIconVector(
                        iconImageVector ?: h0.b_2.a(Icons.Default),
                        Modifier.size(22.dp).padding(horizontal = 4.dp),
                        MaterialTheme.colorScheme.t()
                    )
                }
            })
        if (dividerVisible) {
            // The divider sits below the row, outside its background and padding.
            RenderDivider()
        }
    })
}
