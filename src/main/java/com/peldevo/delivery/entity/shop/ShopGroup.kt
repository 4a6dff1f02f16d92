/*
 * Wraps the shop list from JSON key "data"; hasData is true only for a successful base result with
 * a non-null list, which may be empty.
 */
package com.peldevo.delivery.entity.shop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.calsaza.frame.data.base.BaseResult

@JsonClass(generateAdapter = true)
data class ShopGroup(
    @field:Json(name = "data") var items: List<ShopItem>?, // 数据
) : BaseResult() {
    override fun hasData(): Boolean {
        return isSuccess() && items != null
    }
}
