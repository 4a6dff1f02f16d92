package com.peldevo.delivery.util

import android.graphics.Color
import com.calsaza.frame.log.AppLogger

/**
 * Color util.
 */
object ColorUtil {

    /**
     * Parses the hex color string.
     * Returns black color if parsing error occurred.
     */
    fun parseColor(colorValue: String): Int {
        // Color.parseColor throws on malformed or unknown input. Callers get opaque black instead,
        // so they never need to handle the error.
        return try {
            Color.parseColor(colorValue)
        } catch (e: Exception) {
            AppLogger.info("Parse color failed. Exception: $e")
            Color.BLACK
        }
    }

}
