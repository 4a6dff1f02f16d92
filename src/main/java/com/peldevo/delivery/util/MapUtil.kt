/*
 * Turns locations and coordinate strings into camera positions for a Compose map, and animates the
 * camera. Positions use the close zoom unless the caller passes another value. The fallback
 * position uses the wide zoom.
 */
package com.peldevo.delivery.util

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.calsaza.frame.util.CoordinateUtil
import com.calsaza.frame.util.CoroutineRunner

private const val CAMERA_ZOOM_DEFAULT = 3F
private const val CAMERA_ZOOM_REAL = 15F
private const val TIME_MOVE_ANIMATION = 500

private val DEFAULT_CAMERA_POSITION = LatLng(37.09024, -95.712891)

object MapUtil {

  private fun Location.getLatLng() = LatLng(latitude, longitude)

  fun getCameraPosition(latLng: LatLng, zoom: Float = CAMERA_ZOOM_REAL) =
    CameraPosition.fromLatLngZoom(latLng, zoom)

  // Runs inside a coroutine from CoroutineRunner because animate suspends. The move resets bearing
  // and tilt to 0 and lasts TIME_MOVE_ANIMATION milliseconds.
  fun moveCamera(state: CameraPositionState, latLng: LatLng) {
    CoroutineRunner.launch {
      val cameraUpdate = CameraUpdateFactory.newCameraPosition(
        CameraPosition(latLng, CAMERA_ZOOM_REAL, 0F, 0F)
      )
      state.animate(cameraUpdate, TIME_MOVE_ANIMATION)
    }
  }

  fun moveCamera(state: CameraPositionState, location: Location) {
    moveCamera(state, location.getLatLng())
  }

  fun getCameraPosition(location: Location, zoom: Float = CAMERA_ZOOM_REAL) =
    getCameraPosition(location.getLatLng(), zoom)

  // Returns null if either string is null; otherwise both strings are parsed by
  // CoordinateUtil.parseDouble.
  fun getLatLng(latitude: String?, longitude: String?): LatLng? {
    if (latitude == null || longitude == null) return null
    return LatLng(CoordinateUtil.parseDouble(latitude), CoordinateUtil.parseDouble(longitude))
  }

  fun getDefaultCameraPosition() =
    getCameraPosition(DEFAULT_CAMERA_POSITION, CAMERA_ZOOM_DEFAULT)
}
