/*
 * Sets up AppLogger with the configured tag when this initializer runs.
 */
package com.peldevo.delivery.initializer

import android.content.Context
import com.peldevo.delivery.BuildConfig
import com.peldevo.delivery.config.AppConfigs
import com.calsaza.frame.log.AppLogger
import startup.AppInitializer

class LoggerInitializer : AppInitializer {

    override fun onCreate(context: Context) {
        // The build's DEBUG flag is passed alongside the tag.
        AppLogger.init(AppConfigs.Log.TAG, BuildConfig.DEBUG)
    }
}
