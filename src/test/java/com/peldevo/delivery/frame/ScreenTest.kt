package com.peldevo.delivery.frame

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peldevo.delivery.AppStart
import com.peldevo.delivery.AppStart.Companion.text
import com.peldevo.delivery.Backend
import com.peldevo.delivery.LoggedIn
import com.peldevo.delivery.R
import com.peldevo.delivery.app.DaggerBaseApplication_HiltComponents_SingletonC.ActivityCImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The frame's screen core and components as the app's screens use them, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ScreenTest {
    @get:Rule val start = AppStart()
    private val compose get() = start.compose

    private fun shows(matcher: SemanticsMatcher) =
        compose.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    private fun waitFor(matcher: SemanticsMatcher) = compose.waitUntil(10_000) { shows(matcher) }
    private val spinner = hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)

    /** A list screen (Bill) shows its loading state while the stand-in works, then the stand-in's error. */
    @Test @LoggedIn("09000000001", "courier123")
    fun listScreenShowsLoadingThenTheServersError() {
        val store = Backend.server.store()
        store.amountPerParcel = null // the stand-in then answers the bill with HTTP 500 and its message
        waitFor(hasText("Carl Courier"))
        compose.onNodeWithText("Carl Courier").performClick()
        waitFor(hasText(text(R.string.bill)))
        val error = hasText("server error:", substring = true)
        synchronized(store) { // the stand-in answers nothing while the test holds its data
            compose.onNodeWithText(text(R.string.bill)).performClick()
            waitFor(spinner)
            assertFalse(shows(error))
        }
        waitFor(error)
        assertFalse(shows(spinner))
    }

    /** A parcel's detail is built of the frame's title bar, texts, button and alert dialog, with their texts. */
    @Test @LoggedIn("09000000001", "courier123")
    fun detailShowsTitleBarTextsButtonAndDialog() {
        waitFor(hasText("Mia Clark"))
        compose.onNodeWithText(text(R.string.delivery_state_delivered)).performClick()
        waitFor(hasText("Ben Fisher"))
        compose.onNodeWithText("Ben Fisher").performClick()
        waitFor(hasText(text(R.string.delivery_modify)))
        listOf(text(R.string.delivery_parcel_detail), "PD0015", text(R.string.delivery_state_delivered), "Tea set")
            .forEach { assertTrue(it, shows(hasText(it))) }
        compose.onNodeWithText("0312345015").performClick()
        listOf(R.string.alert_default_title, R.string.ti_dial_confirm, R.string.ti_confirm, R.string.ti_cancel)
            .forEach { assertTrue(text(it), shows(hasText(text(it)))) }
        compose.onNodeWithText(text(R.string.ti_cancel)).performClick()
        compose.waitForIdle()
        assertFalse(shows(hasText(text(R.string.ti_dial_confirm))))
    }

    /** The checked-in Hilt component builds every screen's view model the way hiltViewModel() asks for it. */
    @Test @LoggedIn("09000000001", "courier123")
    fun hiltBuildsEveryScreensViewModel() {
        compose.activityRule.scenario.onActivity { activity ->
            val keys = (activity.generatedComponent() as ActivityCImpl).viewModelKeys
            assertEquals(16, keys.size)
            keys.forEach {
                @Suppress("UNCHECKED_CAST") val type = Class.forName(it) as Class<ViewModel>
                assertTrue(it, type.isInstance(ViewModelProvider(activity)[type]))
            }
        }
    }
}
