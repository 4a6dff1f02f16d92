/*
 * Persists the account session in the key-value store inherited from KvStore: a token string, a
 * login flag and a ProfileInfo kept as JSON text. Each property reads and writes one key from Key,
 * so a read returns whatever the last write stored. The profile goes through JsonMapper in both
 * directions, and encode or decode failures are logged and turned into null instead of being
 * thrown.
 */
package com.peldevo.delivery.storage

import com.squareup.moshi.Types
import app.cache.language.KvStore
import com.peldevo.delivery.entity.account.ProfileInfo
import json.JsonMapper
import com.calsaza.frame.log.AppLogger
import java.lang.reflect.Type

class AccountStorage : KvStore() {

    var token: String?
        get() = loadString(Key.TOKEN)
        set(value) {
            save(Key.TOKEN, value)
        }

    /**
     * Reads the same LOGIN key as the login property, so it always gives the same answer as
     * reading login.
     */
    fun hasLogin(): Boolean {
        return loadBoolean(Key.LOGIN)
    }

    var login: Boolean
        get() = loadBoolean(Key.LOGIN)
        set(value) {
            save(Key.LOGIN, value)
        }

    var profileInfo: ProfileInfo?
        get() {
            // A missing entry returns null before any parsing, and a stored entry that fails to
            // parse is logged and also yields null, so callers cannot tell the two cases apart.
            val json = loadString(Key.PROFILE_INFO) ?: return null
            var parsed: Any? = null
            try {
                parsed = JsonMapper.adapter(ProfileInfo::class.java).fromJson(json)
            } catch (e: Exception) {
                AppLogger.e("Parse object from JSON($json) failed. Exception: $e")
            }
            return parsed as ProfileInfo?
        }
        set(value) {
            val json: String? = try {
                // Maps are encoded as Map<String, String>
                val type: Type = if ((value as Any?) is Map<*, *>) {
                    Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
                } else {
                    ProfileInfo::class.java
                }
                JsonMapper.adapter(type).toJson(value)
            } catch (e: Exception) {
                AppLogger.e("Encode to JSON failed. Exception: $e")
                null
            }
            // When encoding throws, json is null and that null is still passed to save under
            // PROFILE_INFO.
            save(Key.PROFILE_INFO, json)
        }

    companion object {
        private const val CATEGORY = "account"
        private const val PREFIX_PERSIST = "persist.$CATEGORY"
        private const val PREFIX_CACHE = "cache.$CATEGORY"

        object Key {
            /**
             * Keys take the form persist.account.<name>; for example, LOGIN resolves to
             * persist.account.login.
             */
            const val LOGIN = "$PREFIX_PERSIST.login"
            const val PROFILE_INFO = "$PREFIX_PERSIST.profile_info"
            const val TOKEN = "$PREFIX_PERSIST.token"
        }
    }
}
