package com.peldevo.delivery.ui.screen.account.password.change

import com.peldevo.delivery.R
import com.peldevo.delivery.data.account.AccountRepository
import com.peldevo.delivery.ui.screen.account.base.BaseAccountViewModel

/**
 * 账户密码修改
 */
open class AccountPasswordChangeViewModel(
    private val accountRepository: AccountRepository,
) : BaseAccountViewModel<ModelData>() {
    /**
     * has enabled change
     */
    fun isChangeEnabled() = modelData.passwordText.isNotEmpty() && modelData.passwordText1.isNotEmpty()
            && modelData.passwordText2.isNotEmpty()

    /**
     * perform reset
     */
    fun performReset(onSuccess: () -> Unit) {
        // validate password
        if (!validatePasswords()) return
        // request by VM
        requestData(
            dataFactory = { accountRepository.requestChangePassword(modelData.passwordText, modelData.passwordText1) },
            showDialog = true,
            onFailure = {
                uiState.showToast(R.string.account_password_change_failed, it.message)
            },
            onSuccess = {
                uiState.showToast(R.string.account_password_change_success, it.data.message)
                onSuccess()
            },
        )
    }

    /**
     * create model data
     */
    override fun createModelData() = ModelData()
}
