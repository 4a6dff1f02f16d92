package util

import java.io.File

/**
 * Local file helpers.
 */
object FileUtils {
    /** Deletes the file at [path]; true when it was deleted. */
    fun deleteFile(path: String): Boolean = File(path).delete()
}
