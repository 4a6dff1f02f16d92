/*
 * Holds Compose snapshot state, so readers recompose when it changes: the selected area, the
 * loaded area list and the couriers the user has checked.
 */
package com.peldevo.delivery.ui.screen.parcel.assign

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.peldevo.delivery.entity.delivery.CourierItem
import com.peldevo.delivery.entity.shop.AreaItem

class ModelData {
    var areaItem by mutableStateOf<AreaItem?>(null)
    var areaItems: SnapshotStateList<AreaItem> = mutableStateListOf()
    /**
     * The view model's assign request sends these couriers' ids along with the selected area's id.
     */
    var courierItemsChecked: SnapshotStateList<CourierItem> = mutableStateListOf()
}
