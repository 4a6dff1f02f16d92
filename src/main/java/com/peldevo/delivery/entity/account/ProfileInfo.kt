/*
 * Holds a user profile read from JSON, with a default for every property; its role checks compare
 * roleValue, not typeValue, with RoleType codes.
 */
package com.peldevo.delivery.entity.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.peldevo.delivery.config.RoleType

@JsonClass(generateAdapter = true)
data class ProfileInfo(
    @Json(name = "ID") val id: Long = 0,
    @Json(name = "ShopId") val shopId: Long = 0,
    @Json(name = "UType") val typeValue: Int = 0,
    @Json(name = "Type") val roleValue: Int = 0,
    @Json(name = "Username") val account: String? = null,
    @Json(name = "FirstName") val firstName: String? = null,
    @Json(name = "LastName") val lastName: String? = null,
) {
    /**
     * Joins the names with a space: "Ann" and "Lee" give "Ann Lee", a null firstName gives " Lee",
     * and both null give an empty string.
     */
    val fullName: String get() {
        var name = ""
        if (firstName != null) {
            name += firstName
        }
        if (lastName != null) {
            name += " $lastName"
        }
        return name
    }

    val isShop: Boolean get() = roleValue == RoleType.SHOP.code

    val isSorter: Boolean get() = roleValue == RoleType.SORTER.code

    val isCourier: Boolean get() = roleValue == RoleType.COURIER.code
}
