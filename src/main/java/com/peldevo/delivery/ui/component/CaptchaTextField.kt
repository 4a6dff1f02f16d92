/*
 * Renders a captcha input with a lock icon, a length cap taken from config, and a trailing send
 * button. The caller owns all state: the text, whether sending is enabled, and whether a countdown
 * is running and how many seconds remain. The component only reports edits and send clicks back.
 */
package com.peldevo.delivery.ui.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peldevo.delivery.R
import com.calsaza.frame.ui.component.TiTextButton
import com.calsaza.frame.ui.component.TiTextField
import com.peldevo.delivery.config.AppConfigs

@Composable
fun CaptchaTextField(
    sendEnabled: Boolean,
    ticking: Boolean,
    tickSeconds: Int,
    value: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    onSendButtonClick: () -> Unit
) {
    // A text keyboard, not a numeric one, lets codes that contain letters be typed. The label and
    // placeholder share one string.
    TiTextField(
        value = value,
        modifier = modifier,
        leadingIcon = Icons.Outlined.Lock,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Default
        ),
        maxLength = AppConfigs.Account.Captcha.MAX_LENGTH,
        labelRes = R.string.account_captcha,
        placeholderRes = R.string.account_captcha,
        trailingContent = {
            TiTextButton(
                contentPadding = PaddingValues(4.dp),
                textStyle = MaterialTheme.typography.bodySmall,
                text = if (ticking) {
                    // With tickSeconds 42, 42 fills the format argument. The enabled flag ignores
                    // ticking, so the caller decides whether sending is blocked during a
                    // countdown.
                    stringResource(R.string.account_captcha_tick_format, tickSeconds)
                } else stringResource(R.string.account_captcha_send),
                enabled = sendEnabled,
                onClick = onSendButtonClick
            )
        },
        onValueChange = onValueChange
    )
}
