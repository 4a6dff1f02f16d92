package com.peldevo.delivery.parcel

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import stub.backend.Store

/** J17: the parcel detail opened from the scan screen, with its actions. */
@RunWith(RobolectricTestRunner::class)
class ParcelDetailTest {
    @get:Rule val start = AppStart()
    private val compose get() = start.compose
    private val steps = ScanSteps(start)
    private fun parcel(no: String) = Backend.server.store().parcel(no)

    @Test @LoggedIn("sorter1@example.com", "sorter123")
    fun sorterAssignsACourier() {
        steps.openDetail("PD0004", "Emi Evans")
        steps.tap(text(R.string.delivery_assign_single))
        steps.waitText("Carl Courier")
        compose.onNodeWithText("Carl Courier").performClick()
        steps.until { parcel("PD0004").status == Store.ASSIGNED }
        assertEquals(3L, parcel("PD0004").deliveryUid)
        steps.waitText(text(R.string.delivery_reassign))
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun courierStartsDelivery() {
        steps.openDetail("PD0008", "Ivy Ito")
        steps.tap(text(R.string.delivery_deliver))
        steps.until { parcel("PD0008").status == Store.DELIVERING }
        steps.waitText(text(R.string.delivery_tracking_number))
        compose.onNodeWithText(text(R.string.delivery_parcel_detail)).assertDoesNotExist()
    }
}
