/*
 * Fills modelData from stored account and shop data at construction and exposes the settings
 * actions: clearing the cache, refreshing its size text, logging out and checking for upgrades.
 * Logout goes through requestData with a dialog, and the local session is cleared on success and
 * failure alike before the caller's callback runs.
 */
package com.peldevo.delivery.ui.screen.settings.entry

import android.content.Context
import app.cache.language.CacheManager
import app.screen.UiStateViewModel
import com.peldevo.delivery.R
import com.peldevo.delivery.data.account.AccountRepository
import com.peldevo.delivery.manager.UpgradeManager
import com.peldevo.delivery.storage.StorageHub
import kotlinx.coroutines.delay

open class SettingsEntryViewModel(
    private val upgradeManager: UpgradeManager,
    private val accountRepository: AccountRepository,
    private val storageHub: StorageHub
) : UiStateViewModel() {

    val modelData = ModelData()

    /**
     * If no profile is stored, modelData keeps its default ProfileInfo, so the shop lookup below
     * compares against that default's shopId.
     */
    init {
        storageHub.account.profileInfo?.let {
            modelData.profileInfo = it
        }

        // Resolve the name of the shop the profile belongs to
        storageHub.shop.shopList?.let { shop ->
            shop.find { it.id == modelData.profileInfo.shopId }?.let { shopInfo ->
                shopInfo.name?.let {
                    modelData.shopName = it
                }
            }
        }
    }

    fun clearCache(context: Context) {
        launchOnViewModelScope {
            uiState.showDialog()
            CacheManager.clearCache()
            // Keep the dialog visible briefly before reporting the result
            delay(1000)
            uiState.hideDialog()
            uiState.showToast(R.string.settings_cache_cleared)
            // Recomputes the size text after clearing so the screen shows the new value.
            updateCacheSize(context)
        }
    }

    fun performLogout(onComplete: () -> Unit) {
        // Both outcomes clear the login flag and token, so the user is logged out locally even if
        // the server request fails.
        requestData(
            dataFactory = { accountRepository.requestLogout() },
            showDialog = true,
            onSuccess = {
                clearLoginData()
                onComplete()
            },
            onFailure = {
                clearLoginData()
                onComplete()
            }
        )
    }

    fun setInitialData(context: Context) {
        applyInitialData {
            updateCacheSize(context)
        }
    }

    fun updateCacheSize(context: Context) {
        modelData.cacheSizeText = CacheManager.getCacheSize(context)
    }


    private fun clearLoginData() {
        storageHub.account.login = false
        storageHub.account.token = null
    }

    fun checkUpgrade() {
        launchOnViewModelScope {
            upgradeManager.checkUpgrade(true)
        }
    }
}
