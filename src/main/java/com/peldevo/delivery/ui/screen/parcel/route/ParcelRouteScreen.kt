/*
 * Shows delivery stops on a map, filtered by route type, with buttons to move the camera to the
 * courier's location or the next stop and to open the next stop in an external map app.
 * ParcelRouteViewModel supplies the route data, filtering, z-order and current item, and the
 * screen asks it to reload on every resume. Camera control is shared by four callers: the initial
 * position, a location callback started on ON_START, an effect that waits for map load and a next
 * position, and the buttons. The cameraMoved flag limits the automatic jump to the next stop to
 * one time, and once it is set the ON_START location callback no longer moves the camera.
 */
package com.peldevo.delivery.ui.screen.parcel.route

import android.location.Location
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Navigation
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.outlined.MyLocation
import androidx.compose.material.icons.outlined.NearMe
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import com.peldevo.delivery.R
import com.peldevo.delivery.config.RouteType
import com.peldevo.delivery.ui.component.MapRouteMarker
import com.peldevo.delivery.ui.navigation.AppRouter
import com.peldevo.delivery.util.LocationUtil
import com.peldevo.delivery.util.MapUtil
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.calsaza.frame.ui.component.SegmentedItem
import com.calsaza.frame.ui.component.TiColumn
import com.calsaza.frame.ui.component.TiFilledButton
import com.calsaza.frame.ui.component.TiIconVector
import com.calsaza.frame.ui.component.TiReactIconButton
import com.calsaza.frame.ui.component.TiScreen
import com.calsaza.frame.ui.component.TiSegmentedButton
import com.calsaza.frame.ui.component.TitleBarConfig
import app.screen.ScreenController

