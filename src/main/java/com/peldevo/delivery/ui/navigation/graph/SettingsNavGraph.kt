/*
 * Adds a nested graph with route "Settings" that starts at the settings entry screen and also
 * holds the language screen. Both destinations are registered through animatedComposable and get
 * the same screen controller, so the entry screen can move on to the language screen inside this
 * graph.
 */
package com.peldevo.delivery.ui.navigation.graph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import com.peldevo.delivery.ui.navigation.AppRouter
import com.peldevo.delivery.ui.screen.settings.entry.SettingsEntryScreen
import com.peldevo.delivery.ui.screen.settings.language.SettingsLanguageScreen
import app.navigation.animatedComposable
import app.screen.ScreenController

fun NavGraphBuilder.settingsNavGraph(screenController: ScreenController) {
    navigation(AppRouter.Settings.EntryScreen.route, "Settings") {
        animatedComposable(AppRouter.Settings.EntryScreen.route) {
            SettingsEntryScreen(screenController)
        }
        animatedComposable(AppRouter.Settings.LanguageScreen.route) {
            SettingsLanguageScreen(screenController)
        }
    }
}
