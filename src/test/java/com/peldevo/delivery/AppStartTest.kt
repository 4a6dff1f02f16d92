/*
 * Starts the whole app through the AppStart rule and checks the first screen: Login on a fresh
 * install, the parcel list when a login is stored beforehand.
 */
package com.peldevo.delivery

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import com.peldevo.delivery.AppStart.Companion.text
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The manifest's Application, its Hilt component and initializers, then MainActivity's splash and first screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule val start = AppStart()
    private val compose get() = start.compose

    @Test fun freshInstallShowsLogin() {
        compose.onNodeWithText(text(R.string.account_welcome)).assertExists()
        // Login stays disabled while both fields are empty.
        compose.onNodeWithText(text(R.string.account_login)).assertIsNotEnabled()
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun storedLoginShowsTheParcelList() {
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Mia Clark")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Carl Courier", substring = true).assertExists()
    }
}
