/*
 * Courier entry offered as a choice, keyed by id and titled with the full name.
 */
package com.peldevo.delivery.entity.delivery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.calsaza.frame.ui.component.ChoiceItem

@JsonClass(generateAdapter = true)
data class CourierItem(
    @field:Json(name = "Uid")
    val id: Long = 0,
    @field:Json(name = "FirstName")
    val firstName: String? = null,
    @field:Json(name = "LastName")
    val lastName: String? = null
) : ChoiceItem {
    override val key: Any
        get() = id
    override val title: String
        get() = fullName

    /**
     * Null parts are left out: "A" and null give "A", null and "B" give " B" with a leading space,
     * and two nulls give an empty string.
     */
    private val fullName: String
        get() {
            var fullName = ""
            if (firstName != null) {
                fullName += "$firstName"
            }
            if (lastName != null) {
                fullName += " $lastName"
            }
            return fullName
        }
}
