/*
 * Renders the account registration form and sends every edit straight into the view model's
 * modelData, which holds all field values and picker choices. The account type segment decides
 * whether the mail field or the phone field with country code is shown. The role picker and, for
 * courier accounts, the shop picker open single-choice dialogs whose visibility is kept in local
 * saveable state. Tapping register clears focus and calls performRegister, passing the back
 * navigation as its success callback.
 */
package com.peldevo.delivery.ui.screen.account.register

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import app.screen.ScreenController

import com.peldevo.delivery.R
import com.peldevo.delivery.entity.account.RoleItem
import com.peldevo.delivery.entity.shop.ShopItem
import com.peldevo.delivery.ui.component.AccountTypeSegmentedButton
import com.peldevo.delivery.ui.component.CaptchaTextField
import com.peldevo.delivery.ui.component.PhoneTextField
import com.calsaza.frame.ui.component.AlertDialogConfig
import com.calsaza.frame.ui.component.TiColumn
import com.calsaza.frame.ui.component.TiFilledButton
import com.calsaza.frame.ui.component.TiPickerButton
import com.calsaza.frame.ui.component.TiScreen
import com.calsaza.frame.ui.component.TiSingleChoiceDialog
import com.calsaza.frame.ui.component.TitleBarConfig
import com.calsaza.frame.ui.component.TiTextField

import androidx.compose.material.icons.Icons

import androidx.compose.material.icons.outlined.Badge
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Store

/**
 * The view model is supplied by Hilt by default, so it is scoped to the navigation entry and
 * outlives recompositions; tests or previews can pass their own instance instead.
 */
