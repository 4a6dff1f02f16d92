/*
 * Renders the new-version prompt from UpgradeManager's version dialog state and sends its buttons
 * to the browser, the download flow or an app exit.
 */
package com.peldevo.delivery.ui.component

import android.app.Activity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.peldevo.delivery.BuildConfig
import com.peldevo.delivery.R
import com.peldevo.delivery.manager.UpgradeManager
import com.calsaza.frame.ui.component.TiAlertDialog
import com.calsaza.frame.ui.component.AlertDialogConfig
import com.calsaza.frame.ui.component.TiText
import util.BrowserUtil

/**
 * New-version prompt. With an app store the positive button opens appUrl and leaves the dialog
 * showing; without one the dialog gives way to the progress dialog, which downloads appUrl.
 */
@Composable
fun VersionAlertDialog() {
    val context = LocalContext.current
    val config by UpgradeManager.versionDialogConfig.collectAsState()
    if (config.showing) {
        TiAlertDialog(
            AlertDialogConfig(
                titleId = R.string.version_new,
                messageText = "V${config.version}",
                customView = if (config.note?.isNotEmpty() == true) {
                    { TiText(text = config.note, color = MaterialTheme.colorScheme.secondary) }
                } else {
                    // Only a non-empty note gets a custom view: for a null note,
                    // note?.isNotEmpty() is null, which is not == true.
                    null
                },
                positiveId = R.string.version_upgrade,
                negativeId = if (config.mandatory) R.string.version_exit else R.string.ti_cancel,
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                onNegativeAction = {
                    if (config.mandatory) {
                        if (context is Activity) {
                            // A mandatory exit does not dismiss the prompt, so if context is not
                            // an Activity the prompt stays up.
                            context.finishAndRemoveTask()
                        }
                    } else {
                        // A non-mandatory cancel hides the prompt and passes the inverse of
                        // config.manual to dismissVersionDialog.
                        UpgradeManager.dismissVersionDialog(!config.manual)
                    }
                },
                onPositiveAction = {
                    if (BuildConfig.APP_STORE_ENABLED) {
                        // This branch does not dismiss, so the prompt is still showing after the
                        // browser opens.
                        BrowserUtil.openUrl(context, config.appUrl)
                    } else {
                        // The order is hide this prompt, show the progress dialog with the same
                        // version, mandatory flag and note, then start downloading appUrl. A null
                        // version or appUrl is passed as an empty string.
                        UpgradeManager.dismissVersionDialog()
                        UpgradeManager.showUpgradeDialog(config.version ?: "", config.mandatory, config.note)
                        UpgradeManager.startDownload(context, config.appUrl ?: "")
                    }
                },
            )
        )
    }
}
