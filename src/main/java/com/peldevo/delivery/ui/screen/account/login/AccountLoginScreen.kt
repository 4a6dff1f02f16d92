/*
 * Renders the account login form and sends its submit to the view model. The Go key on the
 * password field and the login button share one action. That action clears focus, snapshots the
 * back stack, then asks the view model to log in, passing a callback that navigates to the
 * "Master" route. Both text fields read from and write straight to viewModel.modelData, and
 * viewModel.isLoginEnabled gates both submit paths. Footer links open the privacy screen and, when
 * the internal-account feature is on, the register and password-reset screens.
 */
package com.peldevo.delivery.ui.screen.account.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.peldevo.delivery.R
import com.peldevo.delivery.config.AppFeatures
import com.peldevo.delivery.ui.navigation.AppRouter
import com.calsaza.frame.ui.component.BackKeyConfig
import com.calsaza.frame.ui.component.TiColumn
import com.calsaza.frame.ui.component.TiFilledButton
import com.calsaza.frame.ui.component.TiRow
import com.calsaza.frame.ui.component.TiScreen
import com.calsaza.frame.ui.component.TiText
import com.calsaza.frame.ui.component.TiTextButton
import com.calsaza.frame.ui.component.TiTextField
import com.calsaza.frame.ui.component.TitleBarConfig
import app.screen.ScreenController

@Composable
fun AccountLoginScreen(
    screenController: ScreenController,
    viewModel: AccountLoginViewModel = hiltViewModel(),
) {
    val focusManager = LocalFocusManager.current

    // The lambda is keyed on the modelData instance, so it is rebuilt only when the view model
    // swaps in a new modelData object, not on each text edit.
    val loginAction = remember(viewModel.modelData) {
        {
            // Passing true forces focus off the fields even if a field would resist losing it,
            // which also dismisses the on-screen keyboard before the login call starts.
            focusManager.clearFocus(true)
            // The back stack is snapshotted before the login request, so the state saved is the
            // one from before any navigation to "Master".
            screenController.snapshotBackStack()
            viewModel.performLogin {
                screenController.navigate("Master")
            }
        }
    }

    // Submitting from the password keyboard only logs in when the form allows it
    val keyboardActions = remember {
        // The onGo lambda reads isLoginEnabled when Go is pressed, not when the lambda is built,
        // so the check follows the form as it is at that moment.
        KeyboardActions(
            onGo = {
                if (viewModel.isLoginEnabled) {
                    loginAction()
                }
            }
        )
    }

    // TiScreen receives viewModel.uiState along with the title bar, background and back-key setup,
    // and places bottomContent below content; exitEnabled is set so back from this screen can
    // leave it.
    TiScreen(
        screenController = screenController,
        uiState = viewModel.uiState,
        titleBarConfig = TitleBarConfig(
            textId = R.string.app_name,
        ),
        backgroundColor = MaterialTheme.colorScheme.surfaceVariant,
        backKeyConfig = BackKeyConfig(exitEnabled = true),
        bottomContent = {
            TiRow(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                TiTextButton(
                    textColor = MaterialTheme.colorScheme.onTertiary,
                    textStyle = MaterialTheme.typography.labelMedium,
                    textRes = R.string.account_privacy,
                    onClick = {
                        screenController.navigate(AppRouter.Account.PrivacyScreen.route)
                    },
                )
                // Each string resource is paired with a route object, and one identical
                // TiTextButton is built per pair, so adding a link means adding one pair to this
                // list.
                if (AppFeatures.Account.INTERNAL_ACCOUNT_ENABLED) {
                    listOf(
                        R.string.account_register to AppRouter.Account.RegisterScreen,
                        R.string.account_password_forgot to AppRouter.Account.Password.ResetScreen,
                    ).forEach { (textRes, screen) ->
                        TiTextButton(
                            textColor = MaterialTheme.colorScheme.onTertiary,
                            textStyle = MaterialTheme.typography.labelMedium,
                            textRes = textRes,
                            onClick = { screenController.navigate(screen.route) },
                        )
                    }
                }
            }
        },
        content = {
            TiColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                TiText(
                    textRes = R.string.account_welcome,
                    fontWeight = FontWeight.ExtraLight,
                    style = MaterialTheme.typography.headlineMedium
                )

                TiText(
                    textRes = R.string.app_name,
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colorScheme.surface
                )

                // The field only shows what modelData.accountText holds, so a typed character
                // appears only after onValueChange writes it back. ImeAction.Next moves keyboard
                // focus on to the password field.
                TiTextField(
                    value = viewModel.modelData.accountText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp),
                    placeholderRes = R.string.generic_account,
                    labelRes = R.string.generic_account,
                    onValueChange = {
                        viewModel.modelData.accountText = it
                    },
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Next
                    ),
                    leadingIcon = Icons.Filled.Person
                )

                // Only this field carries keyboardActions, so pressing Go here is the keyboard
                // path to login; KeyboardType.Password requests a password keyboard.
                TiTextField(
                    value = viewModel.modelData.passwordText,
                    modifier = Modifier.fillMaxWidth(),
                    placeholderRes = R.string.generic_password,
                    labelRes = R.string.generic_password,
                    onValueChange = {
                        viewModel.modelData.passwordText = it
                    },
                    keyboardActions = keyboardActions,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Go
                    ),
                    leadingIcon = Icons.Filled.Lock
                )

                // The button uses the same isLoginEnabled flag as the Go key, so both submit paths
                // are gated by one rule.
                TiFilledButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    contentPadding = PaddingValues(14.dp),
                    textRes = R.string.account_login,
                    enabled = viewModel.isLoginEnabled,
                    onClick = { loginAction() }
                )
            }
        }
    )
}
