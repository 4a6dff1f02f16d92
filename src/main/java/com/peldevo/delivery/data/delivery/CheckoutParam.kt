/*
 * Request body holding a single tracking number, sent under the JSON key TrackingNo.
 */
package com.peldevo.delivery.data.delivery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutParam(
    @Json(name = "TrackingNo")
    val trackingNumber: String,
)
