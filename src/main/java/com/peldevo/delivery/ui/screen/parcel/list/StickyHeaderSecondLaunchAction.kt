package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.material3.DrawerState
import app.screen.ScreenController
import kotlinx.coroutines.launch

class StickyHeaderSecondLaunchAction(private val screenController: ScreenController,
                                     private val drawerState: DrawerState
) : () -> Unit {
    /**
     * Returns before the drawer changes; open runs later and is cancelled with the screen's scope.
     */
    override fun invoke() {
        // Changes the drawer state from the screen's coroutine scope
        screenController.coroutineScope.launch(
        ) { drawerState.open() }
    }
}
