/*
 * Hosts the app's Compose content and runs the in-app upgrade flow. On creation it sets up a
 * result launcher before calling super.onCreate, and an OK result from that launcher triggers APK
 * installation. Each resume schedules a deferred upgrade check unless an upgrade dialog is already
 * showing. The content picks its start route once from login state, then layers the version alert
 * and upgrade progress dialogs over the navigation, handing the launcher to the progress dialog.
 */
package com.peldevo.delivery.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.peldevo.delivery.manager.UpgradeManager
import com.peldevo.delivery.storage.StorageHub
import com.peldevo.delivery.ui.component.UpgradeProgressDialog
import com.peldevo.delivery.ui.component.VersionAlertDialog
import com.peldevo.delivery.ui.navigation.AppNavigation
import com.peldevo.delivery.ui.theme.AppTheme
import com.calsaza.frame.util.CoroutineRunner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import com.peldevo.delivery.config.AppConfigs

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Composable
    override fun ContentView() {
        // remember fixes the route for this composition, so logging in or out later does not
        // change the start destination.
        val startRoute = remember {
            if (storageHub.account.hasLogin()) "Master" else "Account"
        }
        AppTheme {
            AppNavigation(startRoute = startRoute)
            VersionAlertDialog()
            // launcher is lateinit and is assigned only in onCreate, so this content must not be
            // composed before that point.
            UpgradeProgressDialog(launcher)
        }
    }


    @Inject
    lateinit var upgradeManager: UpgradeManager

    @Inject
    lateinit var storageHub: StorageHub

    override fun needSplash() = true

    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the launcher already exists when content that uses it
        // is set up.
        launcher = createResultLauncher { result ->
            if (result?.resultCode == RESULT_OK) {
                // A null result fails the safe-call check just as a non-OK code does. The same
                // launcher is passed on, so the install step can start another round trip.
                UpgradeManager.installApk(this@MainActivity, launcher)
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        checkUpgrade()
    }

    private fun checkUpgrade() {
        CoroutineRunner.launch {
            // Resuming while an upgrade dialog is visible schedules no further check.
            if (UpgradeManager.isDialogShowing) return@launch
            // Waits 3 s before checking.
            delay(AppConfigs.Upgrade.TIME_CHECK_DEFER)
            upgradeManager.checkUpgrade(false)
        }
    }

}
