package com.calsaza.frame.util

/**
 * Number parsing and formatting for coordinates, sizes and progress.
 */
object CoordinateUtil {

    /** Parses [text] as a Double; 0.0 when it is not a number. */
    fun parseDouble(text: String): Double = text.trim().toDoubleOrNull() ?: 0.0

    /** Parses [text] as a Float; 0f when it is not a number. */
    fun parseFloat(text: String): Float = text.trim().toFloatOrNull() ?: 0f

    /** Formats a fraction from 0.0 to 1.0 as a percentage: 0.5 gives "50%". */
    fun formatProgress(progress: Float): String = "${(progress * 100).toInt()}%"
}
