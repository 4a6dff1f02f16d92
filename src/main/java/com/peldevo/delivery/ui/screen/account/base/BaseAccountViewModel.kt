/*
 * Base view model for account screens. It builds subclass-specific model data, derives the account
 * string and the captcha button state from it, runs a one-second captcha countdown, and checks
 * form rules, reporting each failure as a toast through uiState. The countdown is stopped when the
 * view model is cleared.
 */
package com.peldevo.delivery.ui.screen.account.base

import com.peldevo.delivery.R
import com.peldevo.delivery.config.AccountType
import app.screen.UiStateViewModel
import java.util.concurrent.TimeUnit
import kotlin.concurrent.fixedRateTimer
import com.peldevo.delivery.config.AppConfigs

abstract class BaseAccountViewModel<T : AccountModelData> : UiStateViewModel() {
    // ViewModel-UI模型
    val modelData: T by lazy {
        createModelData()
    }

    // 计时器是否在运行
    val isTicking: Boolean get() = modelData.tickTimer != null

    /**
     * 判断是否可发送验证码：未在计时且帐号已填写
     */
    val isCaptchaEnabled: Boolean get() = when {
        // While a countdown runs the button stays disabled whatever the input; otherwise only the
        // field for the current type must be non-blank, and every type other than PHONE uses the
        // mail field.
        isTicking -> false
        isPhoneType -> !modelData.phoneText.isBlank()
        else -> !modelData.mailText.isBlank()
    }

    /**
     * 创建ViewModel-UI模型
     */
    abstract fun createModelData(): T

    /**
     * 获取帐号
     */
    open val account: String get() {
        // Mail accounts send the mail text; phone accounts send the country code followed by the number.
        return if (isPhoneType) modelData.countryCodeItem?.code.orEmpty() + modelData.phoneText else modelData.mailText
    }

    fun validateAccount(): Boolean {
        return true
    }

    val isEmailType: Boolean get() {
        return modelData.accountType == AccountType.MAIL
    }

    private val isPhoneType: Boolean get() {
        return modelData.accountType == AccountType.PHONE
    }

    /**
     * 开始计时器，计时结束或ViewModel清除时自动取消
     */
    fun startTick() {
        // Fires every 1000 ms. If TICK_COUNT were 3, the counter would go 2, 1, 0; at 0 it is
        // reset to 3 and the timer cancels itself, which turns isTicking false again.
        val period = TimeUnit.SECONDS.toMillis(1)
        modelData.tickTimer = fixedRateTimer(period = period) {
            --modelData.tickSeconds
            if (modelData.tickSeconds <= 0) {
                modelData.tickSeconds = AppConfigs.Account.Captcha.TICK_COUNT
                modelData.tickTimer?.cancel()
                modelData.tickTimer = null
            }
        }
    }

    fun stopTick() {
        modelData.tickTimer?.cancel()
        modelData.tickTimer = null
    }

    public override fun onCleared() {
        // Cancels any running countdown so its timer thread stops changing the model once the view
        // model is gone.
        super.onCleared()
        stopTick()
    }

    /**
     * 验证验证码是否已经发送
     */
    fun validateCaptcha(): Boolean {
        if (!modelData.captchaSent) {
            uiState.showToast(R.string.account_captcha_required)
            return false
        }
        return true
    }

    /**
     * 验证两次性填写的密码是否前后一致
     */
    fun validatePasswords(): Boolean {
        if (modelData.passwordText1 != modelData.passwordText2) {
            uiState.showToast(R.string.account_password_inconsistent)
            return false
        }
        return true
    }
}
