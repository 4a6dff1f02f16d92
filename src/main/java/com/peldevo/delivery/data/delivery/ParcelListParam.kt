/*
 * Filter and paging parameters for a parcel list query: all six filters are optional and default
 * to null, while Page and PageSize have no defaults and must always be given.
 */
package com.peldevo.delivery.data.delivery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParcelListParam(
    @Json(name = "Status") val state: Int? = null,
    @Json(name = "PartId") val areaId: Long? = null,
    // 配送员id
    @Json(name = "DeliveryUid") val courierId: Long? = null,
    // 运单号
    @Json(name = "TrackingNo") val trackingNumber: String? = null,
    @Json(name = "Customer") val receiverName: String? = null,
    @Json(name = "Phone") val receiverPhone: String? = null,
    @Json(name = "Page") val pageIndex: Int,
    @Json(name = "PageSize") val pageSize: Int
)
