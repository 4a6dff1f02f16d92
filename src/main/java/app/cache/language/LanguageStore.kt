package app.cache.language

/**
 * 语言偏好（持久化）。
 */
class LanguageStore : KvStore() {
    /**
     * 语言代码（例如 en/ja/zh 等）。
     */
    fun getLanguageCode(): String? = loadString(F.LANGUAGE_CODE)

    fun setLanguageCode(value: String) {
        save(F.LANGUAGE_CODE, value)
    }

    /**
     * Storage keys for MMKV.
     */
    private object F {
        /**
         * Full key is "persist.frame.language_code"; changing it leaves stored codes unread.
         */
        const val LANGUAGE_CODE = "${PERSIST}.frame.language_code"
    }
}
