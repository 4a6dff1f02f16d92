/*
 * Drives the registration screen by filling shop and role choices into ModelData, sending a
 * register captcha for the entered account, and submitting registration after field checks. Shops
 * are first taken from StorageHub's cached list, then refreshed from ShopRepository, and each
 * refresh is written back to that cache. A successful captcha send starts the tick, and onCleared
 * stops it.
 */
package com.peldevo.delivery.ui.screen.account.register

import android.content.Context
import com.peldevo.delivery.R
import com.peldevo.delivery.config.CaptchaAction
import com.peldevo.delivery.config.RoleType
import com.peldevo.delivery.data.account.AccountRepository
import com.peldevo.delivery.data.shop.ShopRepository
import com.peldevo.delivery.entity.account.RoleItem
import com.peldevo.delivery.entity.shop.ShopItem
import com.peldevo.delivery.storage.StorageHub
import com.peldevo.delivery.ui.screen.account.base.BaseAccountViewModel
import com.calsaza.frame.util.replaceAll

open class AccountRegisterViewModel(
    private val shopRepository: ShopRepository,
    private val accountRepository: AccountRepository,
    private val storageHub: StorageHub
) : BaseAccountViewModel<ModelData>() {
    override fun createModelData(): ModelData {
        return ModelData()
    }

    init {
        // Cached shops are shown before the request so the list has entries while it loads; a null
        // cache leaves the list as it is.
        storageHub.shop.shopList?.also {
            modelData.shopItems.replaceAll(it)
        }
        requestShopListData()
    }

    /**
     * Role labels come from string resources, so this needs a Context and runs only through
     * setInitialData.
     */
    private fun loadRoleList(context: Context) {
        modelData.roleItems.replaceAll(
            listOf(
                RoleItem(RoleType.SORTER, context.getString(R.string.account_role_sorter)),
                RoleItem(RoleType.COURIER, context.getString(R.string.account_role_courier))
            )
        )
    }

    /**
     * showDialog is read once when the request is built: with three cached shops it is false and
     * the refresh runs quietly, with none it is true. A null data field or null items list both
     * become an empty list, which replaces both the shown shops and the cache.
     */
    private fun requestShopListData() = requestData(
        dataFactory = {
            shopRepository.requestShopList()
        },
        showDialog = modelData.shopItems.isEmpty(),
        onSuccess = { baseResponse ->
            var shopItems: List<ShopItem> = emptyList()
            baseResponse.data?.also { shopItems = it.items.orEmpty() }
            modelData.shopItems.replaceAll(shopItems)
            storageHub.shop.shopList = shopItems
        }
    )

    override fun onCleared() {
        super.onCleared()
        stopTick()
    }

    fun isCourierType(): Boolean {
        return modelData.roleItem?.type == RoleType.COURIER
    }

    /**
     * Checks stop at the first failure, and each check below shows its own toast. Account, captcha
     * and passwords come first, then names and role, and only couriers must also pick a shop.
     */
    fun performRegister(onSuccess: () -> Unit) {
        if (!validateAccount()
            || !validateCaptcha()
            || !validatePasswords()
        ) return

        if (modelData.firstNameText.isBlank()) {
            uiState.showToast(R.string.account_invalid_first_name)
            return
        }

        if (modelData.lastNameText.isBlank()) {
            uiState.showToast(R.string.account_invalid_last_name)
            return
        }

        if (modelData.roleItem == null) {
            uiState.showToast(R.string.account_invalid_role)
            return
        }

        if (isCourierType() && modelData.shopItem == null) {
            uiState.showToast(R.string.shop_invalid_selection)
            return
        }

        // shopId is sent only for couriers, so a courier with shop id 7 sends 7 and a sorter sends
        // null. The checks above ensure the role, and for couriers the shop, are already set here.
        requestData(
            dataFactory = {
                accountRepository.requestRegister(
                    accountType = modelData.accountType,
                    role = modelData.roleItem?.type ?: RoleType.SORTER,
                    mobile = account,
                    password = modelData.passwordText,
                    firstName = modelData.firstNameText,
                    lastName = modelData.lastNameText,
                    shopId = if (isCourierType()) modelData.shopItem?.id ?: 0 else null,
                    captcha = modelData.captchaText
                )
            },
            showDialog = true,
            onFailure = { baseResponse ->
                uiState.showToast(R.string.account_login_failed, baseResponse.message)
            },
            onSuccess = { onSuccess() }
        )
    }

    /**
     * Needs a valid account. On success it marks the captcha as sent and starts the tick.
     */
    fun requestCaptchaData() {
        if (!validateAccount()) return
        requestData(
            dataFactory = {
                accountRepository.requestCaptcha(
                    accountType = modelData.accountType,
                    action = CaptchaAction.REGISTER,
                    account = account
                )
            },
            showDialog = true,
            onFailure = { baseResponse ->
                uiState.showToast(R.string.account_captcha_send_failed, baseResponse.message)
            },
            onSuccess = { baseResponse ->
                uiState.showToast(R.string.account_captcha_send_success, baseResponse.data.message)
                modelData.captchaSent = true
                startTick()
            }
        )
    }

    fun setInitialData(context: Context) {
        applyInitialData { loadRoleList(context) }
    }
}
