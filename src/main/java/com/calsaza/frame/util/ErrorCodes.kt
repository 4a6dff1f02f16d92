package com.calsaza.frame.util

/**
 * Codes the backend uses to say the session token is no longer valid: HTTP status 401, or
 * `"code": 401` in the JSON envelope.
 */
object ErrorCodes {

    private const val UNAUTHORIZED = 401

    /** [code] is an HTTP status. */
    fun isTokenExpired(code: Int): Boolean = code == UNAUTHORIZED

    /** [code] is the `code` field of the JSON envelope. */
    fun isUnauthorized(code: Int): Boolean = code == UNAUTHORIZED
}
