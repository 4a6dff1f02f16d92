/*
 * Holds a user's id and optional name, and offers them to ChoiceItem consumers as the key and the
 * title.
 */
package com.peldevo.delivery.entity.account

import com.squareup.moshi.JsonClass
import com.calsaza.frame.ui.component.ChoiceItem

@JsonClass(generateAdapter = true)
data class UserItem constructor(
    val id: Long = 0,
    val name: String? = null
) : ChoiceItem {
    override val key: Any
        get() = id

    override val title: String?
        get() = name
}
