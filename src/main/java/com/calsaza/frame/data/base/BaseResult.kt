/*
 * Holds the status code and message each response carries; a code of 0 means success, and the data
 * and unauthorized checks are derived from the code.
 */
package com.calsaza.frame.data.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.calsaza.frame.util.ErrorCodes

/**
 * <p>Base result with a status code and message.</p>
 *
 */
@JsonClass(generateAdapter = true)
open class BaseResult {

  var code: Int = 0

  @Json(name = "msg")
  var message: String? = null

  open fun isSuccess(): Boolean {
    return code == 0
  }

  open fun hasData(): Boolean = isSuccess()

  open fun isUnauthorized(): Boolean {
    return ErrorCodes.isUnauthorized(code)
  }
}
