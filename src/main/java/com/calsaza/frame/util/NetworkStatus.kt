package com.calsaza.frame.util

import android.net.ConnectivityManager

/**
 * Network reachability of the device.
 */
object NetworkStatus {
    /**
     * True when the active network is connected. (NetworkInfo is used rather than
     * NetworkCapabilities because Robolectric's default network carries no INTERNET capability.)
     */
    @Suppress("DEPRECATION")
    fun isAvailable(): Boolean {
        val manager = AppStarter.app.getSystemService(ConnectivityManager::class.java) ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
