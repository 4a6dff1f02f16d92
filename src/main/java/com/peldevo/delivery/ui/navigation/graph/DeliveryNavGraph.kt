/*
 * Builds a nested navigation graph under the route "Delivery" that binds six parcel screens to
 * their AppRouter routes through animatedComposable. The graph opens on the parcel detail screen.
 * Every screen receives the same screenController. The detail, deliver and history destinations
 * declare typed arguments with defaults. Each one reads those arguments back from the back stack
 * entry's bundle and falls back to the same defaults when the bundle is null.
 */
package com.peldevo.delivery.ui.navigation.graph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import app.navigation.animatedComposable
import app.screen.ScreenController
import com.peldevo.delivery.config.DeliverActionType
import com.peldevo.delivery.ui.navigation.AppRouter
import com.peldevo.delivery.ui.screen.parcel.assign.ParcelAssignScreen
import com.peldevo.delivery.ui.screen.parcel.deliver.ParcelDeliverScreen
import com.peldevo.delivery.ui.screen.parcel.detail.ParcelDetailScreen
import com.peldevo.delivery.ui.screen.parcel.history.ParcelHistoryScreen
import com.peldevo.delivery.ui.screen.parcel.route.ParcelRouteScreen
import com.peldevo.delivery.ui.screen.parcel.scan.ParcelScanScreen

/**
 * Being a NavGraphBuilder extension, this must be called inside a NavHost or other graph builder
 * block to register these destinations.
 */
fun NavGraphBuilder.deliveryNavGraph(screenController: ScreenController) {
    navigation(
        route = "Delivery",
        startDestination = AppRouter.Delivery.ParcelDetailScreen.route,
    ) {
        // Scan and assign declare no arguments, so nothing is read from the back stack entry for
        // them.
        animatedComposable(route = AppRouter.Delivery.ParcelScanScreen.route) {
            ParcelScanScreen(screenController)
        }

        animatedComposable(route = AppRouter.Delivery.ParcelAssignScreen.route) {
            ParcelAssignScreen(screenController)
        }

        animatedComposable(
            route = AppRouter.Delivery.ParcelDetailScreen.route,
            arguments = listOf(
                navArgument("trackingNumber") {
                    type = NavType.StringType
                    // Declaring a default makes the argument optional, so a navigation that omits
                    // it still resolves and the screen gets the empty string.
                    defaultValue = ""
                },
                navArgument("sortIndex") {
                    type = NavType.IntType
                    // The key names declared here are the ones read back in the lambda below;
                    // changing a name in only one place makes the screen always receive the
                    // default.
                    defaultValue = 0
                },
                navArgument("actionEnabled"){
                    type = NavType.BoolType
                    defaultValue = false
                }
            )
        ) { stackEntry ->
            ParcelDetailScreen(
                screenController,
                trackingNumber = stackEntry.arguments?.getString(
                    "trackingNumber"
                ).orEmpty(),
                sortIndex = stackEntry.arguments?.getInt(
                    "sortIndex"
                ) ?: 0,
                actionEnabled = stackEntry.arguments?.getBoolean(
                    "actionEnabled"
                ) ?: false
            )
        }

        animatedComposable(route = AppRouter.Delivery.ParcelRouteScreen.route) {
            ParcelRouteScreen(screenController)
        }

        animatedComposable(
            route = AppRouter.Delivery.ParcelDeliverScreen.route,
            arguments = listOf(
                navArgument("trackingNumber") {
                    type = NavType.StringType
                    defaultValue = ""
                },
                navArgument("deliverActionType") {
                    type = NavType.IntType
                    // The action type travels as a raw Int code and is passed to the screen
                    // unconverted; when it is omitted, SIGN's code is used both here and in the
                    // null fallback below.
                    defaultValue = DeliverActionType.SIGN.code
                },
                navArgument("modifyEnabled"){
                    type = NavType.BoolType
                    defaultValue = false
                }
            )
        ) { stackEntry ->
            ParcelDeliverScreen(
                screenController,
                trackingNumber = stackEntry.arguments?.getString(
                    "trackingNumber"
                ).orEmpty(),
                deliverActionType = stackEntry.arguments?.getInt(
                    "deliverActionType"
                ) ?: DeliverActionType.SIGN.code,
                modifyEnabled = stackEntry.arguments?.getBoolean(
                    "modifyEnabled"
                ) ?: false
            )
        }

        animatedComposable(
            route = AppRouter.Delivery.ParcelHistoryScreen.route,
            arguments = listOf(
                navArgument("trackingNumber") {
                    type = NavType.StringType
                    // History needs only the tracking number, defaulting to "" like the other
                    // screens.
                    defaultValue = ""
                }
            )
        ) { stackEntry ->
            ParcelHistoryScreen(
                screenController,
                trackingNumber = stackEntry.arguments?.getString(
                    "trackingNumber"
                ).orEmpty()
            )
        }
    }
}
