/*
 * Registers a nested navigation graph with route "Master" whose start destination is the home
 * screen route, and shows HomeScreen with the shared screen controller when that destination is
 * opened.
 */
package com.peldevo.delivery.ui.navigation.graph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.peldevo.delivery.ui.navigation.AppRouter
import com.peldevo.delivery.ui.screen.home.HomeScreen
import app.screen.ScreenController

fun NavGraphBuilder.homeNavGraph(screenController: ScreenController) {
    navigation(AppRouter.Home.HomeScreen.route, "Master") {
        composable(AppRouter.Home.HomeScreen.route) {
            HomeScreen(screenController)
        }
    }
}
