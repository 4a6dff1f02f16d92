package utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Clipboard helper.
 */
object ClipboardUtil {
    /** Puts [text] on the primary clipboard as plain text. */
    fun copy(context: Context, text: String) {
        val manager = context.getSystemService(ClipboardManager::class.java) ?: return
        manager.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
