package com.peldevo.delivery.initializer

import android.content.Context
import logging.AppLogger
import startup.AppInitializer

class LoggerInitializer : AppInitializer {

    override fun onCreate(context: Context) {
        AppLogger.e("Example.FlyDelivery", false)
    }
}
