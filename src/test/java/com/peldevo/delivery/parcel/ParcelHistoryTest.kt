/*
 * Opens a parcel's delivery history from its detail and checks the records it lists. One record in
 * the store is then edited while the screen is open. A swipe down on the list makes it fetch
 * again. The test waits for the new notes, finds the photo tile and checks that tapping it opens
 * the image viewer.
 */
package com.peldevo.delivery.parcel

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.peldevo.delivery.AppStart
import com.peldevo.delivery.AppStart.Companion.text
import com.peldevo.delivery.Backend
import com.peldevo.delivery.LoggedIn
import com.peldevo.delivery.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The parcel's delivery records, opened from its detail's "Delivery history". */
@RunWith(RobolectricTestRunner::class)
class ParcelHistoryTest {
    @get:Rule val start = AppStart()
    private val compose get() = start.compose
    private val steps = ScanSteps(start)

    @Test @LoggedIn("09000000001", "courier123")
    fun historyListsTheRecords() {
        steps.openDetail("PD0017", "Daniel Hill")
        steps.tap(text(R.string.delivery_history))
        // The back record with its reason (type 21, id 3), remark and courier, after the ongoing one.
        steps.waitText("Address could not be reached")
        // The back record shows its reason text, its remark and, for the other record, the ongoing
        // label.
        compose.onNodeWithText("Customer asked for another day").assertExists()
        compose.onNodeWithText(text(R.string.delivery_ongoing)).assertExists()

        // Pull to refresh brings a photo added since; tapping it opens the viewer.
        Backend.server.store().parcel("PD0017").records[1].apply {
            // The second record gains an image URL joined onto the server's base URL, and new
            // notes.
            img = Backend.server.baseUrl() + "uploads/door.jpg"
            notes = "Left at the door"
        }
        // Swiping down on the scrollable list is the pull-to-refresh gesture that reloads the
        // records.
        compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        steps.waitText("Left at the door")
        // The photo tile is matched as a clickable node that declares no semantic Role.
        val tile = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Role)
        // The refreshed reply arrives asynchronously, so wait until the tile exists before
        // clicking it.
        steps.until { compose.onAllNodes(tile).fetchSemanticsNodes().isNotEmpty() }
        val viewerImage = hasContentDescription("")
        // No viewer image exists before the tap, so the later wait shows it was the tap that
        // opened it.
        compose.onAllNodes(viewerImage).assertCountEquals(0)
        compose.onNode(tile).performClick()
        steps.until { compose.onAllNodes(viewerImage).fetchSemanticsNodes().isNotEmpty() }
    }
}
