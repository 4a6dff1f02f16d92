package fileutil

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.calsaza.frame.log.AppLogger
import java.io.File

/**
 * Shares app files through the app's FileProvider ("<package>.fileprovider").
 */
object FileUriHelper {
    /** A content uri for [file] that other apps (camera) can write to or read. */
    fun getUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)

    /**
     * Deletes what [uri] points at when it is local: a file uri deletes the file, a content uri
     * goes through the content resolver. Remote urls are left alone. True when something was deleted.
     */
    fun delete(context: Context, uri: String): Boolean {
        val parsed = Uri.parse(uri)
        return try {
            when (parsed.scheme) {
                ContentResolver.SCHEME_FILE -> parsed.path?.let { File(it).delete() } ?: false
                ContentResolver.SCHEME_CONTENT -> context.contentResolver.delete(parsed, null, null) > 0
                else -> false
            }
        } catch (e: Exception) {
            AppLogger.e(e, "Delete uri failed. Uri: $uri")
            false
        }
    }
}
