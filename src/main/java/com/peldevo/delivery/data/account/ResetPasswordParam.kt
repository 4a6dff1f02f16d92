/*
 * Holds the fields sent to reset a password, with @Json mapping each property to its JSON key, for
 * example password2 to NewPassword2.
 */
package com.peldevo.delivery.data.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordParam(
    @field:Json(name = "UType")
    val type: Int,
    @field:Json(name = "Username")
    val account: String,
    @field:Json(name = "NewPassword")
    val password1: String,
    @field:Json(name = "NewPassword2")
    val password2: String,
    @field:Json(name = "Code")
    val captcha: String
)
