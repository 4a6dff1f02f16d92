/*
 * Drives the parcel detail screen as a sorter or a courier logged in through LoggedIn. ScanSteps
 * opens the scan screen, feeds a tracking number to the scanner and waits for the detail. Each
 * test then taps an action at the bottom of the detail. It polls the backend store until the
 * parcel's status or fields change. Because the requests reply on other threads, checks go through
 * steps.until rather than a single idle.
 */
package com.peldevo.delivery.parcel

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import com.peldevo.delivery.AppStart
import com.peldevo.delivery.AppStart.Companion.text
import com.peldevo.delivery.Backend
import com.peldevo.delivery.LoggedIn
import com.peldevo.delivery.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stub.backend.Store

/** The parcel detail opened from the scan screen, with its actions. */
@RunWith(RobolectricTestRunner::class)
class ParcelDetailTest {
    @get:Rule val start = AppStart()
    private val compose get() = start.compose
    /**
     * ScanSteps wraps this same rule, so its waits and taps act on the activity this test
     * launched.
     */
    private val steps = ScanSteps(start)
    /**
     * Looks the record up again on each call, so a check after a wait reads the store as it is
     * then.
     */
    private fun parcel(no: String) = Backend.server.store().parcel(no)

    @Test @LoggedIn("sorter1@example.com", "sorter123")
    fun sorterAssignsACourier() {
        steps.openDetail("PD0004", "Emi Evans")
        steps.tap(text(R.string.delivery_assign_single))
        // The assign action lists couriers by name; picking one should assign the parcel to that
        // courier's uid.
        steps.waitText("Carl Courier")
        compose.onNodeWithText("Carl Courier").performClick()
        steps.until { parcel("PD0004").status == Store.ASSIGNED }
        // Carl Courier's uid is 3, the same value the batch assignment test in the list tests
        // checks.
        assertEquals(3L, parcel("PD0004").deliveryUid)
        // Once assigned, the detail offers reassign instead of assign.
        steps.waitText(text(R.string.delivery_reassign))
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun courierStartsDelivery() {
        steps.openDetail("PD0008", "Ivy Ito")
        // For a courier the detail offers Deliver, which moves the parcel to DELIVERING on the
        // server.
        steps.tap(text(R.string.delivery_deliver))
        steps.until { parcel("PD0008").status == Store.DELIVERING }
        // Deliver goes back to the scan screen.
        steps.until { !steps.shows(text(R.string.delivery_parcel_detail)) && steps.shows(text(R.string.ti_search)) }
    }

    @Test @LoggedIn("sorter1@example.com", "sorter123")
    fun sorterConfirmsABackedParcel() {
        steps.openDetail("PD0017", "Daniel Hill")
        // Confirming the return moves PD0017 to BACKED.
        steps.tap(text(R.string.delivery_back_confirm))
        steps.until { parcel("PD0017").status == Store.BACKED }
    }

    /** The detail's size fields: weight, length, width, height. */
    private fun size(index: Int, value: String) =
        compose.onAllNodes(hasSetTextAction())[index].apply { performTextClearance(); performTextInput(value) }

    @Test @LoggedIn("sorter1@example.com", "sorter123")
    fun sorterChecksInWithSizes() {
        steps.openDetail("PD0004", "Emi Evans")
        // A sorter's scan checks a pending parcel in at once, so the detail offers Inbound only for a parcel that is
        // pending when the detail refetches: here it goes back to pending, unweighed, and the app comes back to front.
        parcel("PD0004").apply { status = Store.PENDING; weight = 0.0; length = 0.0; width = 0.0; height = 0.0 }
        // Stepping down to STARTED and back to RESUMED replays the activity's resume, so the
        // detail fetches again and sees the pending status.
        start.compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        start.compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        steps.waitText(text(R.string.delivery_inbound))

        // The size fields and Inbound sit at the end of the scroll view; size indexes 0 to 3 are
        // weight, length, width, height.
        steps.scrollToEnd()
        // With the weight empty, Inbound is refused with a toast and the parcel stays PENDING.
        size(0, "")
        steps.tap(text(R.string.delivery_inbound))
        steps.until { ShadowToast.getTextOfLatestToast() == "Please enter the weight" }
        assertEquals(Store.PENDING, parcel("PD0004").status)

        size(0, "2.5")
        // A negative length with a valid weight is refused with the invalid-length toast, read
        // right after idling.
        size(1, "-1")
        steps.tap(text(R.string.delivery_inbound))
        compose.waitForIdle()
        assertEquals(text(R.string.delivery_invalid_length), ShadowToast.getTextOfLatestToast())

        // With weight 2.5 and length 40, Inbound goes through: the parcel becomes UNASSIGNED and
        // the store holds the typed sizes.
        size(1, "40")
        steps.tap(text(R.string.delivery_inbound))
        steps.until { parcel("PD0004").status == Store.UNASSIGNED }
        assertEquals(2.5, parcel("PD0004").weight, 0.0)
        assertEquals(40.0, parcel("PD0004").length, 0.0)
    }
}
