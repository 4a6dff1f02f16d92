package com.peldevo.delivery.parcel

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.peldevo.delivery.AppStart
import com.peldevo.delivery.AppStart.Companion.text
import com.peldevo.delivery.R
import org.robolectric.Shadows.shadowOf

/** Steps of the parcel tests, driven as a user would from the parcel list. */
internal class ScanSteps(private val start: AppStart) {
    private val compose get() = start.compose

    fun shows(t: String) = compose.onAllNodesWithText(t, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** Waits for [condition], letting the main looper run the replies that other threads post to it. */
    fun until(condition: () -> Boolean) = compose.waitUntil(10_000) { compose.waitForIdle(); condition() }

    fun waitText(t: String) = until { shows(t) }

    /** Home list bottom bar "Scan", with the camera permission granted. */
    fun openScan() {
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.CAMERA)
        waitText(text(R.string.delivery_scan))
        compose.onNodeWithText(text(R.string.delivery_scan)).performClick()
        waitText(text(R.string.delivery_tracking_number))
    }

    fun type(code: String) =
        compose.onAllNodesWithText(text(R.string.delivery_tracking_number))[0].performTextInput(code)

    /** Swipes the screen's scroll view (the detail's) to its end, where the sizes and the action buttons are. */
    fun scrollToEnd() {
        compose.runOnUiThread { find<ScrollView>(compose.activity.window.decorView)!!.fullScroll(View.FOCUS_DOWN) }
        compose.waitForIdle()
    }

    /** Scrolls to the end and taps the node with text [t]. */
    fun tap(t: String) {
        scrollToEnd()
        compose.onNodeWithText(t).performClick()
    }

    private inline fun <reified V : View> find(root: View): V? = views(root).filterIsInstance<V>().firstOrNull()

    private fun views(v: View): Sequence<View> = sequenceOf(v) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /** A code decoded by the scanner: handed to the scanner view's delegate. */
    fun scan(code: String) {
        compose.runOnUiThread { find<ZXingView>(compose.activity.window.decorView)!!.delegate.onScanQRCodeSuccess(code) }
    }

    /** Scans [code] and waits for its detail to show [shown]. */
    fun openDetail(code: String, shown: String) {
        openScan()
        scan(code)
        waitText(shown)
    }
}
