/*
 * Registers the account flow as a nested navigation graph under the route "Account", so navigating
 * to that route opens the login screen first. All five destinations are added through
 * animatedComposable and receive the same ScreenController, the only state they share. Their route
 * strings come from AppRouter, so navigate calls must use those same values.
 */
package com.peldevo.delivery.ui.navigation.graph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import app.navigation.animatedComposable
import app.screen.ScreenController
import com.peldevo.delivery.ui.navigation.AppRouter
import com.peldevo.delivery.ui.screen.account.login.AccountLoginScreen
import com.peldevo.delivery.ui.screen.account.password.change.AccountPasswordChangeScreen
import com.peldevo.delivery.ui.screen.account.password.reset.AccountPasswordResetScreen
import com.peldevo.delivery.ui.screen.account.privacy.AccountPrivacyScreen
import com.peldevo.delivery.ui.screen.account.register.AccountRegisterScreen

fun NavGraphBuilder.accountNavGraph(screenController: ScreenController) {
    // The start destination must match one of the routes registered inside this block, or the
    // nested graph cannot resolve where to begin.
    navigation(
        route = "Account",
        startDestination = AppRouter.Account.LoginScreen.route,
    ) {
        animatedComposable(AppRouter.Account.LoginScreen.route) { AccountLoginScreen(screenController) }
        animatedComposable(AppRouter.Account.RegisterScreen.route) { AccountRegisterScreen(screenController) }
        animatedComposable(AppRouter.Account.Password.ResetScreen.route) { AccountPasswordResetScreen(screenController) }
        animatedComposable(AppRouter.Account.Password.ChangeScreen.route) { AccountPasswordChangeScreen(screenController) }
        animatedComposable(AppRouter.Account.PrivacyScreen.route) { AccountPrivacyScreen(screenController) }
    }
}
