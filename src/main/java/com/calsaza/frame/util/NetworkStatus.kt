package com.calsaza.frame.util

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Network reachability of the device.
 */
object NetworkStatus {
    /** True when the active network offers internet access. */
    fun isAvailable(): Boolean {
        val manager = AppStarter.app.getSystemService(ConnectivityManager::class.java) ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
