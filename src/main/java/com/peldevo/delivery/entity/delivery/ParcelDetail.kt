/*
 * Parcel response built on BaseResult, carrying an optional parcel and delivery record list, with
 * a check for each.
 */
package com.peldevo.delivery.entity.delivery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.calsaza.frame.data.base.BaseResult

/**
 * 物流信息响应结构
 */
@JsonClass(generateAdapter = true)
data class ParcelDetail(
    val data: Data? = null
) : BaseResult() {

    /**
     * Needs success and a non-empty tracking number; a null data, parcel or number gives false.
     */
    override fun hasData(): Boolean = isSuccess() && (data?.parcelItem?.trackingNumber?.isNotEmpty() == true)

    fun hasDeliveryHistory(): Boolean = data?.deliveryHistoryItems?.isNotEmpty() == true

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "pkg") val parcelItem: ParcelItem? = null,
        @Json(name = "delivery_records") val deliveryHistoryItems: List<DeliveryHistoryItem>? = null
    )
}
