/*
 * Body for the action request. The tracking number and integer Status are required. Reason, Img
 * and Notes default to null, so they may be omitted.
 */
package com.peldevo.delivery.data.delivery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliverActionParam(
    @Json(name = "TrackingNo")
    val trackingNumber: String,

    @Json(name = "Status")
    val deliveryState: Int,

    @Json(name = "Reason")
    val reasonCode: Int? = null,

    @Json(name = "Img")
    val imageUrl: String? = null,

    @Json(name = "Notes")
    val remark: String? = null,
)
