/*
 * Composables that run Android runtime permission requests through Accompanist and report the
 * outcome through the ScreenState alert dialog. A LaunchedEffect, keyed on a permission's status
 * and on the saved answered flag, picks one of three paths. A granted status clears the dialog and
 * calls onGranted. A rationale status shows a dialog whose button requests again. Any other status
 * launches the request, or, once the user has answered, shows a dialog that opens app settings.
 * Only the request result callback sets answered, so the denial dialog never comes before a system
 * prompt, and rememberSaveable keeps these flags across configuration changes.
 */
package com.calsaza.frame.ui.component

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.calsaza.frame.log.AppLogger
import app.screen.ScreenState
import settings.PermissionSettings

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun TiMultiplePermissionsView(
    permissions: List<String>,
    uiState: ScreenState,
    onDismiss: (() -> Unit)? = null,
    onGranted: () -> Unit
) {
    val context = LocalContext.current
    // Set once the user has answered a system request, so the settings dialog only follows a denial.
    var answered by rememberSaveable { mutableStateOf(false) }
    // Guards the first launch: before any answer every permission's effect reaches the else
    // branch, so without this flag a list of two permissions would launch the combined request
    // twice.
    var requested by rememberSaveable { mutableStateOf(false) }
    // The result map passed to this callback is ignored; the callback only marks answered, and
    // since answered keys every effect, flipping it restarts all of them.
    val multiplePermissionState = rememberMultiplePermissionsState(permissions) {
        answered = true
    }
    // Ensures onGranted runs only once, not once per granted permission.
    var granted by rememberSaveable { mutableStateOf(false) }

    // Runs on every recomposition, not only when the state changes.
    AppLogger.info("Permissions state: $multiplePermissionState")

    // With an empty list no effect starts, so onGranted is never called.
    multiplePermissionState.permissions.forEach { permissionState ->
        LaunchedEffect(key1 = permissionState.status, key2 = answered) {
            when {
                permissionState.status.isGranted -> {
                    // Example: with fine and coarse requested, if coarse is granted while fine is
                    // still denied, allPermissionsGranted is false and nothing happens here; when
                    // fine turns granted, its effect restarts and sees both granted.
                    if (granted.not() && multiplePermissionState.allPermissionsGranted) {
                        granted = true
                        uiState.resetAlertDialog()
                        onGranted()
                    }
                }

                permissionState.status.shouldShowRationale -> {
                    val rationaleTextValue = when (permissionState.permission) {
                        Manifest.permission.ACCESS_FINE_LOCATION -> FrameResources.fineLocationRationale
                        Manifest.permission.ACCESS_COARSE_LOCATION -> FrameResources.coarseLocationRationale
                        else -> 0
                    }
                    // No negative button, and neither back press nor an outside tap dismisses it,
                    // so the only way out is the positive button, which requests again.
                    uiState.showAlertDialog(
                        config = AlertDialogConfig(
                            titleId = FrameResources.permissionTitle,
                            messageId = rationaleTextValue,
                            negativeVisible = false,
                            editorHintId = FrameResources.dismissedHint,
                            dismissOnBackPress = false,
                            dismissOnClickOutside = false,
                            onPositiveAction = {
                                multiplePermissionState.launchMultiplePermissionRequest()
                            },
                        ),
                    )
                }

                else -> {
                    // Reached when the permission is neither granted nor due a rationale, both
                    // before the first request and after a permanent denial. The request launches
                    // first, and the settings dialog is shown only after the user has answered it.
                    if (answered.not()) {
                        if (requested.not()) {
                            requested = true
                            // Requests every permission in the list, not only the one this effect
                            // watches.
                            multiplePermissionState.launchMultiplePermissionRequest()
                        }
                        // Leaves without a dialog; the effect reruns when the callback sets
                        // answered.
                        return@LaunchedEffect
                    }
                    val deniedTextValue = when (permissionState.permission) {
                        Manifest.permission.ACCESS_FINE_LOCATION -> FrameResources.fineLocationDenied
                        Manifest.permission.ACCESS_COARSE_LOCATION -> FrameResources.coarseLocationDenied
                        else -> 0
                    }
                    // The negative button calls onDismiss when one was given, and the positive
                    // button opens this app's settings screen.
                    uiState.showAlertDialog(
                        config = AlertDialogConfig(
                            titleId = FrameResources.permissionTitle,
                            messageId = deniedTextValue,
                            editorHintId = FrameResources.dismissedHint,
                            dismissOnBackPress = false,
                            dismissOnClickOutside = false,
                            onNegativeAction = { onDismiss?.invoke() },
                            onPositiveIntercept = {
                                PermissionSettings.openAppSettings(context)
                                true
                            },
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Single-permission version with no saved flag. onGranted runs each time the effect
 * starts with a granted status, including when the view re-enters composition.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun TiPermissionView(
    permission: String,
    uiState: ScreenState,
    onDismiss: (() -> Unit)? = null,
    onGranted: () -> Unit
) {
    val context = LocalContext.current
    var answered by rememberSaveable { mutableStateOf(false) }
    // As in the multiple-permission view, the callback only records that an answer arrived and
    // ignores the grant result.
    val permissionState = rememberPermissionState(permission) {
        answered = true
    }

    AppLogger.info("Permission state: $permissionState")

    // Restarts when the status changes or when answered flips after the first reply.
    LaunchedEffect(key1 = permissionState.status, key2 = answered) {
        when {
            permissionState.status.isGranted -> {
                // Also runs when the permission was already granted at first composition, so no
                // prompt appears and onGranted is called at once.
                uiState.resetAlertDialog()
                onGranted()
            }
            permissionState.status.shouldShowRationale -> {
                val rationaleTextValue = when (permission) {
                    Manifest.permission.CALL_PHONE -> FrameResources.callPhoneRationale
                    Manifest.permission.CAMERA -> FrameResources.cameraRationale
                    else -> 0
                }
                uiState.showAlertDialog(
                    config = AlertDialogConfig(
                        titleId = FrameResources.permissionTitle,
                        messageId = rationaleTextValue,
                        negativeVisible = false,
                        editorHintId = FrameResources.dismissedHint,
                        dismissOnBackPress = false,
                        dismissOnClickOutside = false,
                        onPositiveAction = {
                            permissionState.launchPermissionRequest()
                        },
                    ),
                )
            }
            else -> {
                // As in the multiple-permission view, the settings dialog follows only an
                // answered request.
                if (answered.not()) {
                    // There is no requested flag here; before any answer, each run of this effect
                    // reaching this branch launches the request.
                    permissionState.launchPermissionRequest()
                    return@LaunchedEffect
                }
                val deniedTextValue = when (permission) {
                    Manifest.permission.CALL_PHONE -> FrameResources.callPhoneDenied
                    Manifest.permission.CAMERA -> FrameResources.cameraDenied
                    else -> 0
                }
                uiState.showAlertDialog(
                    config = AlertDialogConfig(
                        titleId = FrameResources.permissionTitle,
                        messageId = deniedTextValue,
                        editorHintId = FrameResources.dismissedHint,
                        dismissOnBackPress = false,
                        dismissOnClickOutside = false,
                        onNegativeAction = { onDismiss?.invoke() },
                        onPositiveIntercept = {
                            PermissionSettings.openAppSettings(context)
                            true
                        },
                    ),
                )
            }
        }
    }
}
