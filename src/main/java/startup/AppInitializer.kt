package startup

import android.content.Context

/**
 * A piece of start-up work run by the frame's AppInitializers when the process starts and stops.
 */
interface AppInitializer {

    fun onCreate(context: Context)

    fun onDestroy(context: Context) {}
}
