package com.peldevo.delivery.ui.component

import android.app.Activity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.peldevo.delivery.R
import com.peldevo.delivery.manager.UpgradeManager
import com.calsaza.frame.ui.component.AlertDialog
import com.calsaza.frame.ui.component.AlertDialogConfig
import com.calsaza.frame.ui.component.TiText
import res.ResId
import util.BrowserUtil

/**
 * New-version prompt. The positive button opens appUrl but leaves the dialog showing.
 */
@Composable
fun VersionAlertDialog() {
    val context = LocalContext.current
    val config by UpgradeManager.versionDialogConfig.collectAsState()
    if (config.showing) {
        AlertDialog(
            AlertDialogConfig(
                title = R.string.version_new,
                content = "V${config.version}",
                customContent = if (config.note?.isNotEmpty() == true) {
                    { TiText(text = config.note, color = MaterialTheme.colorScheme.y()) }
                } else {
                    // A null or empty note leaves only the version text as the body.
                    null
                },
                dialogButtonPositiveText = R.string.version_upgrade,
                dialogButtonNegativeText = if (config.mandatory) R.string.version_exit else ResId.DEV_NULL,
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                onDialogButtonNegative = {
                    if (config.mandatory) {
                        // A mandatory version is never dismissed. Exit closes the task only when
                        // the context is an Activity; otherwise the tap does nothing.
                        if (context is Activity) {
                            context.finishAndRemoveTask()
                        }
                    } else {
                        // Passes !manual, so manual and automatic checks are dismissed
                        // differently.
                        UpgradeManager.dismissVersionDialog(!config.manual)
                    }
                },
                onDialogButtonPositive = {
                    BrowserUtil.openUrl(context, config.appUrl)
                },
            )
        )
    }
}
