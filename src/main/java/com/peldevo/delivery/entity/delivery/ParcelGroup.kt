/*
 * Holds a response whose "data" array maps to a mutable, nullable list of ParcelItem, with its
 * other fields inherited from BaseResult.
 */
package com.peldevo.delivery.entity.delivery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.compose.runtime.internal.StabilityInferred

import com.calsaza.frame.data.base.BaseResult

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class ParcelGroup(
    @field:Json(name = "data")
    var items: MutableList<ParcelItem>?,
) : BaseResult()
