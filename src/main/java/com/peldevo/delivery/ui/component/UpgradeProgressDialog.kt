/*
 * Shows the download-and-install dialog from UpgradeManager's upgrade dialog state, and redraws it
 * each time that state changes. The progress bar and its label follow config.progress, and the
 * install button stays disabled until progress reaches 1.0. Install passes the caller's launcher
 * to UpgradeManager.installApk. The negative button cancels the download and hides the dialog, and
 * on a mandatory upgrade it also closes the app's task.
 */
package com.peldevo.delivery.ui.component

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.peldevo.delivery.R
import com.peldevo.delivery.manager.UpgradeManager
import com.calsaza.frame.ui.component.TiAlertDialog
import com.calsaza.frame.ui.component.AlertDialogConfig
import com.calsaza.frame.ui.component.TiText
import com.calsaza.frame.util.CoordinateUtil

@Composable
fun UpgradeProgressDialog(launcher: ActivityResultLauncher<Intent>) {
    val context = LocalContext.current
    // collectAsState without an initial value needs a StateFlow, so config holds its current
    // value. Reading the delegated config inside the click lambdas sees the value at click time.
    val config by UpgradeManager.upgradeDialogConfig.collectAsState()
    if (config.showing) {
        // Back press and outside taps cannot dismiss the dialog, and install does not dismiss it
        // either. It goes away only through the negative button or a change in config.showing.
        TiAlertDialog(
            AlertDialogConfig(
                titleId = R.string.version_upgrade,
                messageText = "V${config.version}",
                positiveId = R.string.version_install,
                negativeId = if (config.mandatory) R.string.version_exit else R.string.ti_cancel,
                positiveEnabled = config.progress >= 1.0f,
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                customView = {
                    Column(modifier = Modifier.padding(top = 20.dp)) {
                        // With progress 0.5f the bar is half filled and install stays disabled
                        // until the value reaches 1.0f.
                        LinearProgressIndicator(
                            progress = config.progress,
                            modifier = Modifier.fillMaxWidth()
                        )
                        TiText(
                            modifier = Modifier.padding(top = 10.dp),
                            text = CoordinateUtil.formatProgress(config.progress),
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                },
                onNegativeAction = {
                    UpgradeManager.cancelDownload()
                    UpgradeManager.dismissUpgradeDialog()
                    if (config.mandatory) {
                        if (context is Activity) {
                            // finishAndRemoveTask also removes the task from recents. If context
                            // is not an Activity, the mandatory path only hides the dialog.
                            context.finishAndRemoveTask()
                        }
                    }
                },
                onPositiveAction = {
                    UpgradeManager.installApk(context, launcher)
                },
            )
        )
    }
}
