/*
 * Registers the billing flow as a nested graph under "Bill" that starts at the entry screen and
 * also holds a daily screen driven by a string "date" argument.
 */
package com.peldevo.delivery.ui.navigation.graph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navigation.animatedComposable
import app.screen.ScreenController
import com.peldevo.delivery.ui.navigation.AppRouter
import com.peldevo.delivery.ui.screen.bill.daily.BillDailyScreen
import com.peldevo.delivery.ui.screen.bill.entry.BillEntryScreen
import androidx.navigation.compose.navigation

fun NavGraphBuilder.billNavGraph(screenController: ScreenController) {
    navigation(
        route = "Bill",
        startDestination = AppRouter.Bill.BillEntryScreen.route,
    ) {
        animatedComposable(AppRouter.Bill.BillEntryScreen.route) { BillEntryScreen(screenController) }
        // The "date" argument has a default of "", and the lambda falls back to "" when arguments
        // are null. BillDailyScreen therefore always gets a non-null String, which is empty when
        // no date was passed.
        animatedComposable(
            AppRouter.Bill.BillDailyScreen.route,
            arguments = listOf(navArgument("date") { type = NavType.StringType; defaultValue = "" })
        ) { stackEntry ->
            val date = stackEntry.arguments?.getString("date") ?: ""
            BillDailyScreen(screenController, date)
        }
    }
}
