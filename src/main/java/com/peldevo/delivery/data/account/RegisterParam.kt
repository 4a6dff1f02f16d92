/*
 * Holds registration fields for JSON under the key named in each annotation. shopId is the only
 * nullable field, and UType and Type are separate integers.
 */
package com.peldevo.delivery.data.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterParam(
    @field:Json(name = "UType") val type: Int,
    @field:Json(name = "Type") val role: Int,
    @field:Json(name = "Username") val account: String,
    @field:Json(name = "Password") val password: String,
    @field:Json(name = "FirstName") val firstName: String,
    @field:Json(name = "LastName") val lastName: String,
    @field:Json(name = "ShopId") val shopId: Long?,
    @field:Json(name = "Code") val captcha: String
)
