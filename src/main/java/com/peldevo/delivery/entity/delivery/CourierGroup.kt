/*
 * Holds the courier list read from the JSON key "data"; code and message are inherited from
 * BaseResult.
 */
package com.peldevo.delivery.entity.delivery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.calsaza.frame.data.base.BaseResult

@JsonClass(generateAdapter = true)
data class CourierGroup(
    @field:Json(name = "data")
    var items: MutableList<CourierItem>?,
) : BaseResult()
