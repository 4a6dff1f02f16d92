/*
 * Request body pairing an area ID with courier IDs, sent as PartId and DeliveryUids.
 */
package com.peldevo.delivery.data.delivery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssignMultipleParam(
    @field:Json(name = "PartId") val areaId: Long,
    @field:Json(name = "DeliveryUids") val courierIds: List<Long>
)
