/*
 * Reason entry with an integer id and an optional name, both defaulted, exposed to ChoiceItem with
 * id as key and name as title.
 */
package com.peldevo.delivery.entity.delivery

import com.squareup.moshi.JsonClass
import androidx.compose.runtime.internal.StabilityInferred
import com.calsaza.frame.ui.component.ChoiceItem

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class ReasonItem(
    val id: Int = 0,
    val name: String? = null
) : ChoiceItem {
    override val key: Any get() = id
    override val title: String? get() = name
}
