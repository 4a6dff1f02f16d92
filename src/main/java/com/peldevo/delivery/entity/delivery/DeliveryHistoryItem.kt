/*
 * Moshi-mapped delivery history entry; reasonText is left out of JSON, and imageUrls builds a list
 * from the image field.
 */
package com.peldevo.delivery.entity.delivery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 物流历史条目
 */
@JsonClass(generateAdapter = true)
data class DeliveryHistoryItem(
    @Json(name = "Uid") val courierId: Long = 0,
    @Json(name = "Name") val courierName: String? = null,
    @Json(name = "Status") val deliveryState: Int = 0,
    @Json(ignore = true) var reasonText: String? = null,
    @Json(name = "Reason") val reasonId: Int = 0,
    @Json(name = "Img") val imageUrl: String? = null,
    @Json(name = "Notes") val remark: String? = null,
    @Json(name = "Created") val timestampCreate: Long = 0,
    @Json(name = "Updated") val timestampUpdate: Long = 0
) {
    /**
     * Null or blank gives an empty list; otherwise the trimmed text is split on "|", so "a|b"
     * gives [a, b].
     */
    val imageUrls: List<String> get() = imageUrl?.trim()?.takeIf { it.isNotBlank() }?.split("|")?.toList() ?: emptyList()
}
