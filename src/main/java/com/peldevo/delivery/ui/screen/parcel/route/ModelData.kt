/*
 * Compose snapshot state for the parcel route screen, so changes recompose what reads them: the
 * route items, their z-index values, the next map position and the selected route filter.
 */
package com.peldevo.delivery.ui.screen.parcel.route

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.peldevo.delivery.config.RouteType
import com.peldevo.delivery.entity.delivery.RouteItem
import com.google.android.gms.maps.model.LatLng

class ModelData {
  var routeItems: SnapshotStateList<RouteItem> = mutableStateListOf<RouteItem>()

  /**
   * Read by list position through getZIndex.
   */
  var routeZIndexes: SnapshotStateList<Float> = mutableStateListOf<Float>()

  var nextPosition by mutableStateOf<LatLng?>(null)

  var checkedRouteType by mutableStateOf(RouteType.DELIVERING)
}
