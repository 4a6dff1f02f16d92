package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats server timestamps for display.
 */
object TimeUtils {
    /**
     * Formats [time] in the device's time zone as "HH:mm", or "MM-dd HH:mm" with [withMonth].
     * Values below 1e12 are taken as Unix seconds, larger ones as milliseconds; 0 or less gives "".
     */
    fun formatTime(time: Long, withMonth: Boolean = false): String {
        if (time <= 0) return ""
        val millis = if (time < 1_000_000_000_000L) time * 1000 else time
        val pattern = if (withMonth) "MM-dd HH:mm" else "HH:mm"
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    }
}
