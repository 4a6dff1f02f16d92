package app.cache.language

import android.content.Context
import android.text.format.Formatter
import com.calsaza.frame.util.AppStarter
import java.io.File

/**
 * Clears and measures the app's caches: the key/value entries under the cache prefix and the
 * cache directory.
 */
object CacheManager {
    private const val CACHE_KEY_PREFIX = "${KvStore.CACHE}."

    /** Access to the key/value store shared by every KvStore. */
    private object Store : KvStore()

    /** Removes every key/value entry whose key starts with "cache." and everything in the cache dir. */
    fun clearCache() {
        val mmkv = Store.mmkv
        mmkv.allKeys()
            ?.filter { it.startsWith(CACHE_KEY_PREFIX) }
            ?.forEach { mmkv.removeValueForKey(it) }
        AppStarter.app.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /** Size of the cache dir, formatted for display (e.g. "1.2 MB"). */
    fun getCacheSize(context: Context): String =
        Formatter.formatFileSize(context, sizeOf(context.cacheDir))

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()
}
