package com.calsaza.frame.log

import android.util.Log

/**
 * App-wide logger over [android.util.Log] with one stored tag. Logging is on until [init]
 * switches it off.
 */
object AppLogger {
    private var tag: String = "AppLogger"
    private var enabled: Boolean = true

    /** Sets the tag used for every message and whether anything is logged. */
    fun init(tag: String, enabled: Boolean) {
        this.tag = tag
        this.enabled = enabled
    }

    fun e(msg: String) {
        if (enabled) Log.e(tag, msg)
    }

    fun e(t: Throwable, msg: String) {
        if (enabled) Log.e(tag, msg, t)
    }

    fun warn(msg: String) {
        if (enabled) Log.w(tag, msg)
    }

    fun info(msg: String) {
        if (enabled) Log.i(tag, msg)
    }

    fun debug(msg: String) {
        if (enabled) Log.d(tag, msg)
    }

    fun verbose(msg: String) {
        if (enabled) Log.v(tag, msg)
    }
}
