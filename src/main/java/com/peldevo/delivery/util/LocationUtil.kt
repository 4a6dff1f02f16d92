/*
 * Opens Google Maps for a single place or for a multi-stop route, and runs a one-at-a-time
 * current-location request through the platform LocationManager. requestCurrentLocation sets the
 * shared locating flag and stores the caller's success callback in locationSuccessAction. It then
 * registers the single shared locationListener for GPS, adds the network provider after a short
 * delay and arms a longer timeout. The listener's first fix records lastLocation, unregisters
 * itself and invokes the stored callback. The timeout and failure paths likewise reset the shared
 * state, so the flag and the callback field must stay consistent across all of these paths.
 */
package com.peldevo.delivery.util

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import com.peldevo.delivery.R
import helper.ActivityLauncher
import com.calsaza.frame.util.AppStarter
import com.calsaza.frame.util.CoroutineRunner
import helper.PermissionChecker
import kotlinx.coroutines.Job
import com.calsaza.frame.log.AppLogger

object LocationUtil {

    /**
     * Pins intents to the Google Maps app; launchMap falls back to an unpinned intent when this
     * target fails.
     */
    private const val GOOGLE_MAPS_PACKAGE_NAME = "com.google.android.apps.maps"

    /**
     * Request timeout in milliseconds of locating.
     */
    private const val LOCATION_REQUEST_TIMEOUT = 1 * 60 * 1000L

    /**
     * Request time interval in milliseconds of location update.
     */
    private const val LOCATION_UPDATE_INTERVAL = 1 * 1000L

    /**
     * Request timeout in milliseconds for requesting location updates from network provider as well.
     */
    private const val LOCATION_REQUEST_COMBINE_NETWORK = 6 * 1000L

    /**
     * Location manager.
     */
    private var locationManager: LocationManager? = null

    /**
     * This is last retrieved location.
     */
    var lastLocation: Location? = null
        /**
         * Only the listener writes this, so it holds live fixes only; the last-known path in
         * requestCurrentLocation uses a local value and leaves this field unchanged.
         */
        private set

    /**
     * Indicates whether is in locating state.
     */
    private var locating = false

    /**
     * Location success action.
     */
    private var locationSuccessAction: ((Location, Boolean) -> Unit)? = null

