package com.peldevo.delivery.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import screen.rememberScreenController
import com.peldevo.delivery.R
import com.peldevo.delivery.app.AppEvents
import logging.AppLogger
import utils.AppStarter
import utils.CoroutineRunner
import com.peldevo.delivery.ui.navigation.graph.accountNavGraph
import com.peldevo.delivery.ui.navigation.graph.billNavGraph
import com.peldevo.delivery.ui.navigation.graph.deliveryNavGraph
import com.peldevo.delivery.ui.navigation.graph.homeNavGraph
import com.peldevo.delivery.ui.navigation.graph.settingsNavGraph
import com.google.accompanist.navigation.animation.AnimatedNavHost

@Composable
fun AppNavigation(startRoute: String) {
    val context = LocalContext.current
    val screenController = rememberScreenController()

    // Saved with rememberSaveable so the flag survives recomposition and activity recreation.
    // Without it, every recomposition would start another collector and each expiry would toast
    // and navigate several times.
    var initialized by rememberSaveable { mutableStateOf(false) }

    // Subscribe to token expiry events only once
    if (!initialized) {
        // Set before launching, so a recomposition triggered while the task starts still sees true
        // and does not subscribe again.
        initialized = true

        CoroutineRunner.launchTask {
            AppEvents.tokenExpiredTime
                .collect { timestamp ->
                    AppLogger.log("Received token expired event. Timestamp: $timestamp")

                    // Non-positive timestamps are ignored, so only a value above zero shows the
                    // toast and sends the user to login.
                    if (timestamp > 0) {
                        // Toast and navigation run in one task. Clearing the back stack stops Back
                        // from returning to screens that need the expired token.
                        CoroutineRunner.runTask {
                            // Show toast to the user
                            AppStarter.showToast(context, R.string.account_token_expired)

                            // Navigate to the login screen
                            screenController.clearAndNavigate(AppRouter.Account.LoginScreen.route)
                        }
                    }
                }
        }
    }

    // startRoute must equal a route registered by one of the graphs below.
    AnimatedNavHost(
        navController = screenController.navHostController,
        startDestination = startRoute
    ) {
        // Add account nested graph
        accountNavGraph(this, screenController)

        // Add home nested graph
        homeNavGraph(this, screenController)

        // Add delivery nested graph
        deliveryNavGraph(this, screenController)

        // Add bill nested graph
        billNavGraph(this, screenController)

        // Settings nested graph
        settingsNavGraph(this, screenController)
    }
}
