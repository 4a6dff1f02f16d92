/*
 * Adds a URL, read from JSON "data", to the shared result status.
 */
package com.peldevo.delivery.entity.synthesis

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.calsaza.frame.data.base.BaseResult

@JsonClass(generateAdapter = true)
data class UploadResult(
    @field:Json(name = "data") var url: String? = null,
) : BaseResult() {
    /**
     * Needs both success and a non-empty URL.
     */
    override fun hasData(): Boolean {
        return isSuccess() && !url.isNullOrEmpty()
    }
}
