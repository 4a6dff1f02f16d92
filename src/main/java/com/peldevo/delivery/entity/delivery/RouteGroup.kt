/*
 * Route list response: the JSON "data" array becomes items, while code and message are inherited
 * from BaseResult.
 */
package com.peldevo.delivery.entity.delivery

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import androidx.compose.runtime.internal.StabilityInferred
import com.calsaza.frame.data.base.BaseResult

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class RouteGroup(
    @Json(name = "data") var items:List<RouteItem>?
):BaseResult()
