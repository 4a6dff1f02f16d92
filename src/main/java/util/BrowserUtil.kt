package util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calsaza.frame.log.AppLogger

/**
 * Opens web pages in the device's browser.
 */
object BrowserUtil {
    /** Opens [url] with ACTION_VIEW; an empty url does nothing. */
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLogger.e(e, "Open url failed. Url: $url")
        }
    }
}