@Composable
fun ParcelRouteScreen(
    screenController: ScreenController,
    viewModel: ParcelRouteViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Set by onMapLoaded; the effect, the my-location button and the next-stop button only move
    // the camera once it is true.
    var mapLoaded by rememberSaveable { mutableStateOf(false) }
    // Becomes true only after the effect has moved the camera to the next position. It then blocks
    // further automatic jumps and camera moves from the ON_START location callback.
    var cameraMoved by rememberSaveable { mutableStateOf(false) }
    // Seeded from the cached LocationUtil.lastLocation; while null, the my-location button is
    // disabled.
    var lastLocation: Location? by remember { mutableStateOf(LocationUtil.lastLocation) }

    // The deliveryIndex of the last tapped marker. It decides which render batch draws first, and
    // its initial 0 makes that batch 0.
    var deliveryIndex by rememberSaveable { mutableIntStateOf(0) }
    val segmentedItems = remember {
        listOf(
            SegmentedItem(RouteType.ALL, iconId = R.drawable.ic_route_all),
            SegmentedItem(RouteType.DELIVERING, iconId = R.drawable.ic_route_deliverying),
            SegmentedItem(RouteType.DELIVERED, iconId = R.drawable.ic_route_delivered),
            SegmentedItem(RouteType.EXCEPTION, iconId = R.drawable.ic_route_exception),
        )
    }

    // Starts at the cached location if there is one, otherwise at MapUtil's default position.
    val cameraPositionState = rememberCameraPositionState {
        lastLocation?.let { position = MapUtil.getCameraPosition(it) }
            ?: run { position = MapUtil.getDefaultCameraPosition() }
    }

    val nextPosition = viewModel.modelData.nextPosition
    // Keyed on both values, so it runs again when the map finishes loading or a new next position
    // arrives, and acts only once both are present.
    LaunchedEffect(mapLoaded, nextPosition) {
        if (mapLoaded && !cameraMoved) {
            // Reads the current value from modelData instead of the captured key.
            val nextPosition = viewModel.modelData.nextPosition
            if (nextPosition != null) {
                MapUtil.moveCamera(cameraPositionState, nextPosition)
                cameraMoved = true
            }
        }
    }

    TiScreen(
        screenController = screenController,
        uiState = viewModel.uiState,
        // The refresh icon in the title bar requests the route data again.
        titleBarConfig = TitleBarConfig(textId = R.string.delivery_map) {
            TiIconVector(
                Icons.Default.Refresh,
                Modifier.padding(end = 14.dp),
                tint = MaterialTheme.colorScheme.onPrimary,
                onClick = { viewModel.requestRouteData() }
            )
        },
        onLifecycleEvent = { event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // 首次进入, 尝试获取定位以便跳转到当前位置
                    LocationUtil.requestCurrentLocation(context, false) { location, _ ->
                        lastLocation = location
                        // Keeps a late location fix from overriding the view of the next stop once
                        // the automatic jump has happened.
                        if (!cameraMoved) {
                            MapUtil.moveCamera(cameraPositionState, location)
                        }
                    }
                }

                // Reloads route data on every resume, including on the return from the parcel
                // detail screen opened by a marker tap.
                Lifecycle.Event.ON_RESUME -> viewModel.requestRouteData()
                else -> {}
            }
        },
    ) {
        val mapProperties = MapProperties(
            isMyLocationEnabled = true,
        )
        val mapUiSettings = MapUiSettings(
            myLocationButtonEnabled = false,
            zoomControlsEnabled = false,
        )

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            GoogleMap(
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = cameraPositionState,
                properties = mapProperties,
                uiSettings = mapUiSettings,
                onMapLoaded = { mapLoaded = true },
            ) {
                // The list position index only feeds getZIndex. The marker label and the batch
                // choice use item.deliveryIndex.
                viewModel.modelData.routeItems.forEachIndexed { index, item ->
                    if (!viewModel.isRouteVisible(item)) return@forEachIndexed

                    // Items hidden by the current filter, and items whose coordinates MapUtil
                    // cannot turn into a LatLng, get no marker.
                    val latLng = MapUtil.getLatLng(item.latitude, item.longitude) ?: return@forEachIndexed
                    // 按批次延迟渲染标记, 最近点击的条目所在批次最先渲染
                    val batchKey = item.deliveryIndex / RENDER_BATCH_SIZE
                    val currentBatchKey = deliveryIndex / RENDER_BATCH_SIZE
                    // Example: the last tapped deliveryIndex 23 gives current batch 2. Items 20 to
                    // 29 get delay 20. Item 7 (batch 0) also gets 20. Item 41 (batch 4) gets 5 ×
                    // 20 = 100. Batch 0 always gets the base delay.
                    val delay = if (batchKey == currentBatchKey) TIMER_RENDER_DEFER_BASE else (batchKey + 1) * TIMER_RENDER_DEFER_BASE

                    // A missing colorValue falls back to "#000000".
                    MapRouteMarker(
                        context = context,
                        index = item.deliveryIndex,
                        zIndex = viewModel.getZIndex(index),
                        latLng = latLng,
                        colorValue = item.colorValue ?: "#000000",
                        highlight = item.isCurrentIndex,
                        delayTime = delay,
                        onClick = {
                            deliveryIndex = item.deliveryIndex
                            val route = AppRouter.Delivery.ParcelDetailScreen.route
                                .replace("{trackingNumber}", item.trackingNumber ?: "")
                                .replace("{sortIndex}", item.deliveryIndex.toString())
                            screenController.navigate(route)
                        },
                    )
                }
            }

            // The selection reflects modelData.checkedRouteType. The cast holds because every
            // segmented item key is a RouteType.
            TiSegmentedButton(
                items = segmentedItems,
                selectedKey = viewModel.modelData.checkedRouteType,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 15.dp)
                    .align(Alignment.TopCenter),
                onCheckChange = { viewModel.setCheckedRouteType(it as RouteType) }
            )

            TiColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 25.dp),
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Both the enabled state and the alpha come from this flag, so without a next
                // position the next-stop and navigate buttons are disabled and fully transparent.
                val hasNextPosition = viewModel.modelData.nextPosition != null
                val alpha = if (hasNextPosition) 1f else 0f

                TiReactIconButton(
                    icon = Icons.Outlined.MyLocation,
                    enabled = lastLocation != null,
                ) {
                    // Moves at once to the cached location if the map is loaded, then requests a
                    // fresh fix.
                    lastLocation?.let {
                        if (mapLoaded) {
                            MapUtil.moveCamera(cameraPositionState, it)
                        }
                    }
                    LocationUtil.requestCurrentLocation(context) { location, _ ->
                        if (mapLoaded && lastLocation == null) {
                            MapUtil.moveCamera(cameraPositionState, location)
                        }
                        lastLocation = location
                    }
                }

                TiReactIconButton(
                    modifier = Modifier.alpha(alpha),
                    icon = Icons.Outlined.NearMe,
                    enabled = hasNextPosition
                ) {
                    // Taps before the map has loaded do nothing.
                    if (mapLoaded) {
                        viewModel.modelData.nextPosition?.let {
                            MapUtil.moveCamera(cameraPositionState, it)
                        }
                    }
                }

                // Uses viewModel.getCurrentItem(), not nextPosition, as the destination, and does
                // nothing when that item is null.
                TiFilledButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(alpha),
                    contentPadding = PaddingValues(10.dp),
                    icon = Icons.Filled.Navigation,
                    iconRotation = 90f,
                    textRes = R.string.delivery_navigate_next,
                    enabled = hasNextPosition,
                    onClick = {
                        val item = viewModel.getCurrentItem()
                        if (item != null) {
                            // Missing longitude or latitude is sent as "0", and a missing address
                            // as an empty destination label.
                            val lng = item.longitude ?: "0"
                            val lat = item.latitude ?: "0"
                            val dest = item.address ?: ""
                            LocationUtil.launchMap(context, lng, lat, dest)
                        }
                    }
                )
            }
        }
    }
}

/**
 * Number of consecutive delivery indexes that share one render delay.
 */
private const val RENDER_BATCH_SIZE = 10
/**
 * Delay unit passed to MapRouteMarker as delayTime. The current batch and batch 0 get one unit,
 * and batch n gets n + 1 units.
 */
private const val TIMER_RENDER_DEFER_BASE = 20L
