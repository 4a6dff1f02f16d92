/*
 * Request body for a captcha request, which Moshi serializes under the server's field names UType,
 * Action and Username.
 */
package com.peldevo.delivery.data.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass (generateAdapter = true)
data class CaptchaParam (
    @Json (name = "UType")
    val type: Int,
    @Json (name = "Action")
    val action: String,
    @Json (name = "Username")
    val account: String
)
