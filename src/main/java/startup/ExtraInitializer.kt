package startup

import android.content.Context

/**
 * Frame extras; nothing in the app needs more set-up at start.
 */
class ExtraInitializer : AppInitializer {

    override fun onCreate(context: Context) {
    }
}
