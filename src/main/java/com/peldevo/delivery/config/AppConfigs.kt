/*
 * Groups compile-time constants: the captcha countdown and its maximum length, the crash-reporting
 * app id, scan and upgrade-check delays in milliseconds, the remark length limit, the log tag and
 * the downloaded upgrade file name.
 */
package com.peldevo.delivery.config

object AppConfigs {

    object Account {

        object Captcha {
            const val TICK_COUNT = 60
            const val MAX_LENGTH = 6
        }
    }

    object Library {
        const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"
    }

    object Delivery {

        object Scan {
            const val TIME_DEFER: Long = 3000
        }

        object Remark {
            const val MAX_LENGTH = 100
        }
    }

    object Log {
        const val TAG = "Example.Delivery"
    }

    object Upgrade {
        const val TIME_CHECK_DEFER: Long = 3000
        const val FILE_APK = "upgrade.apk"
    }
}
