/*
 * Covers the scan screen, reached through ScanSteps from the parcel list. A code is either typed
 * and submitted with the keyboard action or the search button, or fed straight to the scanner
 * view's delegate as if decoded. A courier's code and most sorter codes open the parcel detail. A
 * sorter's scan of a pending parcel instead checks it in on the server and opens nothing. Unknown
 * codes and parcels carried by others raise a dialog that stays two seconds from its own
 * appearance. The tests time this by idling Robolectric's main looper.
 */
package com.peldevo.delivery.parcel

import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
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
import org.robolectric.Shadows.shadowOf
import stub.backend.Store
import java.time.Duration

/** The scan screen, reached from the parcel list's "Scan", by typed code and through the scanner's delegate. */
@RunWith(RobolectricTestRunner::class)
class ParcelScanTest {
    @get:Rule val start = AppStart()
    private val compose get() = start.compose
    private val steps = ScanSteps(start)

    @Test @LoggedIn("09000000001", "courier123")
    fun typedCodeOpensTheDetail() {
        steps.openScan()
        steps.type("PD0008")
        // The label matches more than one node; the first is the field, and its IME action submits
        // the typed code.
        compose.onAllNodesWithText(text(R.string.delivery_tracking_number))[0].performImeAction()
        steps.waitText("Ivy Ito")
        compose.onNodeWithText(text(R.string.delivery_parcel_detail)).assertExists()
        compose.onNodeWithText(text(R.string.delivery_deliver)).assertExists()
    }

    @Test @LoggedIn("sorter1@example.com", "sorter123")
    fun scannedCodeOpensTheDetail() {
        // A sorter's detail for PD0004 offers the single assign action.
        steps.openDetail("PD0004", "Emi Evans")
        compose.onNodeWithText(text(R.string.delivery_assign_single)).assertExists()
    }

    @Test @LoggedIn("sorter1@example.com", "sorter123")
    fun sorterScanOfPendingParcelChecksItIn() {
        steps.openScan()
        steps.scan("PD0001")
        // The check-in stores weight 1.2 and the sorter's own user id as vanUid, and the detail
        // never opens.
        steps.until { Backend.server.store().parcel("PD0001").status == Store.UNASSIGNED }
        assertEquals(1.2, Backend.server.store().parcel("PD0001").weight, 0.0)
        assertEquals(Backend.server.store().user("sorter1@example.com").id, Backend.server.store().parcel("PD0001").vanUid)
        compose.onNodeWithText(text(R.string.delivery_parcel_detail)).assertDoesNotExist()
    }

    @Test @LoggedIn("sorter1@example.com", "sorter123")
    fun aDialogShownSoonAfterAnotherStaysItsTwoSeconds() {
        steps.openScan()
        // The second dialog comes 1 s after the first; 1.5 s later the first has been up 2.5 s and
        // the second only 1.5 s, so the second must still show.
        steps.scan("PX9999")
        steps.waitText("Parcel not found")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.scan("PD0024")
        steps.waitText(text(R.string.delivery_carry_by_unavailable))
        // The first dialog's two seconds are over, the second's are not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        compose.waitForIdle()
        compose.onNodeWithText(text(R.string.delivery_carry_by_unavailable)).assertExists()
    }

    @Test @LoggedIn("sorter1@example.com", "sorter123")
    fun unknownErrorOrPartnerParcelShowsTheDialog() {
        steps.openScan()
        steps.type("PX9999")
        compose.onNodeWithText(text(R.string.ti_search)).performClick()
        steps.waitText("Parcel not found")
        // Two seconds after it appeared, the not-found dialog is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        compose.waitForIdle()
        compose.onNodeWithText("Parcel not found").assertDoesNotExist()

        steps.scan("PD0024")
        steps.waitText(text(R.string.delivery_carry_by_unavailable))
        // Let the unavailable dialog's two seconds pass before the next scan.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        steps.scan("PD0007")
        steps.waitText(text(R.string.delivery_carry_by_partner))
        // The partner dialog offers View detail, which opens the detail for PD0007's receiver,
        // Hiro Hill.
        compose.onNodeWithText(text(R.string.delivery_view_detail)).performClick()
        steps.waitText("Hiro Hill")
        compose.onNodeWithText(text(R.string.delivery_parcel_detail)).assertExists()
    }
}
