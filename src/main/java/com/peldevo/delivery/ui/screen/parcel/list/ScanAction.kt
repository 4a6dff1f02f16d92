/*
 * Opens the parcel scan screen after resetting the camera permission prompt flag to hidden.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.runtime.MutableState
import app.screen.ScreenController
import com.peldevo.delivery.ui.navigation.AppRouter

internal class ScanAction(
    private val screenController: ScreenController,
    private val cameraPermissionVisibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The flag is cleared before navigating, so the prompt no longer shows.
        cameraPermissionVisibleState.value = false
        screenController.navigate(
            AppRouter.Delivery.ParcelScanScreen.route
        )
    }
}
