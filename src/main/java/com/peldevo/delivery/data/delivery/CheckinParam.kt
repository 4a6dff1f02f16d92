/*
 * Check-in request body: a required tracking number plus optional weight and dimensions, all
 * strings that default to null when omitted.
 */
package com.peldevo.delivery.data.delivery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckinParam(
    @field:Json(name = "TrackingNo") val trackingNumber: String,
    @field:Json(name = "Weight") val weight: String? = null,
    @field:Json(name = "Length") val length: String? = null,
    @field:Json(name = "Width") val width: String? = null,
    @field:Json(name = "Height") val height: String? = null
)
