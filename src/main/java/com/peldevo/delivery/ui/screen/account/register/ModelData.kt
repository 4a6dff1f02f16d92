/*
 * Holds the registration form's Compose state on top of AccountModelData: the typed names, the
 * picked role and shop, and the lists those picks come from.
 */
package com.peldevo.delivery.ui.screen.account.register

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.peldevo.delivery.entity.account.RoleItem
import com.peldevo.delivery.entity.shop.ShopItem
import com.peldevo.delivery.ui.screen.account.base.AccountModelData

class ModelData : AccountModelData() {
    var firstNameText by mutableStateOf("")
    var lastNameText by mutableStateOf("")
    var roleItem by mutableStateOf<RoleItem?>(null)
    var shopItem by mutableStateOf<ShopItem?>(null)
    /**
     * The view model changes these lists in place with replaceAll, so Compose sees changes to
     * their contents.
     */
    var roleItems = mutableStateListOf<RoleItem>()
    var shopItems = mutableStateListOf<ShopItem>()
}
