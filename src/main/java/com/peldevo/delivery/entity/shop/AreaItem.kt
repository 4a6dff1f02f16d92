/*
 * Describes one area read from JSON keys "ID" and "name", and exposes it as a ChoiceItem keyed by
 * id and titled by name.
 */
package com.peldevo.delivery.entity.shop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.calsaza.frame.ui.component.ChoiceItem

/**
 * 区域项
 */
@JsonClass(generateAdapter = true)
data class AreaItem(
    @field:Json(name = "ID") val id: Long = 0L, // 区域 ID
    @field:Json(name = "name") val name: String? = null, // 区域名称
) : ChoiceItem {

    override val key: Any
        get() = id

    override val title: String?
        get() = name
}
