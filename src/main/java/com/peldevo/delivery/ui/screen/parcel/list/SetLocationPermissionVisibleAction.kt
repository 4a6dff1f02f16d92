/*
 * Shows the location permission prompt by setting its shared flag to true. RouteAction sets it
 * back to false.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.runtime.MutableState

internal class SetLocationPermissionVisibleAction(
    private val locationPermissionVisibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        locationPermissionVisibleState.value = true
    }
}
