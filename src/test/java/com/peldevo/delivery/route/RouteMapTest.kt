package com.peldevo.delivery.route

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.android.gms.maps.model.LatLng
import com.peldevo.delivery.AppStart
import com.peldevo.delivery.AppStart.Companion.text
import com.peldevo.delivery.Backend
import com.peldevo.delivery.LoggedIn
import com.peldevo.delivery.R
import com.peldevo.delivery.util.LocationUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.peldevo.delivery.ui.component.circleSizeInner
import com.peldevo.delivery.ui.component.ringSize
import stub.maps.StandInMap
import java.time.Duration

/**
 * The courier's route map, from the app's start: the parcel list's "Route navigation" with location granted,
 * drawn by the map renderer stand-in (stubs/android/java/stub/maps). Courier 09000000001's stops in the seed:
 * delivering PD0010 (OtIndex 5, the current one), PD0011, PD0012; delivered PD0014, PD0015; exception PD0017, PD0018.
 */
@RunWith(RobolectricTestRunner::class)
class RouteMapTest {
    @get:Rule val start = AppStart()
    private val compose get() = start.compose
    private val map get() = StandInMap.current()

    /** Real drawing, so the marker icons hold the pixels the app paints (the stop's colour in the ring). */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test @LoggedIn("09000000001", "courier123")
    fun courierSeesTheRouteStopsAndEachFilterNarrowsThem() {
        openRoute()
        // Starts on Delivering; the current stop is drawn on top with the larger, highlighted icon.
        assertEquals(at("PD0010", "PD0011", "PD0012"), shown())
        val current = map.markers().single { it.position == at("PD0010").single() }
        assertEquals(100f, current.zIndex)
        assertTrue(map.markers().all { it === current || it.icon!!.width < current.icon!!.width })

        filter(ALL)
        assertEquals(at("PD0010", "PD0011", "PD0012", "PD0014", "PD0015", "PD0017", "PD0018"), shown())
        filter(DELIVERED)
        assertEquals(at("PD0014", "PD0015"), shown())
        // Each stop's ring has the colour the route gave it: delivered green here, delivering blue.
        assertEquals(setOf(0xFF43A047.toInt()), map.markers().map { ringColor(it) }.toSet())
        filter(DELIVERING)
        assertEquals(0xFF1E88E5.toInt(), ringColor(map.markers().single { it.position == at("PD0011").single() }))
        filter(EXCEPTION)
        assertEquals(at("PD0017", "PD0018"), shown())
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun tappingAMarkerOpensItsParcelAndTheRouteReloadsOnReturn() {
        openRoute()
        assertTrue(map.markers().single { it.position == at("PD0011").single() }.click())
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Leo Baker")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("PD0011", substring = true).assertExists()

        // Delivered meanwhile: back on the map the routes are loaded again.
        Backend.server.store().parcel("PD0011").status = 99
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        assertShown(at("PD0010", "PD0012"))
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun navigateNextSendsTheCurrentStopToGoogleMaps() {
        openRoute()
        compose.onNodeWithText(text(R.string.delivery_navigate_next)).performClick()
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("com.google.android.apps.maps", intent.`package`)
        assertEquals("geo:35.7055,139.7754?q=10-4 Maple Street, Block 1", intent.dataString)
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun myLocationAndNextPointButtonsMoveTheCamera() {
        val locations = AppStart.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        openRoute()
        assertEquals(at("PD0010").single(), map.camera().target)

        // The fix arrives after the map has jumped to the next stop: it doesn't move the camera by itself.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.6812; longitude = 139.7671
        })
        settle()
        iconButton(MY_LOCATION).performClick()
        settle()
        assertEquals(LatLng(35.6812, 139.7671), map.camera().target)
        iconButton(NEXT_POINT).performClick()
        settle()
        assertEquals(at("PD0010").single(), map.camera().target)
    }

    /** Logs in is done by [LoggedIn]; grants location and taps the list's "Route navigation", then lets it settle. */
    private fun openRoute() {
        // LocationUtil is one object per process; a test starts as a new process would.
        listOf("locationManager" to null, "lastLocation" to null, "locating" to false).forEach { (name, value) ->
            LocationUtil::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Mia Clark")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text(R.string.delivery_route_navigation)).performClick()
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            map != null && map.markers().isNotEmpty()
        }
        settle()
    }

    /** Lets the route's reply, its 800 ms list timer and the markers' staggered appearance run. */
    private fun settle() {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            compose.mainClock.advanceTimeBy(500)
            compose.waitForIdle()
        }
    }

    private fun at(vararg trackingNumbers: String): Set<LatLng> = trackingNumbers.map {
        val parcel = Backend.server.store().parcel(it)
        LatLng(parcel.lat.toDouble(), parcel.lng.toDouble())
    }.toSet()

    /** The colour of the marker icon's ring, halfway through it above the centre. */
    private fun ringColor(marker: StandInMap.StandInMarker): Int = marker.icon!!.run {
        getPixel(width / 2, (height / 2 - circleSizeInner / 2 + ringSize / 2).toInt())
    }

    private fun shown(): Set<LatLng> = map.markers().map { it.position }.toSet()

    /** Waits (the route's reply comes on another thread) until the map shows [expected], then checks it. */
    private fun assertShown(expected: Set<LatLng>) {
        runCatching {
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                compose.mainClock.advanceTimeBy(100)
                shown() == expected
            }
        }
        assertEquals(expected, shown())
    }

    /** The filter's segments show icons only: All, Delivering, Delivered, Exception are the screen's first buttons. */
    private fun filter(index: Int) {
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[index].performClick()
        settle()
    }

    /** The map's round icon buttons (no role, no text): my location, then the next point. */
    private fun iconButton(index: Int) =
        compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Role))[index]

    private companion object {
        const val ALL = 0
        const val DELIVERING = 1
        const val DELIVERED = 2
        const val EXCEPTION = 3
        const val MY_LOCATION = 0
        const val NEXT_POINT = 1
    }
}
