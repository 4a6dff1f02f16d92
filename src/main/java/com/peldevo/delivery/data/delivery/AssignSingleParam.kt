/*
 * Request body assigning one courier to one tracking number, sent as TrackingNo and DeliveryUid.
 */
package com.peldevo.delivery.data.delivery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssignSingleParam(
    @field:Json(name = "TrackingNo") val trackingNumber: String,
    @field:Json(name = "DeliveryUid") val courierId: Long
)
