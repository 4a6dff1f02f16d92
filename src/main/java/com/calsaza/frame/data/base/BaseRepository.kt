package com.calsaza.frame.data.base

import com.calsaza.frame.log.AppLogger
import json.JsonMapper

/**
 * Base of the app's repositories.
 */
abstract class BaseRepository {

    /**
     * Parses this JSON text as [type]; a parse failure is logged and gives null.
     */
    protected fun <T> String.toObj(type: Class<T>): T? {
        return try {
            JsonMapper.adapter(type).fromJson(this)
        } catch (e: Exception) {
            AppLogger.warn("Parse object from JSON($this) failed. Exception: $e")
            null
        }
    }
}
