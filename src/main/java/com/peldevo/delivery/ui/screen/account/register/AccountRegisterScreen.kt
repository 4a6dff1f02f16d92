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
import com.calsaza.frame.ui.component.TextFieldContent

import g0.a_2

import i0.c_2
import i0.j_2
import i0.l_2
import i0.q_2

@Composable
fun AccountRegisterScreen(
    screenController: ScreenController,
    model: AccountRegisterViewModel = hiltViewModel(),
) {
    // rememberSaveable keeps both dialog flags across configuration changes, so an open picker is
    // shown again after a rotation.
    var roleDialogVisible by rememberSaveable { mutableStateOf(value = false) }
    var shopDialogVisible by rememberSaveable { mutableStateOf(value = false) }

    val focusManager = LocalFocusManager.current
    // This runs on every recomposition, not once per screen, so setInitialData is called again
    // each time state read here changes.
    model.setInitialData(context = LocalContext.current)

    TiScreen(
        screenController = screenController,
        tiUiState = model.uiState,
        titleBarConfig = TitleBarConfig(
            textId = R.string.account_register,
        ),
        backGroundColor = MaterialTheme.colorScheme.A(),
        scrollable = true,
        content = {
            TiColumn(
                modifier = Modifier.fillMaxWidth().padding(all = 20.dp),
                verticalArrangement = Arrangement.spacedBy(space = 10.dp),
            ) {
                // Changing the type writes straight into modelData. The mail/phone choice and the
                // shop picker below follow it on the next recomposition.
                AccountTypeSegmentedButton(
                    accountType = model.modelData.accountType,
                    onAccountTypeChangedAction = { model.modelData.accountType = it },
                )
                // Only one of the mail and phone inputs is shown at a time. The other's text stays
                // in modelData while hidden and reappears on switching back.
                if (model.isEmailType()) {
                    TextFieldContent(
                        text = model.modelData.mailText,
                        modifier = Modifier.fillMaxWidth(),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Next,
                        ),
                        labelId = R.string.generic_mail,
                        placeHolderId = R.string.generic_mail,
                        leadingIcon = l_2.a(a_2.b_2.a),
                        onTextChangedAction = { model.modelData.mailText = it },
                    )
                } else {
                    PhoneTextField(
                        modifier = Modifier.fillMaxWidth(),
                        phoneText = model.modelData.phoneText,
                        countryCodeItem = model.modelData.countryCodeItem,
                        onPhoneTextChangedAction = { model.modelData.phoneText = it },
                        onCountryCodeItemChangedAction = { model.modelData.countryCodeItem = it },
                    )
                }
                CaptchaTextField(
                    captchaEnabled = model.isCaptchaEnabled(),
                    captchaClickEnabled = model.isTicking(),
                    captchaTickSeconds = model.modelData.tickSeconds,
                    captchaText = model.modelData.captchaText,
                    modifier = Modifier.fillMaxWidth(),
                    onCaptchaTextChangedAction = { model.modelData.captchaText = it },
                    onCaptchaClickAction = {
                        focusManager.clearFocus(force = true)
                        model.requestCaptchaData()
                    },
                )
                // The Password keyboard type is set on the keyboard options only. Any masking is
                // left to TextFieldContent.
                TextFieldContent(
                    text = model.modelData.passwordText,
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Next,
                    ),
                    labelId = R.string.generic_password,
                    placeHolderId = R.string.generic_password,
                    leadingIcon = j_2.a(a_2.b_2.a),
                    onTextChangedAction = { model.modelData.passwordText = it },
                )
                TextFieldContent(
                    text = model.modelData.firstNameText,
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Next,
                    ),
                    labelId = R.string.account_first_name,
                    placeHolderId = R.string.account_first_name,
                    leadingIcon = i0.a_2.a(a_2.b_2.a),
                    onTextChangedAction = { model.modelData.firstNameText = it },
                )
                // Last field in the form, so the IME shows Done instead of Next.
                TextFieldContent(
                    text = model.modelData.lastNameText,
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done,
                    ),
                    labelId = R.string.account_last_name,
                    placeHolderId = R.string.account_last_name,
                    leadingIcon = i0.a_2.a(a_2.b_2.a),
                    onTextChangedAction = { model.modelData.lastNameText = it },
                )
                // While roleItem is null, bodyText is null and the picker shows the select hint
                // instead.
                TiPickerButton(
                    modifier = Modifier.fillMaxWidth(),
                    leadingIcon = c_2.a(a_2.b_2.a),
                    bodyText = model.modelData.roleItem?.name,
                    pickerHintId = R.string.account_role_select,
                    outlined = true,
                    onClickAction = {
                        focusManager.clearFocus(force = true)
                        roleDialogVisible = true
                    },
                )
                // The shop picker exists only for the courier type. Switching away hides it but
                // leaves any chosen shopItem in modelData.
                if (model.isCourierType()) {
                    TiPickerButton(
                        modifier = Modifier.fillMaxWidth(),
                        leadingIcon = q_2.a(a_2.b_2.a),
                        bodyText = model.modelData.shopItem?.name,
                        pickerHintId = R.string.account_shop_select,
                        outlined = true,
                        onClickAction = {
                            focusManager.clearFocus(force = true)
                            shopDialogVisible = true
                        },
                    )
                }
                // Navigation is passed as a callback, so this screen moves to "Master" only when
                // performRegister reports success.
                TiFilledButton(
                    modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                    contentPadding = PaddingValues(all = 14.dp),
                    labelId = R.string.account_register,
                    onClickAction = {
                        focusManager.clearFocus(force = true)
                        // Opens the master screen once the registration succeeded
                        model.performRegister(onSuccessAction = { screenController.navigate(route = "Master") })
                    },
                )
            }
            if (roleDialogVisible) {
                // Only one role dialog exists at a time. Picking an item stores it before the
                // dialog is hidden, and cancelling keeps the previous choice.
                TiSingleChoiceDialog(
                    alertDialogConfig = AlertDialogConfig(
                        titleId = R.string.account_role,
                        onNegativeAction = { roleDialogVisible = false },
                    ),
                    items = model.modelData.roleItems,
                    selectedItem = model.modelData.roleItem,
                    onItemClickAction = { item ->
                        model.modelData.roleItem = item
                        roleDialogVisible = false
                    },
                )
            }
            if (shopDialogVisible) {
                // Behaves like the role dialog, but only opens from the courier-only picker above.
                TiSingleChoiceDialog(
                    alertDialogConfig = AlertDialogConfig(
                        titleId = R.string.shop,
                        onNegativeAction = { shopDialogVisible = false },
                    ),
                    items = model.modelData.shopItems,
                    selectedItem = model.modelData.shopItem,
                    onItemClickAction = { item ->
                        model.modelData.shopItem = item
                        shopDialogVisible = false
                    },
                )
            }
        },
    )
}
