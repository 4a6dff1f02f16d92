/*
 * Defines the route strings that identify each screen for navigation. Each screen is an object
 * extending AppRouter, grouped under a nested class whose ROUTE constant plus a dot prefixes its
 * routes, so LoginScreen's route is "Account.LoginScreen".
 */
package com.peldevo.delivery.ui.navigation

/**
 * The group classes do not extend AppRouter; only their screen objects do.
 */
sealed class AppRouter(val route: String) {
    // Account nested navigation
    sealed class Account {
        companion object {
            const val ROUTE = "Account"
        }

        object LoginScreen : AppRouter("$ROUTE.LoginScreen")
        object RegisterScreen : AppRouter("$ROUTE.RegisterScreen")
        object Password {
            /**
             * Password adds no prefix of its own; its screens take the Account prefix with
             * Password folded into the screen name.
             */
            object ResetScreen : AppRouter("$ROUTE.PasswordResetScreen")
            object ChangeScreen : AppRouter("$ROUTE.PasswordChangeScreen")
        }

        object PrivacyScreen : AppRouter("$ROUTE.PrivacyScreen")
    }

    // Master or Home Screen
    sealed class Home {
        companion object {
            /**
             * HomeScreen's route is therefore "Master.HomeScreen", not "Home.HomeScreen".
             */
            const val ROUTE = "Master"
        }

        object HomeScreen : AppRouter("$ROUTE.HomeScreen")
    }

    sealed class Delivery {
        companion object {
            const val ROUTE = "Delivery"
        }

        object ParcelScanScreen : AppRouter("$ROUTE.ParcelScanScreen")

        /**
         * The query part declares optional arguments in the {name} placeholder form that
         * Navigation Compose matches; callers substitute values into this pattern.
         */
        object ParcelDetailScreen : AppRouter("$ROUTE.ParcelDetailScreen?trackingNumber={trackingNumber}&sortIndex={sortIndex}&actionEnabled={actionEnabled}")

        object ParcelRouteScreen : AppRouter("$ROUTE.ParcelRouteScreen?trackingNumber={trackingNumber}&sortIndex={sortIndex}")

        object ParcelAssignScreen : AppRouter("$ROUTE.ParcelAssignScreen")

        object ParcelDeliverScreen : AppRouter("$ROUTE.ParcelDeliverScreen?trackingNumber={trackingNumber}&deliverActionType={deliverActionType}&modifyEnabled={modifyEnabled}")

        object ParcelHistoryScreen : AppRouter("$ROUTE.ParcelHistoryScreen?trackingNumber={trackingNumber}")
    }

    sealed class Bill {
        companion object {
            const val ROUTE = "Bill"
        }

        object BillEntryScreen : AppRouter("$ROUTE.BillEntryScreen")

        object BillDailyScreen : AppRouter("$ROUTE.BillDailyScreen?date={date}")
    }

    // Settings nested navigation
    sealed class Settings {
        companion object {
            const val ROUTE = "Settings"
        }

        object EntryScreen : AppRouter("$ROUTE.EntryScreen")
        object LanguageScreen : AppRouter("$ROUTE.LanguageScreen")
    }
}
