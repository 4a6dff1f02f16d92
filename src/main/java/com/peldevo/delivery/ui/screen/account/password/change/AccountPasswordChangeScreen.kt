/*
 * Builds the password-change form: three password fields (old, new, confirmation) bound directly
 * to the view model's modelData, plus a confirm button. Each keystroke writes into modelData, and
 * the button's enabled flag is recomputed from isChangeEnabled, which needs all three texts to be
 * non-empty. Pressing the button, or the Go key on the confirmation field, runs one shared action
 * that clears focus to hide the keyboard and then calls performReset. performReset validates the
 * passwords, sends the old and new password to the repository with a dialog shown, and reports the
 * outcome as a toast through uiState. Only on success does it let this screen pop itself off the
 * back stack.
 */
package com.peldevo.delivery.ui.screen.account.password.change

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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.peldevo.delivery.R
import com.calsaza.frame.ui.component.TiColumn
import com.calsaza.frame.ui.component.TiFilledButton
import com.calsaza.frame.ui.component.TiScreen
import com.calsaza.frame.ui.component.TiTextField
import com.calsaza.frame.ui.component.TitleBarConfig

import app.screen.ScreenController

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.LockOpen

/**
 * 账户密码修改
 */
@Composable
fun AccountPasswordChangeScreen(
    screenController: ScreenController,
    viewModel: AccountPasswordChangeViewModel = hiltViewModel(),
) {
    // keyboard manager
    val focusManager = LocalFocusManager.current
    // change action
    val changeAction: () -> Unit = remember {
        {
           // hide keyboard
            focusManager.clearFocus(true)
            // perform change
            viewModel.performReset {
                // Runs only after the request has succeeded and the success toast has been posted.
                // A failed validation or a failed request never reaches this callback, so the user
                // stays on the form.
                screenController.popBackStack()
            }
        }
    }
    // setup IME action
    val keyboardActions = remember {
        // Remembered without keys, so it is built once and reused on every recomposition. The
        // check inside reads modelData when Go is pressed, so it still sees the current field
        // texts rather than the values captured when it was built.
        KeyboardActions(
            onGo = {
                if (viewModel.isChangeEnabled()) {
                    // Mirrors the button's enabled flag, so the Go key cannot submit while any
                    // field is empty. For example, with the old and new passwords filled but the
                    // confirmation blank, isChangeEnabled is false and nothing happens.
                    changeAction()
                }
            },
        )
    }
    // Passing the view model's uiState lets the success and failure toasts raised in performReset
    // appear on this screen. The scrollable flag lets the form scroll when it is taller than the
    // available space.
    TiScreen(
        screenController,
        viewModel.uiState,
        titleBarConfig = TitleBarConfig(textId = R.string.account_password_change),
        backgroundColor = MaterialTheme.colorScheme.surface,
        scrollable = true,
    ) {
        // add main layout
        TiColumn(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // password input
            TiTextField(
                value = viewModel.modelData.passwordText,
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next,
                ),
                labelRes = R.string.account_password_old,
                placeholderRes = R.string.account_password_old,
                leadingIcon = Icons.Outlined.LockOpen,
            ) { viewModel.modelData.passwordText = it }
            // password1 input
            TiTextField(
                value = viewModel.modelData.passwordText1,
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next,
                ),
                labelRes = R.string.account_password_new,
                placeholderRes = R.string.account_password_new,
                leadingIcon = Icons.Outlined.Lock,
            ) { viewModel.modelData.passwordText1 = it }
            // password2 input
            TiTextField(
                value = viewModel.modelData.passwordText2,
                modifier = Modifier.fillMaxWidth(),
                keyboardActions = keyboardActions,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Go,
                ),
                labelRes = R.string.account_password_confirm,
                placeholderRes = R.string.account_password_confirm,
                leadingIcon = Icons.Outlined.Lock,
            ) { viewModel.modelData.passwordText2 = it }
            // reset button
            TiFilledButton(
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                contentPadding = PaddingValues(14.dp),
                textRes = R.string.ti_confirm,
                enabled = viewModel.isChangeEnabled(),
                onClick = changeAction,
            )
        }
    }
}
