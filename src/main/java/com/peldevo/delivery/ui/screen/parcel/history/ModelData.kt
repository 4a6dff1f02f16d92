/*
 * Holds parcel history state as Compose snapshot state: a delivered flag that starts false, the
 * tracking number, the loaded detail and three reason lists.
 */
package com.peldevo.delivery.ui.screen.parcel.history

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.peldevo.delivery.entity.delivery.ParcelDetail
import com.peldevo.delivery.entity.delivery.ReasonItem

class ModelData {

    var delivered by mutableStateOf(false)
    var trackingNumber by mutableStateOf("")
    //快递详情
    var parcelDetail by mutableStateOf(ParcelDetail())
    //退回原因集合
    var reasonItemsBack = mutableStateListOf<ReasonItem>()
    /**
     * Each reason kind keeps its own observable list.
     */
    var reasonItemsReturn = mutableStateListOf<ReasonItem>()
    var reasonItemsException = mutableStateListOf<ReasonItem>()
}
