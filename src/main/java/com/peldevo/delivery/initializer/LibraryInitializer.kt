/*
 * Initializes Bugly crash reporting with the configured app ID from an AppInitializer callback.
 */
package com.peldevo.delivery.initializer

import android.content.Context
import com.peldevo.delivery.config.AppConfigs
import com.tencent.bugly.crashreport.CrashReport
import startup.AppInitializer

/**
 * @Description: 依赖库初始化
 */

class LibraryInitializer : AppInitializer {

    /**
     * Uses the application context rather than the context passed in.
     */
    override fun onCreate(context: Context) {
        // 初始化BUGLY
        CrashReport.initCrashReport(context.applicationContext, AppConfigs.Library.BUGLY_APP_ID, false)
    }
}