    /**
     * Location change listener.
     */
    private val locationListener = object : LocationListener {
        // One fix ends the request: removeUpdates(this) drops both the GPS and network
        // registrations, since both use this listener. The stored action, called with isLastKnown
        // = false, then cancels both timers and calls onSuccess.
        override fun onLocationChanged(location: Location) {
            AppLogger.info("Retrieved current location: $location")
            lastLocation = location
            locationManager?.removeUpdates(this)
            locationSuccessAction?.invoke(location, false)
            locationSuccessAction = null
            locating = false
        }

        // These are no-ops, so a provider being switched off mid-request does not end it; only a
        // fix or the timeout does.
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}

    }

    /**
     * Launches map.
     */
    fun launchMap(context: Context, longitude: String, latitude: String, name: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // Latitude comes first in the geo URI even though the parameters take longitude first,
            // e.g. geo:35.6,139.7?q=Shop.
            intent.data = Uri.parse("geo:$latitude,$longitude?q=$name")
            intent.setPackage(GOOGLE_MAPS_PACKAGE_NAME)
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any failure to start the pinned intent shows a toast and retries the same URI
            // without a package, so another map app can handle it.
            AppLogger.info("Launch Google Maps failed. Exception: $e")
            AppStarter.showToast(context, R.string.location_google_maps_not_installed)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("geo:$latitude,$longitude?q=$name")
            ActivityLauncher.launch(context, intent)
        }
    }

    /**
     * Requests current location.
     * @param context context
     * @param useLastKnownLocation whether to use last known location
     */
    @SuppressLint("MissingPermission")
    fun requestCurrentLocation(context: Context,
                               useLastKnownLocation: Boolean = false,
                               onFailure: (() -> Unit)? = null,
                               onSuccess: (location: Location, isLastKnown: Boolean) -> Unit) {
        AppLogger.debug("requestCurrentLocation(), locating = $locating")

        // A call made while a request is running returns without calling either onSuccess or
        // onFailure.
        if (locating) {
            AppLogger.debug("Ignored locating state")
            return
        }

        locating = true

        if (locationManager == null) {
            // The manager is cached across calls; if the cast yields null, the let block below is
            // skipped and the final failure path runs.
            locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        }

        // Timer for location update timeout
        val locationUpdateTimeoutJob = CoroutineRunner.startTimer(LOCATION_REQUEST_TIMEOUT) {
            // After 60 s without a fix, updates from both providers are removed, the shared state
            // is reset and onFailure runs.
            AppLogger.info("Request current location failed due to timeout")
            AppStarter.showToast(context, R.string.location_positioning_failed)
            locationManager?.removeUpdates(locationListener)
            locationSuccessAction = null
            locating = false
            onFailure?.invoke()
        }

        // This is declared as a nullable var so that the closures below can cancel it once it is
        // assigned; it stays null when the request fails before GPS registration.
        var locationUpdateCombineNetworkJob: Job? = null

        // This runs only before any listener is registered, so it cancels the timers and resets
        // state without calling removeUpdates.
        val locationFailureAction = {
            CoroutineRunner.cancel(locationUpdateTimeoutJob)
            locationUpdateCombineNetworkJob?.let { CoroutineRunner.cancel(it) }
            locationSuccessAction = null
            locating = false
            onFailure?.invoke()
            Unit
        }

        // Location update success action; the callback reports whether the location is last-known
        locationSuccessAction = { location, isLastKnown ->
            CoroutineRunner.cancel(locationUpdateTimeoutJob)
            locationUpdateCombineNetworkJob?.let { CoroutineRunner.cancel(it) }
            locating = false
            onSuccess.invoke(location, isLastKnown)
        }

        // Starts to request current location
        locationManager?.let { lm ->
            val gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            // The GPS last-known fix is reported at once with isLastKnown = true, and the stored
            // action cancels the timeout and clears locating.
            if (useLastKnownLocation) {
                val lastLocation = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                if (lastLocation != null) {
                    AppLogger.verbose("Notify last location($lastLocation)")
                    locationSuccessAction?.invoke(lastLocation, true)
                    return
                }
            }

            AppLogger.warn("Request current location(gps=$gpsEnabled, network=$networkEnabled)")

            // The request fails only when GPS is off and the network is also off or permission is
            // missing. For example, gps=false, network=true with permission granted continues: GPS
            // is registered anyway and the network provider joins after 6 s.
            if (!gpsEnabled &&
                (!networkEnabled || // Check network provider as well
                 !PermissionChecker.hasLocationPermission())) { // Check permission as well
                AppStarter.showToast(context, R.string.location_service_unavailable)
                locationFailureAction.invoke()
                return
            }

            // Updates are requested at most every 1000 ms and only after at least 1 m of movement.
            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                LOCATION_UPDATE_INTERVAL,
                1.0f,
                locationListener)

            // Defines a timer for requesting location updates from the network provider as well
            // once the timer has expired
            locationUpdateCombineNetworkJob = CoroutineRunner.startTimer(LOCATION_REQUEST_COMBINE_NETWORK) {
                // The same listener is added for the network provider, so whichever provider
                // reports first completes the request.
                AppLogger.debug("Request current location with network provider as well")
                CoroutineRunner.launch {
                    lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                        LOCATION_UPDATE_INTERVAL,
                        1.0f,
                        locationListener)
                }
            }
            // Returning here skips the trailing failure path, which is reached only when no
            // LocationManager was obtained.
            return
        }

        // Failed
        AppStarter.showToast(context, R.string.location_positioning_failed)
        locationFailureAction.invoke()
    }

    /**
     * Starts route navigation.
     * @param addresses address list to be delivered by specified order
     */
    fun startRouteNavigation(context: Context, location: Location, addresses: List<String>) {
        try {
            // Each address is percent-encoded on its own and becomes a path segment, e.g. ["A St",
            // "B"] gives "A%20St/B".
            val urlAddress = addresses.joinToString(separator = "/") {
                Uri.encode(it)
            }
            // The current position becomes the route origin as "lat,lng".
            val urlLocation = "${location.latitude}${","}${location.longitude}"
            // ex: https://www.google.com/maps/dir/LAT,LNG/ADDR1/ADDR2
            val urlStr = "https://www.google.com/maps/dir/$urlLocation/$urlAddress"
            AppLogger.info("Google Maps directions URL: $urlStr")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(urlStr)
            intent.setPackage(GOOGLE_MAPS_PACKAGE_NAME)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLogger.info("Start route navigation with Google Maps failed. Exception: $e")
            AppStarter.showToast(context, R.string.location_google_maps_not_installed)
        } catch (e: Exception) {
            AppLogger.info("Start route navigation with Google Maps failed. Exception: $e")
        }
    }
}
