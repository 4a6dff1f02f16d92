/*
 * Holds the UserItem list from the "data" key, alongside the fields BaseResult supplies.
 */
package com.peldevo.delivery.entity.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.calsaza.frame.data.base.BaseResult

@JsonClass(generateAdapter = true)
data class UserGroup(@Json(name = "data") var items: List<UserItem>?) : BaseResult()
