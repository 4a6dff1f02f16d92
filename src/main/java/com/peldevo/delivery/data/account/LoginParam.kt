/*
 * Holds login credentials, serialised with account under Username and password under Password.
 */
package com.peldevo.delivery.data.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginParam(
    @field:Json(name = "Username") val account: String,
    @field:Json(name = "Password") val password: String
)
