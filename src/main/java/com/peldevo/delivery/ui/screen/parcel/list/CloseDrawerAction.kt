/*
 * Closes the navigation drawer. DrawerState.close suspends while it animates, so it runs in a
 * coroutine launched on the screen controller's scope.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.material3.DrawerState
import app.screen.ScreenController
import kotlinx.coroutines.launch

internal class CloseDrawerAction(
    private val screenController: ScreenController,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        screenController.coroutineScope.launch {
            drawerState.close()
        }
    }
}
