/*
 * Wraps the default MMKV instance in typed loaders and one save method for subclasses to build
 * keyed stores on. Loaders pass key and default straight to MMKV decode calls, and save picks an
 * encode overload by runtime type.
 */
package app.cache.language

import com.tencent.mmkv.MMKV

abstract class KvStore {
    companion object {
        const val CACHE = "cache"
        const val PERSIST = "persist"
    }

    /**
     * Looked up on every access, so MMKV must already be initialized before any load or save.
     */
    val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    fun loadInt(key: String, defaultValue: Int = 0): Int {
        return mmkv.decodeInt(key, defaultValue)
    }

    fun loadLong(key: String, defaultValue: Long = 0L): Long {
        return mmkv.decodeLong(key, defaultValue)
    }

    fun loadString(key: String, defaultValue: String? = null): String? {
        return mmkv.decodeString(key, defaultValue)
    }

    fun loadBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return mmkv.decodeBool(key, defaultValue)
    }

    fun loadFloat(key: String, defaultValue: Float = 0F): Float {
        return mmkv.decodeFloat(key, defaultValue)
    }

    fun loadDouble(key: String, defaultValue: Double = 0.0): Double {
        return mmkv.decodeDouble(key, defaultValue)
    }

    /**
     * Only Boolean, Int, Long, Float, Double and String are written. Null removes the key and
     * returns true; any other type writes nothing and returns false.
     */
    fun save(key: String, value: Any?): Boolean {
        // Smart casts pick the typed overload, so save(k, 5) stores an Int.
        return when (value) {
            is Boolean -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is Double -> mmkv.encode(key, value)
            is String -> mmkv.encode(key, value)
            // Removing the key makes later loads return their default; for example, loadInt gives
            // 0.
            null -> {
                mmkv.removeValueForKey(key)
                true
            }
            else -> false
        }
    }
}
