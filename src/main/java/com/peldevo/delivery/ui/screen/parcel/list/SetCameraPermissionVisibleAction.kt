/*
 * Shows the camera permission prompt by setting its shared flag to true. ScanAction sets it back
 * to false.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.runtime.MutableState

internal class SetCameraPermissionVisibleAction(
    private val cameraPermissionVisibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        cameraPermissionVisibleState.value = true
    }
}
