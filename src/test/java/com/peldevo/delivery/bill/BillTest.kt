/*
 * Drives the app from its start, logged in as the courier, through the entry under the courier's
 * name to the Bill screen, and checks the figures against ones recomputed from Backend.server's
 * store. Each bill day maps to a list holding income at 0, fine at 1, the delivered count at 2 and
 * the lost count at 3. The first day is then opened, and its first line and the daily info kept in
 * StorageHub are compared with the store.
 */
package com.peldevo.delivery.bill

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.peldevo.delivery.AppStart
import com.peldevo.delivery.AppStart.Companion.text
import com.peldevo.delivery.Backend
import com.peldevo.delivery.LoggedIn
import com.peldevo.delivery.R
import com.peldevo.delivery.storage.StorageHub
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.Store

/** Settings -> Bill shows the stand-in's figures for the courier; a day opens with its rows. */
@RunWith(RobolectricTestRunner::class)
class BillTest {
    @get:Rule val start = AppStart()
    private val compose get() = start.compose

    /**
     * Polls the unmerged tree for up to ten seconds, so text inside merged rows is found too;
     * waitUntil fails the test when time runs out.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    private fun openBill() {
        waitFor("Carl Courier")
        compose.onNodeWithText("Carl Courier").performClick()
        waitFor(text(R.string.bill))
        compose.onNodeWithText(text(R.string.bill)).performClick()
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun billShowsTheSummaryAndADayOpensWithItsRows() {
        val store = Backend.server.store()
        val courier = store.user("09000000001")
        val days = store.billDays(courier)
        // Sums over every day so the screen's totals can be matched; for example, days with
        // incomes 10 and 5 give 15.
        val income = days.values.fold(BigDecimal.ZERO) { s, d -> s.add(d[0] as BigDecimal) }
        val fine = days.values.fold(BigDecimal.ZERO) { s, d -> s.add(d[1] as BigDecimal) }
        // The first entry is the day that is opened later; its list gives the per-day counts.
        val (day, d) = days.entries.first().let { it.key to it.value }

        openBill()
        // The settlement is income minus fine, in the text form Store.money gives.
        waitFor(Store.money(income.subtract(fine)))
        waitFor(Store.money(income))
        waitFor(Store.money(fine))
        waitFor(day)
        waitFor(text(R.string.bill_daily_delivered_format, d[2] as Int))
        waitFor(text(R.string.bill_daily_lost_format, d[3] as Int))
        // The summary must also be readable from a fresh StorageHub, not only drawn.
        assertEquals(Store.money(income.subtract(fine)), StorageHub().bill.billSummaryInfo?.data?.amountSettlement)

        compose.onNodeWithText(day).performClick()
        val line = store.billLines(courier).first { it.day == day }
        waitFor(line.trackingNo)
        waitFor(line.dateTime)
        waitFor(text(R.string.bill_daily_detail))
        val dayInfo = StorageHub().bill.getBillDailyInfo(day)?.data
        // The day's settlement is that day's income minus its fine.
        assertEquals(Store.money((d[0] as BigDecimal).subtract(d[1] as BigDecimal)), dayInfo?.amountSettlement)
        assertEquals(line.trackingNo, dayInfo?.billDailyItems?.first()?.trackingNumber)
    }
}
