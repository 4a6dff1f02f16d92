package helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.calsaza.frame.log.AppLogger

/**
 * Starts activities from any context.
 */
object ActivityLauncher {

    /**
     * Starts [intent]; a context that is not an Activity gets FLAG_ACTIVITY_NEW_TASK. When no app
     * can handle the intent, this is logged and nothing else happens.
     */
    fun launch(context: Context, intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLogger.warn("Launch activity failed. Exception: $e")
        }
    }
}