@Composable
fun AccountRegisterScreen(
    screenController: ScreenController,
    model: AccountRegisterViewModel = hiltViewModel(),
) {
    // Dialog visibility is local UI state, not model state. rememberSaveable keeps an open dialog
    // open across configuration changes such as rotation.
    var roleDialogVisible by rememberSaveable { mutableStateOf(value = false) }
    // This is kept separate from the role flag, so each picker's dialog opens and closes on its
    // own.
    var shopDialogVisible by rememberSaveable { mutableStateOf(value = false) }

    // The focus manager is read once per composition and captured by every click handler below.
    // Each handler clears focus before acting, which dismisses the soft keyboard.
    val focusManager = LocalFocusManager.current
    // This call sits directly in the composable body, not in an effect. It therefore runs again on
    // every recomposition, not only when the screen is first shown.
    model.setInitialData(context = LocalContext.current)

    // TiScreen receives uiState from the model, so the screen frame reflects whatever state the
    // model reports. scrollable is set to true so the long form stays reachable on short displays
    // or when the keyboard is open.
    TiScreen(
        screenController = screenController,
        uiState = model.uiState,
        titleBarConfig = TitleBarConfig(
            textId = R.string.account_register,
        ),
        backgroundColor = MaterialTheme.colorScheme.surface,
        scrollable = true,
        content = {
            TiColumn(
                modifier = Modifier.fillMaxWidth().padding(all = 20.dp),
                verticalArrangement = Arrangement.spacedBy(space = 10.dp),
            ) {
                // Changing the type only rewrites modelData.accountType. The mail or phone text
                // already typed stays in modelData, because nothing here clears it.
                AccountTypeSegmentedButton(
                    accountType = model.modelData.accountType,
                    onCheckChange = { model.modelData.accountType = it },
                )
                // This branch picks exactly one identifier input. For example, when isEmailType is
                // true, only mailText is editable, and phoneText and countryCodeItem keep their
                // last values unseen.
                if (model.isEmailType) {
                    // The Email keyboard type shows an email-oriented keyboard. ImeAction.Next
                    // moves the cursor to the following field instead of submitting the form.
                    TiTextField(
                        value = model.modelData.mailText,
                        modifier = Modifier.fillMaxWidth(),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Next,
                        ),
                        labelRes = R.string.generic_mail,
                        placeholderRes = R.string.generic_mail,
                        leadingIcon = Icons.Outlined.Email,
                        onValueChange = { model.modelData.mailText = it },
                    )
                } else {
                    // The phone number and the country code are stored as two separate modelData
                    // fields. Each has its own callback, so changing the country leaves the typed
                    // number untouched.
                    PhoneTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = model.modelData.phoneText,
                        countryCodeItem = model.modelData.countryCodeItem,
                        onValueChange = { model.modelData.phoneText = it },
                        onCountryCodeCodeChange = { model.modelData.countryCodeItem = it },
                    )
                }
                // Whether the send button is enabled, and whether the countdown shows, both come
                // from the model. The remaining seconds are read from modelData.tickSeconds, so
                // the countdown display follows whatever value the model writes there.
                CaptchaTextField(
                    sendEnabled = model.isCaptchaEnabled,
                    ticking = model.isTicking,
                    tickSeconds = model.modelData.tickSeconds,
                    value = model.modelData.captchaText,
                    modifier = Modifier.fillMaxWidth(),
                    onValueChange = { model.modelData.captchaText = it },
                    onSendButtonClick = {
                        focusManager.clearFocus(force = true)
                        model.requestCaptchaData()
                    },
                )
                // KeyboardType.Password asks the keyboard for password-style input. Any visual
                // masking is left to TiTextField.
                TiTextField(
                    value = model.modelData.passwordText,
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Next,
                    ),
                    labelRes = R.string.generic_password,
                    placeholderRes = R.string.generic_password,
                    leadingIcon = Icons.Outlined.Lock,
                    onValueChange = { model.modelData.passwordText = it },
                )
                // No keyboard type is given here, so the default text keyboard is used. Only the
                // IME action is set.
                TiTextField(
                    value = model.modelData.firstNameText,
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Next,
                    ),
                    labelRes = R.string.account_first_name,
                    placeholderRes = R.string.account_first_name,
                    leadingIcon = Icons.Outlined.Person,
                    onValueChange = { model.modelData.firstNameText = it },
                )
                // This is the last text field, so its IME action is Done rather than Next. That
                // ends keyboard traversal at this field.
                TiTextField(
                    value = model.modelData.lastNameText,
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done,
                    ),
                    labelRes = R.string.account_last_name,
                    placeholderRes = R.string.account_last_name,
                    leadingIcon = Icons.Outlined.Person,
                    onValueChange = { model.modelData.lastNameText = it },
                )
                // bodyText is null until a role is chosen. In that case the picker shows the
                // account_role_select hint instead.
                TiPickerButton(
                    modifier = Modifier.fillMaxWidth(),
                    leadingIcon = Icons.Outlined.Badge,
                    bodyText = model.modelData.roleItem?.name,
                    pickerHintId = R.string.account_role_select,
                    onClickAction = {
                        focusManager.clearFocus(force = true)
                        roleDialogVisible = true
                    },
                )
                // The shop picker only appears for courier accounts. Hiding it does not reset
                // modelData.shopItem, so a shop chosen earlier stays set after switching away.
                if (model.isCourierType()) {
                    // Like the role picker, this only sets the local flag. The dialog itself is
                    // composed further down, outside the column.
                    TiPickerButton(
                        modifier = Modifier.fillMaxWidth(),
                        leadingIcon = Icons.Outlined.Store,
                        bodyText = model.modelData.shopItem?.name,
                        pickerHintId = R.string.account_shop_select,
                        onClickAction = {
                            focusManager.clearFocus(force = true)
                            shopDialogVisible = true
                        },
                    )
                }
                // Navigation is passed as a callback, so this screen returns to login only when
                // performRegister reports success; registering does not log the user in.
                TiFilledButton(
                    modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                    contentPadding = PaddingValues(all = 14.dp),
                    textRes = R.string.account_register,
                    onClick = {
                        focusManager.clearFocus(force = true)
                        // Returns to the login screen once the registration succeeded
                        model.performRegister(onSuccess = { screenController.popBackStack() })
                    },
                )
            }
            if (roleDialogVisible) {
                // The dialog returns the chosen option without its specific type, so the cast
                // restores RoleItem. Picking an option stores it and closes the dialog, while the
                // negative action closes it and leaves the previous role unchanged.
                TiSingleChoiceDialog(
                    config = AlertDialogConfig(
                        titleId = R.string.account_role,
                        onNegativeAction = { roleDialogVisible = false },
                    ),
                    options = model.modelData.roleItems,
                    selectedItem = model.modelData.roleItem,
                    onCheckChange = { item ->
                        model.modelData.roleItem = item as RoleItem
                        roleDialogVisible = false
                    },
                )
            }
            if (shopDialogVisible) {
                // This mirrors the role dialog but draws its options from shopItems and casts the
                // pick to ShopItem. Dismissing it keeps the current shopItem as it was.
                TiSingleChoiceDialog(
                    config = AlertDialogConfig(
                        titleId = R.string.shop,
                        onNegativeAction = { shopDialogVisible = false },
                    ),
                    options = model.modelData.shopItems,
                    selectedItem = model.modelData.shopItem,
                    onCheckChange = { item ->
                        model.modelData.shopItem = item as ShopItem
                        shopDialogVisible = false
                    },
                )
            }
        },
    )
}
