package com.peldevo.delivery

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.peldevo.delivery.AppStart.Companion.text
import com.peldevo.delivery.ui.activity.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: the app under Robolectric as Android starts it (the manifest's Application, then
 * MainActivity) against the backend stand-in, printing what each screen shows while a courier logs in and opens
 * Settings, and then the parcel list MainActivity opens on once the login is stored. Not part of the test run
 * (surefire excludes it); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule val start = AppStart()
    private val compose get() = start.compose

    @Test fun run() {
        println("Backend stand-in: " + Backend.server.baseUrl())
        show("Login")
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("09000000001")
        fields[1].performTextInput("courier123")
        compose.onNodeWithText(text(R.string.account_login)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Carl Courier")).fetchSemanticsNodes().isNotEmpty() }
        compose.waitForIdle()
        show("Home (parcel list)")
        compose.onNodeWithText("Carl Courier").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text(R.string.settings))).fetchSemanticsNodes().isNotEmpty() }
        show("Settings")
        // The login is stored now: MainActivity started again opens on the parcel list.
        compose.activity.finish()
        ActivityScenario.launch(MainActivity::class.java)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Mia Clark")).fetchSemanticsNodes().isNotEmpty() }
        show("Home, started again with the stored login")
    }

    /** Prints the texts of every window of the screen, top to bottom. */
    private fun show(screen: String) {
        compose.waitForIdle()
        val texts = compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes(false)
            .flatMap { collect(it) }
        println("== $screen ==")
        texts.forEach { println("  $it") }
    }

    private fun collect(node: SemanticsNode): List<String> {
        val own = listOfNotNull(
            node.config.getOrNull(SemanticsProperties.EditableText)?.text?.let { "[$it]" },
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
        ).filter { it.isNotBlank() && it != "[]" }
        return own + node.children.flatMap { collect(it) }
    }
}
