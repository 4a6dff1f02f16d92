package startup

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * Frame core set-up: the key-value store must be ready before any KvStore is read.
 */
class CoreInitializer : AppInitializer {

    override fun onCreate(context: Context) {
        MMKV.initialize(context)
    }
}
