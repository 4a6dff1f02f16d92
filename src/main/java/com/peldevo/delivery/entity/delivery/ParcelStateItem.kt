/*
 * Pairs a numeric parcel state with its display name as a ChoiceItem keyed by the number; isValid
 * accepts only codes from PENDING through DELIVERED, inclusive.
 */
package com.peldevo.delivery.entity.delivery

import com.peldevo.delivery.config.ParcelState
import com.squareup.moshi.JsonClass
import com.calsaza.frame.ui.component.ChoiceItem

@JsonClass(generateAdapter = true)
data class ParcelStateItem(
  val stateValue: Int,
  val name: String
) : ChoiceItem {
  override val key: Any get() = stateValue
  override val title: String get() = name
  fun isValid() = stateValue in ParcelState.PENDING.code..ParcelState.DELIVERED.code
}
