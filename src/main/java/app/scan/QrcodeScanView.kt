/*
 * Embeds a ZXing QR scanner in Compose: the Android view is built once, its scan box is tinted,
 * and scanning starts right away. When a code is decoded, the listener stops spotting, plays
 * feedback and passes the text to onScan. The caller then drives the scanner through
 * lastScanMillis, which is handed to ValueEffects.OnValueChanged with a command. A positive value
 * restarts spotting and a negative one stops the camera. Ambient darkness or a lit flashlight
 * shows a flash toggle, and leaving the composition destroys the view.
 */
package app.scan

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.config.ScanViewConfig
import app.listener.ScanResultListener
import com.calsaza.frame.log.AppLogger
import effect.ValueEffects
import app.support.ScanFeedback
import app.support.ScanViewFactory
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.calsaza.frame.ui.component.TiIconVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FlashOff
import androidx.compose.material.icons.filled.FlashOn

@Composable
fun QrcodeScanView(
    modifier: Modifier = Modifier,
    color: Color,
    lastScanMillis: Long = 0L,
    onScan: (String) -> Unit,
) {
    val context = LocalContext.current
    val isDark = remember { mutableStateOf(false) }
    val isFlashOn = remember { mutableStateOf(false) }

    // Built once, so color and onScan are captured from the first composition and later
    // changes to them are not applied.
    val scanView = remember {
        // The cast assumes the factory returns a ZXingView for this config; any other type throws
        // ClassCastException here.
        val view = ScanViewFactory.create(context, ScanViewConfig) as ZXingView
        view.scanBoxView?.apply {
            setCornerColor(color.toArgb())
            setScanLineColor(color.toArgb())
        }
        view.setDelegate(
            object : ScanResultListener {
                override fun onScanResult(result: String?) {
                    AppLogger.info("QR Code scan successfully. Result: $result")
                    // A null result is only logged and scanning continues; a non-null one stops
                    // spotting, so no further codes are reported until a positive lastScanMillis
                    // restarts it.
                    result?.let {
                        view.stopSpot()
                        ScanFeedback.play(context)
                        onScan(it)
                    }
                }

                override fun onBrightnessChanged(dark: Boolean) {
                    AppLogger.info("Ambient brightness changed. Dark: $dark")
                    // This state, together with isFlashOn, decides whether the flash button below
                    // is visible.
                    isDark.value = dark
                }
            },
        )
        // Spotting starts before AndroidView attaches the view, so the scanner is active on first
        // display.
        view.startSpotAndShowRect()
        mutableStateOf(view)
    }

    // Keyed on lastScanMillis so the lambda sees its latest value; zero does nothing.
    val scanViewCommand: () -> Unit = remember(lastScanMillis, scanView) {
        {
            when {
                // For example, after handling a result the caller sets 1700 to resume scanning,
                // sets -1 to stop the camera, and 0 leaves the scanner as it is.
                lastScanMillis > 0 -> scanView.value.startSpotAndShowRect()
                lastScanMillis < 0 -> scanView.value.stopCamera()
                else -> Unit
            }
        }
    }

    ValueEffects.OnValueChanged(
        lastScanMillis,
        action = scanViewCommand,
    )

    // Releases the camera when the scanner leaves the composition.
    DisposableEffect(Unit) {
        onDispose { scanView.value.onDestroy() }
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        AndroidView(
            modifier = Modifier.fillMaxSize().clip(RectangleShape),
            factory = { scanView.value },
        )

        // Keeping the button visible while the flash is on lets the user switch it off even after
        // the surroundings are no longer dark.
        androidx.compose.animation.AnimatedVisibility(
            visible = isDark.value || isFlashOn.value,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            IconButton(
                modifier = Modifier.padding(top = 20.dp),
                onClick = {
                    if (isFlashOn.value) scanView.value.closeFlashlight() else scanView.value.openFlashlight()
                    isFlashOn.value = !isFlashOn.value
                },
            ) {
                TiIconVector(
                    vector = if (isFlashOn.value) Icons.Filled.FlashOn else Icons.Filled.FlashOff,
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
    }
}
