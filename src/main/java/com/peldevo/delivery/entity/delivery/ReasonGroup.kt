/*
 * Wraps a result whose "data" object maps reason ids to texts; reasonList makes id-sorted
 * ReasonItem entries, empty when items is null, and hasData also requires success.
 */
package com.peldevo.delivery.entity.delivery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.calsaza.frame.data.base.BaseResult

@JsonClass(generateAdapter = true)
data class ReasonGroup(
  @field:Json(name = "data")
  var items: Map<Int, String>?
) : BaseResult() {
  
  val reasonList get() = items
    ?.map { ReasonItem(it.key, it.value) }
    ?.toList()
    ?.sortedBy { it.id }
    .orEmpty()
  
  override fun hasData() = isSuccess() && items != null
}
