/*
 * Route stop parsed from capitalised JSON keys, with every field defaulted. Its derived flags are
 * recomputed from the status and current fields each time they are read.
 */
package com.peldevo.delivery.entity.delivery

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import androidx.compose.runtime.internal.StabilityInferred
import com.peldevo.delivery.config.ParcelState

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class RouteItem(
    @Json(name = "OtIndex") val deliveryIndex:Int = 0,
    @Json(name = "Address") val address:String? = null,
    @Json(name = "Lng") val longitude:String? = null,
    @Json(name = "Lat") val latitude:String? = null,
    //派件状态
    @Json(name = "Status") val deliveryState:Int = 0,
    @Json(name = "ColorNumber") val colorValue:String? = null,
    // 是否为当前派件 Current 1 is Current
    @Json(name = "Current") val current:Int = 0,
    @Json(name = "TrackingNo") val trackingNumber:String? = null
){
    /**
     * Only the exact value 1 marks the current stop; the default 0 and any other number do not.
     */
    val isCurrentIndex get() = current == 1
    /**
     * True when the status equals any one of these eight ParcelState codes.
     */
    val isException get() =
        deliveryState == ParcelState.BACKING.code ||
        deliveryState == ParcelState.BACKED.code ||
        deliveryState == ParcelState.RETURNING.code ||
        deliveryState == ParcelState.RETURNED.code ||
        deliveryState == ParcelState.EXCEPTION_CONFIRMING.code ||
        deliveryState == ParcelState.EXCEPTION_CONFIRMED.code ||
        deliveryState == ParcelState.ERROR.code ||
        deliveryState == ParcelState.LOST.code
    val isDelivered get() = deliveryState == ParcelState.DELIVERED.code
    val isDelivering get() = deliveryState == ParcelState.DELIVERING.code
    /**
     * Example: latitude "1.2", longitude "3.4" and status 2 give "1.2,3.4,2". A null coordinate
     * yields an empty string.
     */
    val key get() = if(latitude != null && longitude != null)
        "$latitude,$longitude,$deliveryState"
        else ""
    /**
     * Delivering is tested first, so it ranks 1, delivered ranks 0.9, and every other status,
     * exceptions included, ranks 0.8.
     */
    val zIndexBase get() = if(isDelivering) 1f else if(isDelivered) 0.9f else 0.8f
}
