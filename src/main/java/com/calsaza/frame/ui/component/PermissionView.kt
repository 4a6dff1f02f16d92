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
import logging.AppLogger
import res.StringIds
import app.screen.ScreenState
import settings.PermissionSettings

/**
 * Runs one effect per permission, and each restarts when that permission's status changes. The
 * granted callback waits until every permission is granted.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun TiMultiplePermissionsView(
    permissions: List<String>,
    uiState: ScreenState,
    onNegativeAction: (() -> Unit)? = null,
    onPermissionGranted: () -> Unit
) {
    val context = LocalContext.current
    val multiplePermissionState = rememberMultiplePermissionsState(permissions)
    // Ensures onPermissionGranted runs only once, not once per granted permission.
    var granted by rememberSaveable { mutableStateOf(false) }

    // This logs on every recomposition, not only on status changes.
    AppLogger.log("Permissions state: $multiplePermissionState")

    // With an empty list no effect starts, so onPermissionGranted is never called.
    multiplePermissionState.permissions.forEach { permissionState ->
        LaunchedEffect(key1 = permissionState.status) {
            when {
                permissionState.status.isGranted -> {
                    // The whole set is checked because this permission may be granted while
                    // another is still pending.
                    if (granted.not() && multiplePermissionState.allPermissionsGranted) {
                        granted = true
                        uiState.resetAlertConfig()
                        onPermissionGranted()
                    }
                }

                // This dialog has no negative button and ignores back presses and outside taps, so
                // its positive button, which re-requests all permissions, is the only way out.
                permissionState.status.shouldShowRationale -> {
                    val rationaleTextValue = when (permissionState.permission) {
                        Manifest.permission.ACCESS_FINE_LOCATION -> StringIds.fineLocationRationale
                        Manifest.permission.ACCESS_COARSE_LOCATION -> StringIds.coarseLocationRationale
                        else -> 0
                    }
                    uiState.showAlertConfig(
                        alertConfig = AlertDialogConfig(
                            titleTextValue = StringIds.permissionTitle,
                            messageTextValue = rationaleTextValue,
                            showNegativeButton = false,
                            hintText = StringIds.dismissedHint,
                            dismissOnBackPress = false,
                            dismissOnClickOutside = false,
                            positiveAction = {
                                multiplePermissionState.launchMultiplePermissionRequest()
                            },
                        ),
                    )
                }

                else -> {
                    // Reached when the permission is neither granted nor due a rationale, both
                    // before the first request and after a permanent denial. The request launches
                    // and the settings dialog is shown in the same pass.
                    multiplePermissionState.launchMultiplePermissionRequest()
                    val deniedTextValue = when (permissionState.permission) {
                        Manifest.permission.ACCESS_FINE_LOCATION -> StringIds.fineLocationDenied
                        Manifest.permission.ACCESS_COARSE_LOCATION -> StringIds.coarseLocationDenied
                        else -> 0
                    }
                    uiState.showAlertConfig(
                        alertConfig = AlertDialogConfig(
                            titleTextValue = StringIds.permissionTitle,
                            messageTextValue = deniedTextValue,
                            hintText = StringIds.dismissedHint,
                            dismissOnBackPress = false,
                            dismissOnClickOutside = false,
                            negativeAction = { onNegativeAction?.invoke() },
                            positiveActionWithResult = {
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
 * Single-permission version with no saved flag. onPermissionGranted runs each time the effect
 * starts with a granted status, including when the view re-enters composition.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun TiPermissionView(
    permission: String,
    uiState: ScreenState,
    onNegativeAction: (() -> Unit)? = null,
    onPermissionGranted: () -> Unit
) {
    val context = LocalContext.current
    val permissionState = rememberPermissionState(permission)

    AppLogger.log("Permission state: $permissionState")

    // Keyed on status, so the effect restarts after each answer to the system dialog.
    LaunchedEffect(key1 = permissionState.status) {
        when {
            permissionState.status.isGranted -> {
                uiState.resetAlertConfig()
                onPermissionGranted()
            }
            permissionState.status.shouldShowRationale -> {
                val rationaleTextValue = when (permission) {
                    Manifest.permission.CALL_PHONE -> StringIds.callPhoneRationale
                    Manifest.permission.CAMERA -> StringIds.cameraRationale
                    else -> 0
                }
                uiState.showAlertConfig(
                    alertConfig = AlertDialogConfig(
                        titleTextValue = StringIds.permissionTitle,
                        messageTextValue = rationaleTextValue,
                        showNegativeButton = false,
                        hintText = StringIds.dismissedHint,
                        dismissOnBackPress = false,
                        dismissOnClickOutside = false,
                        positiveAction = {
                            permissionState.launchPermissionRequest()
                        },
                    ),
                )
            }
            else -> {
                // As in the multiple-permission view, the request and the settings dialog start
                // together.
                permissionState.launchPermissionRequest()
                val deniedTextValue = when (permission) {
                    Manifest.permission.CALL_PHONE -> StringIds.callPhoneDenied
                    Manifest.permission.CAMERA -> StringIds.cameraDenied
                    else -> 0
                }
                uiState.showAlertConfig(
                    alertConfig = AlertDialogConfig(
                        titleTextValue = StringIds.permissionTitle,
                        messageTextValue = deniedTextValue,
                        hintText = StringIds.dismissedHint,
                        dismissOnBackPress = false,
                        dismissOnClickOutside = false,
                        negativeAction = { onNegativeAction?.invoke() },
                        positiveActionWithResult = {
                            PermissionSettings.openAppSettings(context)
                            true
                        },
                    ),
                )
            }
        }
    }
}
