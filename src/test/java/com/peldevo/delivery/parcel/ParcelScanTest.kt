package com.peldevo.delivery.parcel

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.peldevo.delivery.AppStart
import com.peldevo.delivery.AppStart.Companion.text
import com.peldevo.delivery.Backend
import com.peldevo.delivery.LoggedIn
import com.peldevo.delivery.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stub.backend.Store

/** J16: the scan screen, reached from the parcel list's "Scan", by typed code and through the scanner's delegate. */
@RunWith(RobolectricTestRunner::class)
class ParcelScanTest {
    @get:Rule val start = AppStart()
    private val compose get() = start.compose

    fun dump() {
        ShadowLog.stream = System.out
        val roots = compose.onAllNodes(isRoot(), useUnmergedTree = true)
        for (i in roots.fetchSemanticsNodes().indices) println(roots[i].printToString())
    }

    private fun shows(t: String) = compose.onAllNodesWithText(t, substring = true).fetchSemanticsNodes().isNotEmpty()
    private fun waitText(t: String) = try { compose.waitUntil(10_000) { shows(t) } } catch (e: Throwable) { dump(); throw e }

    private fun openScan() {
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.CAMERA)
        waitText(text(R.string.delivery_scan))
        compose.onNodeWithText(text(R.string.delivery_scan)).performClick()
        waitText(text(R.string.delivery_tracking_number))
    }

    private fun type(code: String) =
        compose.onAllNodesWithText(text(R.string.delivery_tracking_number))[0].performTextInput(code)

    private fun scan(code: String) {
        fun find(v: View): ZXingView? = v as? ZXingView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        compose.runOnUiThread { find(compose.activity.window.decorView)!!.delegate.onScanQRCodeSuccess(code) }
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun typedCodeOpensTheDetail() {
        openScan()
        type("PD0008")
        compose.onAllNodesWithText(text(R.string.delivery_tracking_number))[0].performImeAction()
        waitText(text(R.string.delivery_deliver))
        compose.onNodeWithText(text(R.string.delivery_parcel_detail)).assertExists()
        compose.onNodeWithText("Ivy Ito").assertExists()
    }

    @Test @LoggedIn("sorter1@example.com", "sorter123")
    fun scannedCodeOpensTheDetail() {
        openScan()
        scan("PD0004")
        waitText("Emi Evans")
        compose.onNodeWithText(text(R.string.delivery_assign_single)).assertExists()
    }

    @Test @LoggedIn("sorter1@example.com", "sorter123")
    fun sorterScanOfPendingParcelChecksItIn() {
        Backend.server.store().parcel("PD0001").weight = 1.5
        openScan()
        scan("PD0001")
        try { compose.waitUntil(10_000) { compose.waitForIdle(); Backend.server.store().parcel("PD0001").status == Store.UNASSIGNED } } catch (e: Throwable) { dump(); throw e }
        compose.waitForIdle()
        assertEquals(1.5, Backend.server.store().parcel("PD0001").weight, 0.0)
        compose.onNodeWithText(text(R.string.delivery_parcel_detail)).assertDoesNotExist()
    }

    @Test @LoggedIn("sorter1@example.com", "sorter123")
    fun unknownErrorOrPartnerParcelShowsTheDialog() {
        openScan()
        type("PX9999")
        compose.onNodeWithText(text(R.string.ti_search)).performClick()
        waitText("Parcel not found")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        compose.waitForIdle()
        compose.onNodeWithText("Parcel not found").assertDoesNotExist()

        scan("PD0024")
        waitText(text(R.string.delivery_carry_by_unavailable))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        scan("PD0007")
        waitText(text(R.string.delivery_carry_by_partner))
        compose.onNodeWithText(text(R.string.delivery_view_detail)).performClick()
        waitText("Hiro Hill")
        compose.onNodeWithText(text(R.string.delivery_parcel_detail)).assertExists()
    }
}
