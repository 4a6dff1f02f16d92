package fileutil

import android.content.Context
import android.net.Uri
import com.calsaza.frame.log.AppLogger
import java.io.File

/**
 * Copies the content behind a uri into a local file.
 */
object UriFileCopier {
    /** Copies the content of [uri] into [file] (overwriting it); true on success. */
    fun copy(context: Context, uri: Uri, file: File): Boolean {
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return false
            input.use { source ->
                file.outputStream().use { target -> source.copyTo(target) }
            }
            true
        } catch (e: Exception) {
            AppLogger.e(e, "Copy uri to file failed. Uri: $uri")
            false
        }
    }
}
