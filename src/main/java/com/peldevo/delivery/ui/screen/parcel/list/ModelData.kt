/*
 * Keeps a screen's tab index, text inputs, profile and selections in Compose snapshot state, so
 * composables that read a property recompose when it changes. Single values use delegated state
 * holders, and the three lists are snapshot lists.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.peldevo.delivery.entity.account.ProfileInfo
import com.peldevo.delivery.entity.delivery.CourierItem
import com.peldevo.delivery.entity.delivery.ParcelStateItem
import com.peldevo.delivery.entity.shop.AreaItem
import com.peldevo.delivery.entity.shop.ShopItem

class ModelData {

    /**
     * The Int-specialised holder stores the value without boxing.
     */
    var tabIndex: Int  by mutableIntStateOf(DEFAULT_TAB_INDEX)

    var trackingNumberText: String by mutableStateOf("")

    var receiverNameText: String by mutableStateOf("")

    var receiverPhoneText: String by mutableStateOf("")

    var filterCaptureKey: String by mutableStateOf("")

    /**
     * Starts from a default-constructed ProfileInfo, so this property is never null.
     */
    var profileInfo: ProfileInfo by mutableStateOf(
        ProfileInfo()
    )

    var shopName: String by mutableStateOf("")
    /**
     * Edits made through the list's own methods are tracked, but assigning a new list is not,
     * because the property itself is a plain field.
     */
    var shopItems: SnapshotStateList<ShopItem> = mutableStateListOf()

    var areaItem: AreaItem? by mutableStateOf(null)
    var areaItems: SnapshotStateList<AreaItem> = mutableStateListOf()

    var courierItem: CourierItem? by mutableStateOf(null)
    var courierItems: SnapshotStateList<CourierItem> = mutableStateListOf()

    var parcelStateItem: ParcelStateItem? by mutableStateOf(null)
}
