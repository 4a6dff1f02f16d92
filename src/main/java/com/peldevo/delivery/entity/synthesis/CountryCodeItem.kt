/*
 * Wraps a calling code as a choice item keyed by the code and shown with a leading plus.
 */
package com.peldevo.delivery.entity.synthesis

import com.squareup.moshi.JsonClass
import com.calsaza.frame.ui.component.ChoiceItem

@JsonClass(generateAdapter = true)
data class CountryCodeItem(
    val code: String,
) : ChoiceItem {

    override val key: Any get() = code
    override val title: String get() = "+$code"
}
