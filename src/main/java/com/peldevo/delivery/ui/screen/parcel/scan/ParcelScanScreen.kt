/*
 * Lets the user get a tracking number by camera scan or by typing, then asks the view model for
 * that parcel's detail data. On success it opens the parcel detail route, and on failure it waits
 * and hands a new key to the scanner. The scanner and the text field both write
 * model.modelData.trackingNumberText, and both send it through searchAction. scanKey is the shared
 * state passed to QrcodeScanView as lastScanMillis: it is 0 before the permission view's callback
 * runs, -1 after ON_STOP, and otherwise a timestamp.
 */
package com.peldevo.delivery.ui.screen.parcel.scan

import android.Manifest
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import com.peldevo.delivery.R
import com.peldevo.delivery.ui.navigation.AppRouter
import com.calsaza.frame.ui.component.TiColumn
import com.calsaza.frame.ui.component.TiOutlinedTextField
import com.calsaza.frame.ui.component.TiPermissionView
import com.calsaza.frame.ui.component.TiScreen
import com.calsaza.frame.ui.component.TiTextButton
import com.calsaza.frame.ui.component.TitleBarConfig
import com.calsaza.frame.util.CoroutineRunner
import app.screen.ScreenController
import app.scan.QrcodeScanView
import kotlinx.coroutines.delay
import com.peldevo.delivery.config.AppConfigs

// 운송장번호 바코드 스캔
// 운송장번호를 입력하여 화물정보
@Composable
fun ParcelScanScreen(
    screenController: ScreenController,
    model: ParcelScanViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Permission, lifecycle and failure handling replace this value. Each non-zero replacement is
    // the current time in milliseconds, so every re-arm gives the scanner a value it has not seen
    // before.
    var scanKey by remember { mutableLongStateOf(0L) }

    // Focus is cleared first, which also drops the keyboard, before the request starts. The
    // request callback gets a Boolean that picks between navigating and re-arming the scanner.
    val searchAction: () -> Unit = remember {
        {
            focusManager.clearFocus(true)
            model.requestDetailData(context) { isSuccess ->
                if (isSuccess) {
                    // Both placeholders in the route are filled by plain string replacement. For
                    // example, tracking number 123 turns {trackingNumber} into 123, and
                    // {actionEnabled} always becomes the literal "true".
                    screenController.navigate(
                        AppRouter.Delivery.ParcelDetailScreen.route
                            .replace("{trackingNumber}", model.modelData.trackingNumberText)
                            .replace("{actionEnabled}", "true")
                    )
                } else {
                    // Re-arm the scanner after a short pause
                    CoroutineRunner.launch {
                        // The scanner is re-armed only after the configured defer time has passed.
                        delay(AppConfigs.Delivery.Scan.TIME_DEFER)
                        scanKey = System.currentTimeMillis()
                    }
                }
            }
        }
    }
    // The keyboard Go key runs the same search as the button. It uses the same isSearchEnabled
    // check that enables the button.
    val keyboardActions = remember { KeyboardActions(onGo = { if (model.isSearchEnabled) searchAction() }) }

    TiScreen(
        screenController = screenController,
        uiState = model.uiState,
        backgroundColor = MaterialTheme.colorScheme.background,
        titleBarConfig = TitleBarConfig(textId = R.string.delivery_scan),
        onLifecycleEvent = { event: Lifecycle.Event ->
            when (event) {
                // A resume replaces the key only when it is not 0. A resume before the permission
                // callback therefore leaves it at 0, while a resume after a stop (-1) gets a new
                // timestamp.
                Lifecycle.Event.ON_RESUME -> {
                    if (scanKey != 0L)
                        scanKey = System.currentTimeMillis()
                }

                // -1 marks the screen as stopped. Because -1 is not 0, the next resume will give
                // the scanner a new timestamp.
                Lifecycle.Event.ON_STOP -> {
                    scanKey = -1L
                }

                else -> {}
            }
        },
        content = {
            TiColumn(modifier = Modifier.fillMaxSize()) {
                // Declining the camera permission pops this screen. The trailing block is the only
                // place where the key first changes from 0.
                TiPermissionView(
                    permission = Manifest.permission.CAMERA,
                    uiState = model.uiState,
                    onDismiss = { screenController.popBackStack() },
                ) {
                    scanKey = System.currentTimeMillis()
                }
                // A scan writes its text into the same field the user types in and then starts the
                // search straight away.
                QrcodeScanView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    color = MaterialTheme.colorScheme.surface,
                    lastScanMillis = scanKey,
                    onScan = {
                        model.modelData.trackingNumberText = it
                        searchAction()
                    },
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Edits go into the same trackingNumberText that the scanner fills and that
                    // searchAction uses to build the route.
                    TiOutlinedTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = model.modelData.trackingNumberText,
                        onValueChange = {
                            model.modelData.trackingNumberText = it
                        },
                        labelRes = R.string.delivery_tracking_number,
                        placeholderRes = R.string.delivery_tracking_number,
                        trailingIconComposable = {
                            TiTextButton(
                                textStyle = MaterialTheme.typography.bodyMedium,
                                textRes = R.string.ti_search,
                                contentPadding = PaddingValues(4.dp),
                                enabled = model.isSearchEnabled,
                                onClick = { searchAction() },
                            )
                        },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
                        keyboardActions = keyboardActions,
                    )
                }
            }
        }
    )
}
