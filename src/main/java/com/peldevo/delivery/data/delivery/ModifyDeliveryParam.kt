/*
 * Request body for modifying a delivery: the tracking number is required, while image, reason code
 * and notes are optional and default to null.
 */
package com.peldevo.delivery.data.delivery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifyDeliveryParam(
    // 运单id
    @Json(name = "TrackingNo") val trackingNumber: String,
    @Json(name = "Img") val imageUrl: String? = null,
    @Json(name = "Reason") val reasonCode: Int? = null,
    @Json(name = "Notes") val remark: String? = null,
)
