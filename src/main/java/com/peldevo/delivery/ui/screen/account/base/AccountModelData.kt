/*
 * Holds the form state of the account screens as Compose snapshot state, so composables that read
 * these fields recompose when a view model writes them. Subclasses can add their own fields. The
 * captcha countdown is kept here as a timer handle, which is null when idle, plus a seconds
 * counter that starts at the configured tick count.
 */
package com.peldevo.delivery.ui.screen.account.base

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.peldevo.delivery.config.AccountType
import com.peldevo.delivery.entity.synthesis.CountryCodeItem
import java.util.Timer
import com.peldevo.delivery.config.AppConfigs

open class AccountModelData {
    var accountType: AccountType by mutableStateOf(AccountType.MAIL)
    var accountText: String by mutableStateOf("")
    var mailText: String by mutableStateOf("")
    var phoneText: String by mutableStateOf("")
    var captchaText: String by mutableStateOf("")
    var passwordText: String by mutableStateOf("")
    var passwordText1: String by mutableStateOf("")
    var passwordText2: String by mutableStateOf("")
    var captchaSent: Boolean by mutableStateOf(false)
    var countryCodeItem: CountryCodeItem? by mutableStateOf(null)

    // 验证码计时器
    var tickTimer: Timer? by mutableStateOf(null)
    var tickSeconds: Int by mutableIntStateOf(AppConfigs.Account.Captcha.TICK_COUNT)
}
