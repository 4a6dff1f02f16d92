/*
 * Stores one Long, the upgrade-ignore time, in the inherited key-value store under
 * cache.synthesis.upgrade_ignore_time, reading it with loadLong and writing it with save.
 */
package com.peldevo.delivery.storage

import app.cache.language.KvStore

class SynthesisStorage : KvStore() {

    var upgradeIgnoreTime: Long
        get() = loadLong(Key.UPGRADE_IGNORE_TIME)
        set(value) {
            save(Key.UPGRADE_IGNORE_TIME, value)
        }

    companion object {
        private const val CATEGORY = "synthesis"
        private const val PREFIX_CACHE = "cache.$CATEGORY"

        object Key {
            const val UPGRADE_IGNORE_TIME = "$PREFIX_CACHE.upgrade_ignore_time"
        }
    }
}
