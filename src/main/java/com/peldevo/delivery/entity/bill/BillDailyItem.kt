/*
 * One entry of the daily bill: tracking number, time, settlement amount and a type code.
 * parcelState has no default, so every construction must supply it.
 */
package com.peldevo.delivery.entity.bill

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillDailyItem constructor(
    @Json(name = "tracking_no")
    val trackingNumber: String? = null,

    @Json(name = "datetime")
    val time: String? = null,

    @Json(name = "amount")
    var amountSettlement: String? = null,

    @Json(name = "type")
    val parcelState: Int
)
