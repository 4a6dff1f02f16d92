/*
 * Runs the login screen: it fills the account field from the stored profile, checks the input,
 * asks the repository to log in, and on success saves the login flag, token and profile. Logging
 * in as an account other than the stored one clears the cache first.
 */
package com.peldevo.delivery.ui.screen.account.login

import app.cache.language.CacheManager
import com.calsaza.frame.log.AppLogger
import com.peldevo.delivery.R
import com.peldevo.delivery.data.account.AccountRepository
import com.peldevo.delivery.storage.StorageHub
import com.peldevo.delivery.ui.screen.account.base.BaseAccountViewModel

open class AccountLoginViewModel(
    private val accountRepository: AccountRepository,
    private val storageHub: StorageHub
) : BaseAccountViewModel<ModelData>() {

    /**
     * With no stored profile, the account field keeps its default.
     */
    init {
        storageHub.account.profileInfo?.let {
            modelData.accountText = it.account.orEmpty()
        }
    }

    fun performLogin(onSuccess: () -> Unit) {
        // When the check fails, no request is sent.
        if (!validateAccount()) {
            return
        }

        requestData(
            dataFactory = { accountRepository.requestLogin(account, modelData.passwordText) },
            showDialog = true,
            onFailure = {
                uiState.showToast(R.string.account_login_failed, it.message)
            },
            onSuccess = { response ->
                storageHub.account.login = true
                response.data?.data?.let { loginInfo ->
                    val oldAccount = storageHub.account.profileInfo?.account
                    // This compares against the old profile before it is overwritten below; a
                    // first login, with no stored account, never clears the cache.
                    if (oldAccount != null && oldAccount != account) {
                        AppLogger.info("Clear cache due to account changed")
                        CacheManager.clearCache()
                    }

                    // Token and profile change only when the response carries data, but login is
                    // set true either way.
                    storageHub.account.token = loginInfo.token
                    storageHub.account.profileInfo = loginInfo.profileInfo
                }
                onSuccess()
            }
        )
    }

    /** Login sends the text typed into its single account field. */
    override val account: String get() = modelData.accountText

    /**
     * This only checks that both fields are non-empty; for example, account "a" with an empty
     * password gives false.
     */
    val isLoginEnabled: Boolean
        get() = account.isNotEmpty() && modelData.passwordText.isNotEmpty()

    override fun createModelData(): ModelData = ModelData()
}
