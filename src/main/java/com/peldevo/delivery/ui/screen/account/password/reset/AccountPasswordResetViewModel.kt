/*
 * Drives a password reset: the user first requests a captcha for the entered account, then submits
 * that captcha with a new password typed twice. Both requests go through the base class's
 * requestData with a dialog shown, and each outcome is reported by toast. A successful captcha
 * request sets captchaSent and calls startTick.
 */
package com.peldevo.delivery.ui.screen.account.password.reset

import com.peldevo.delivery.R
import com.peldevo.delivery.config.AccountType
import com.peldevo.delivery.config.CaptchaAction
import com.peldevo.delivery.data.account.AccountRepository
import com.peldevo.delivery.ui.screen.account.base.BaseAccountViewModel

open class AccountPasswordResetViewModel(private val accountRepository: AccountRepository) :
    BaseAccountViewModel<ModelData>() {

    /**
     * Only checks that the four inputs are non-empty, for enabling the action; the stricter
     * validate checks run later in performReset.
     */
    fun isResetEnabled(): Boolean {
        return account.isNotEmpty() &&
                modelData.captchaText.isNotEmpty() &&
                modelData.passwordText1.isNotEmpty() &&
                modelData.passwordText2.isNotEmpty()
    }

    fun performReset(onSuccess: () -> Unit) {
        // Checks stop at the first failure, so a bad account skips the captcha and password
        // checks, and no request is sent.
        if (!validateAccount() || !validateCaptcha() || !validatePasswords()) return
        // Only passwordText1 is sent, so passwordText2 counts only in the checks above; the
        // caller's onSuccess runs after the success toast.
        requestData(
            dataFactory = {
                accountRepository.requestResetPassword(
                    accountType = modelData.accountType,
                    account = account,
                    password = modelData.passwordText1,
                    captcha = modelData.captchaText
                )
            },
            showDialog = true,
            onFailure = {
                uiState.showToast(R.string.account_password_change_failed, it.message)
            },
            onSuccess = {
                uiState.showToast(R.string.account_password_change_success, it.data.message)
                onSuccess()
            }
        )
    }

    /**
     * The captcha is tagged with the PASSWORD_RESET action, and the account must pass validation
     * first.
     */
    fun requestCaptchaData() {
        if (!validateAccount()) return
        requestData(
            dataFactory = {
                accountRepository.requestCaptcha(
                    accountType = modelData.accountType,
                    action = CaptchaAction.PASSWORD_RESET,
                    account = account
                )
            },
            showDialog = true,
            onFailure = {
                uiState.showToast(R.string.account_captcha_send_failed, it.message)
            },
            onSuccess = {
                uiState.showToast(R.string.account_captcha_send_success, it.data.message)
                modelData.captchaSent = true
                startTick()
            }
        )
    }

    /**
     * Gives the base class this screen's own ModelData type.
     */
    override fun createModelData() = ModelData()
}
