/*
 * Dials a number directly and logs any failure instead of throwing, whether no app handles the
 * call or the permission is missing.
 */
package utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calsaza.frame.log.AppLogger

/**
 * Phone call helper.
 */
object PhoneUtil {
    /** Calls [number] directly (ACTION_CALL); needs the CALL_PHONE permission. */
    fun call(context: Context, number: String) {
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$number"))
        // A context that is not an Activity has no task to start the call screen in, so it needs a
        // new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLogger.e(e, "Call phone failed. Exception: $e")
        } catch (e: SecurityException) {
            // Reached when CALL_PHONE is not granted; it is logged the same way as a missing app.
            AppLogger.e(e, "Call phone failed. Exception: $e")
        }
    }
}
