/*
 * Opens the parcel route screen and hides the location permission prompt.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.runtime.MutableState
import app.screen.ScreenController
import com.peldevo.delivery.ui.navigation.AppRouter

internal class RouteAction(
    private val screenController: ScreenController,
    private val locationPermissionVisibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The prompt is hidden before navigating, so it no longer shows.
        locationPermissionVisibleState.value = false
        // No single parcel is chosen: trackingNumber is left empty and sortIndex starts at 1.
        screenController.navigate(
            AppRouter.Delivery.ParcelRouteScreen.route
                .replace("{trackingNumber}", "")
                .replace("{sortIndex}", "1")
        )
    }
}
