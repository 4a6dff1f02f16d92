/*
 * Pairs a RoleType with a display name and serves them as the ChoiceItem key and title.
 */
package com.peldevo.delivery.entity.account

import com.squareup.moshi.JsonClass
import com.peldevo.delivery.config.RoleType
import com.calsaza.frame.ui.component.ChoiceItem

@JsonClass(generateAdapter = true)
data class RoleItem(val type: RoleType, val name: String) : ChoiceItem {
    override val key: Any
        get() = type

    override val title: String
        get() = name
}
