/*
 * Wraps the area list from JSON key "data"; hasData needs a successful base result and a non-null
 * list, which may be empty.
 */
package com.peldevo.delivery.entity.shop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.calsaza.frame.data.base.BaseResult

@JsonClass(generateAdapter = true)
data class AreaGroup(
    @field:Json(name = "data") var items: List<AreaItem>?, // 区域集合
) : BaseResult() {
    override fun hasData(): Boolean {
        return isSuccess() && items != null
    }
}
