/*
 * Models a delivery detail response that Moshi parses into a BaseResult, keeping the payload in
 * nested Data and deriving an image URL list from one pipe-separated string.
 */
package com.peldevo.delivery.entity.delivery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.calsaza.frame.data.base.BaseResult

/**
 * describe:投递详情
 */
@JsonClass(generateAdapter = true)
data class DeliveryDetail(
    val data: Data? = null
) : BaseResult() {

    /**
     * 获取图片列表
     */
    val imageUrls: List<String> get() {
        // Trimmed " a.jpg|b.jpg " yields [a.jpg, b.jpg]; null data or image gives an empty list.
        return data?.imageUrl?.trim()?.let {
            // Without this check, splitting an empty string would return one empty URL.
            if (it.isBlank()) emptyList()
            else it.split("|").toList()
        } ?: emptyList()
    }

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "Status") val deliveryState: Int = 0,
        @Json(name = "Img") val imageUrl: String? = null,
        @Json(name = "Reason") val reasonValue: Int = 0,
        @Json(name = "Notes") val remark: String? = null,
        @Json(name = "Created") val timestampCreate: Long = 0L,
        @Json(name = "Updated") val timestampUpdate: Long = 0L
    )
}
