/*
 * Navigates to the parcel assign screen through the screen controller, using the route as it is
 * with no arguments.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import app.screen.ScreenController
import com.peldevo.delivery.ui.navigation.AppRouter

internal class NavigateToAssignAction(
    private val screenController: ScreenController
) : () -> Unit {
    override fun invoke() {
        screenController.navigate(
            AppRouter.Delivery.ParcelAssignScreen.route
        )
    }
}
