/*
 * Holds the parcel detail screen's state as Compose snapshot state, so readers recompose on each
 * write. The weight and size fields are kept as text, and the sort index starts at 0.
 */
package com.peldevo.delivery.ui.screen.parcel.detail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.peldevo.delivery.entity.account.ProfileInfo
import com.peldevo.delivery.entity.delivery.CourierItem
import com.peldevo.delivery.entity.delivery.ParcelDetail
import com.peldevo.delivery.entity.delivery.ParcelItem

class ModelData {
    var trackingNumber by mutableStateOf("")

    //快递预估价格排序索引值
    var sortIndex by mutableIntStateOf(0)

    //快递重量
    var weightText by mutableStateOf("")
    //快递长
    var lengthText by mutableStateOf("")
    //快递宽
    var widthText by mutableStateOf("")
    //快递高
    var heightText by mutableStateOf("")
    // 运单状态
    var originalState by mutableStateOf<Int?>(null)

    /**
     * These start as default-built objects rather than null, so readers need no null checks. Only
     * courierItem is nullable, where null means no courier is chosen.
     */
    var profileInfo by mutableStateOf(ProfileInfo())
    //运单数据
    var parcelItem by mutableStateOf(ParcelItem())
    //运单详情数据
    var parcelDetail by mutableStateOf(ParcelDetail())

    //运输公司项
    var courierItem : CourierItem? by mutableStateOf(null)

    //运输公司集合
    var courierItems = mutableStateListOf<CourierItem>()
}
