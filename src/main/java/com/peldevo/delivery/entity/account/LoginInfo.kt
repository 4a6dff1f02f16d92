/*
 * Login response model: a BaseResult carrying the user profile under JSON key "user" and a session
 * token.
 */
package com.peldevo.delivery.entity.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.calsaza.frame.data.base.BaseResult

@JsonClass(generateAdapter = true)
data class LoginInfo(
    var data: Data?
) : BaseResult() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "user")
        var profileInfo: ProfileInfo?,
        var token: String?,
    )

    /**
     * Success also needs a data block holding a profile and a non-empty token; a null data block
     * yields false.
     */
    override fun isSuccess(): Boolean {
        return super.isSuccess()
                && data?.run { profileInfo != null && !token.isNullOrEmpty() } == true
    }
}
