/*
 * Shows a password reset form: the user picks an account type, enters a mail address or a phone
 * number with country code, requests a captcha, types the new password twice and confirms. Every
 * field reads its value from model.modelData and writes each edit straight back to it, so the
 * screen keeps no form state of its own. The confirm button and the Go key on the confirm-password
 * field run one shared reset action. That action clears focus, calls performReset and passes it a
 * callback that pops the back stack. Which buttons are enabled is taken from the model on each
 * composition.
 */
package com.peldevo.delivery.ui.screen.account.password.reset

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.screen.ScreenController
import com.peldevo.delivery.R
import com.peldevo.delivery.ui.component.AccountTypeSegmentedButton
import com.peldevo.delivery.ui.component.CaptchaTextField
import com.peldevo.delivery.ui.component.PhoneTextField
import com.calsaza.frame.ui.component.TiColumn
import com.calsaza.frame.ui.component.TiFilledButton
import com.calsaza.frame.ui.component.TiScreen
import com.calsaza.frame.ui.component.TiTextField
import com.calsaza.frame.ui.component.TitleBarConfig
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * The ScreenController is passed to TiScreen and used to leave this screen from the reset
 * callback; the model defaults to a Hilt view model, and a caller may pass its own.
 */
@Composable
fun AccountPasswordResetScreen(
    screenController: ScreenController,
    model: AccountPasswordResetViewModel = hiltViewModel(),
) {
    // Read once here so both the reset action and the captcha send button can clear focus before
    // calling into the model.
    val focusManager = LocalFocusManager.current

    // remember has no keys, so this lambda is built on the first composition and keeps the
    // focusManager, model and screenController it captured then for as long as this call stays in
    // the composition.
    val resetAction = remember {
        {
            focusManager.clearFocus(true)
            // performReset gets a callback that pops the back stack; this screen does not decide
            // when that callback runs.
            model.performReset {
                screenController.popBackStack()
            }
            // Ends the block with Unit so the lambda is typed () -> Unit whatever performReset
            // returns, which lets it be used as the button's onClick and from onGo.
            Unit
        }
    }

    val keyboardActions = remember {
        // The Go key does not follow the button's enabled state, so isResetEnabled is checked
        // again here; without this check the keyboard could start a reset that the disabled button
        // would block.
        KeyboardActions(onGo = {
            if (model.isResetEnabled()) {
                resetAction()
            }
        })
    }

    // The form goes in TiScreen's trailing content lambda, which also gets the model's uiState, a
    // title bar and a surface-coloured background.
    TiScreen(
        screenController = screenController,
        uiState = model.uiState,
        titleBarConfig = TitleBarConfig(textId = R.string.account_password_reset),
        backgroundColor = MaterialTheme.colorScheme.surface,
        scrollable = true
    ) {
        TiColumn(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Writing a new account type into modelData is the only input here that changes the
            // layout, since the branch below picks the mail or phone field through
            // model.isEmailType.
            AccountTypeSegmentedButton(
                accountType = model.modelData.accountType,
            ) {
                model.modelData.accountType = it
            }

            // Mail or phone field
            if (model.isEmailType) {
                TiTextField(
                    value = model.modelData.mailText,
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    ),
                    leadingIcon = Icons.Outlined.Email,
                    labelRes = R.string.generic_mail,
                    placeholderRes = R.string.generic_mail,
                    onValueChange = {
                        model.modelData.mailText = it
                    }
                )
            } else {
                // The phone number and the chosen country code are kept as two separate modelData
                // fields, each updated by its own callback.
                PhoneTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = model.modelData.phoneText,
                    countryCodeItem = model.modelData.countryCodeItem,
                    onValueChange = {
                        model.modelData.phoneText = it
                    },
                    onCountryCodeCodeChange = {
                        model.modelData.countryCodeItem = it
                    }
                )
            }

            // Captcha field with request
            CaptchaTextField(
                sendEnabled = model.isCaptchaEnabled,
                ticking = model.isTicking,
                tickSeconds = model.modelData.tickSeconds,
                value = model.modelData.captchaText,
                modifier = Modifier.fillMaxWidth(),
                onValueChange = {
                    model.modelData.captchaText = it
                },
                onSendButtonClick = {
                    focusManager.clearFocus(true)
                    model.requestCaptchaData()
                }
            )

            // New password field
            TiTextField(
                value = model.modelData.passwordText1,
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next
                ),
                leadingIcon = Icons.Outlined.Lock,
                labelRes = R.string.account_password_new,
                placeholderRes = R.string.account_password_new,
                onValueChange = {
                    model.modelData.passwordText1 = it
                }
            )

            // Confirm password field
            TiTextField(
                value = model.modelData.passwordText2,
                modifier = Modifier.fillMaxWidth(),
                keyboardActions = keyboardActions,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Go
                ),
                leadingIcon = Icons.Outlined.Lock,
                labelRes = R.string.account_password_confirm,
                placeholderRes = R.string.account_password_confirm,
                onValueChange = {
                    model.modelData.passwordText2 = it
                }
            )

            // Reset button
            TiFilledButton(
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                contentPadding = PaddingValues(14.dp),
                textRes = R.string.ti_confirm,
                enabled = model.isResetEnabled(),
                onClick = { resetAction() }
            )
        }
    }
}
