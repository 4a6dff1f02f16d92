/*
 * Holds the current password and two new-password fields, serialised under Password, NewPassword
 * and NewPassword2.
 */
package com.peldevo.delivery.data.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordParam(
    @field:Json(name = "Password") val password: String,
    @field:Json(name = "NewPassword") val password1: String,
    @field:Json(name = "NewPassword2") val password2: String
)
