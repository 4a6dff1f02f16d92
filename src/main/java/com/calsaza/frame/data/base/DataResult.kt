package com.calsaza.frame.data.base

/**
 * Outcome of a repository call: the parsed data, or the message to show.
 */
sealed class DataResult<out T> {

    data class Success<out T>(val data: T) : DataResult<T>()

    data class Error(val message: String?) : DataResult<Nothing>()
}
