/*
 * Holds the deliver screen's state as Compose snapshot state, so readers recompose when a field is
 * set. It starts with an empty tracking number and remark, the SIGN action, no detail or reason
 * chosen, and signature editing off.
 */
package com.peldevo.delivery.ui.screen.parcel.deliver

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.peldevo.delivery.config.DeliverActionType
import com.peldevo.delivery.entity.delivery.DeliveryDetail
import com.peldevo.delivery.entity.delivery.ReasonItem
import com.calsaza.frame.ui.component.ImageItem

/**
 * The two lists are tracked through their contents, while the properties holding them are plain
 * vars.
 */
class ModelData {
    //快递单号
    var trackingNumber by mutableStateOf("")

    //交付类型
    var deliverActionType by mutableStateOf(DeliverActionType.SIGN)

    //快递详情
    var deliveryDetail : DeliveryDetail? by mutableStateOf(null)

    //是否可以编写签名
    var modifyEnabled by mutableStateOf(false)

    //备注文字
    var remarkText by mutableStateOf("")

    //异常件原因
    var reasonItem : ReasonItem? by mutableStateOf(null)

    //拍照说明集合
    var reasonItems = mutableStateListOf<ReasonItem>()

    //拍照集合
    var imageItems = mutableStateListOf<ImageItem>()
}
