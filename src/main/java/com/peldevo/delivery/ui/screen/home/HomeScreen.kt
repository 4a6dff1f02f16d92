/*
 * Shows the parcel list as the home screen, with exit turned on in its back-key config.
 */
package com.peldevo.delivery.ui.screen.home

import androidx.compose.runtime.Composable
import app.screen.ScreenController
import com.peldevo.delivery.ui.screen.parcel.list.ParcelListScreen
import com.calsaza.frame.ui.component.BackKeyConfig

@Composable
fun HomeScreen(screenController: ScreenController) {
    ParcelListScreen(screenController, BackKeyConfig(exitEnabled = true))
}
