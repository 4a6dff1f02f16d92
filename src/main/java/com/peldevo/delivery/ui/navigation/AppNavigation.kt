package com.peldevo.delivery.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.screen.rememberScreenController
import com.peldevo.delivery.R
import com.peldevo.delivery.app.AppEvents
import com.calsaza.frame.log.AppLogger
import com.calsaza.frame.util.AppStarter
import com.calsaza.frame.util.CoroutineRunner
import com.peldevo.delivery.ui.navigation.graph.accountNavGraph
import com.peldevo.delivery.ui.navigation.graph.billNavGraph
import com.peldevo.delivery.ui.navigation.graph.deliveryNavGraph
import com.peldevo.delivery.ui.navigation.graph.homeNavGraph
import com.peldevo.delivery.ui.navigation.graph.settingsNavGraph
import androidx.navigation.compose.NavHost

@Composable
fun AppNavigation(startRoute: String) {
    val context = LocalContext.current
    val screenController = rememberScreenController()

    // Subscribe to token expiry events once per composition of the host. A LaunchedEffect is
    // cancelled with the composition, so after an activity recreation the new host collects with
    // its own NavController instead of a stale one.
    LaunchedEffect(Unit) {
            AppEvents.tokenExpiredTime
                .collect { timestamp ->
                    AppLogger.info("Received token expired event. Timestamp: $timestamp")

                    // Non-positive timestamps are ignored, so only a value above zero shows the
                    // toast and sends the user to login.
                    if (timestamp > 0) {
                        // Toast and navigation run in one task. Clearing the back stack stops Back
                        // from returning to screens that need the expired token.
                        CoroutineRunner.launch {
                            // Show toast to the user
                            AppStarter.showToast(context, R.string.account_token_expired)

                            // Navigate to the login screen
                            screenController.clearAndNavigate(AppRouter.Account.LoginScreen.route)
                        }
                    }
                }
    }

    // startRoute must equal a route registered by one of the graphs below.
    NavHost(
        navController = screenController.navHostController,
        startDestination = startRoute
    ) {
        // Add account nested graph
        accountNavGraph(screenController)

        // Add home nested graph
        homeNavGraph(screenController)

        // Add delivery nested graph
        deliveryNavGraph(screenController)

        // Add bill nested graph
        billNavGraph(screenController)

        // Settings nested graph
        settingsNavGraph(screenController)
    }
}
