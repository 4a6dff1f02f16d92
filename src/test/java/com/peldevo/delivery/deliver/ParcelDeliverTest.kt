/*
 * Runs the deliver screen as the courier from the app's start. Each test opens a parcel by typing
 * its number on Scan, then signs it, reports an exception, changes a stored record or refuses the
 * camera. Each test then checks Backend.server's store or what the screen shows. The helpers press
 * buttons through their click action, wait while the main looper's clock advances, and call the
 * photo picker's result callback directly. Order matters: camera permission is granted before
 * Scan, and the clock is moved on by a second before Gallery is pressed.
 */
package com.peldevo.delivery.deliver

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.peldevo.delivery.AppStart
import com.peldevo.delivery.AppStart.Companion.text
import com.peldevo.delivery.Backend
import com.peldevo.delivery.LoggedIn
import com.peldevo.delivery.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The deliver screen (sign, exception, modify) reached from the app's start as courier 09000000001. PictureSelector's
 * gallery activity cannot run under Robolectric: the test hands a PNG file to the result callback the picker registered.
 */
@RunWith(RobolectricTestRunner::class)
class ParcelDeliverTest {
    @get:Rule val start = AppStart()
    private val compose get() = start.compose
    private val store get() = Backend.server.store()

    /**
     * This searches the merged tree, unlike the waits in the other test classes, which use the
     * unmerged one.
     */
    private fun waitForText(value: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(value)).fetchSemanticsNodes().isNotEmpty() }

    /** Buttons can lie below the small Robolectric screen (in a nested scroll host), so they are pressed by their action. */
    private fun press(label: String) =
        compose.onNode(hasText(label) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)

    /** Waits for the stand-in's data; the main looper's clock moves on meanwhile, as a device's would. */
    private fun untilStored(condition: () -> Boolean) = compose.waitUntil(10_000) {
        // Advancing the clock by 100 ms on each poll lets delayed main-thread posts run while the
        // store is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    /** The list opens details without actions, so a parcel to act on is opened by typing its number on the Scan screen. */
    private fun openDetailByScan(trackingNumber: String, receiver: String) {
        // The permission is granted before Scan so that no permission request interrupts the flow.
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.CAMERA)
        waitForText(text(R.string.delivery_scan))
        press(text(R.string.delivery_scan))
        // onNode needs exactly one text field here, and the tracking number is typed into it.
        compose.onNode(hasSetTextAction()).performTextInput(trackingNumber)
        press(text(R.string.ti_search))
        // The receiver's name appearing marks the detail as loaded.
        waitForText(receiver)
    }

    /** Opens the picker's add tile, chooses Gallery and answers with [png] as PictureSelector's result. */
    private fun pickPhoto(png: File) {
        // The add tile is taken as the last button that is not Submit, so the match does not
        // depend on its label.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
                hasText(text(R.string.delivery_submit)).not()).onLast().performSemanticsAction(SemanticsActions.OnClick)
        // PictureSelector ignores a launch within 600 ms of the device's boot clock (its double-click guard).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        press(text(R.string.ti_gallery))
        compose.waitForIdle()
        // The listener is the one the picker registered when Gallery was pressed. Calling it on
        // the UI thread with a LocalMedia for the file acts as a finished pick.
        val listener = SelectorProviders.getInstance().selectorConfig.onResultCallListener
        compose.runOnUiThread { listener.onResult(arrayListOf(LocalMedia.generateLocalMedia(png.absolutePath, "image/png"))) }
        compose.waitForIdle()
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun signWithAPhotoUploadsItAndDeliversTheParcel() {
        openDetailByScan("PD0010", "Kana Adams")
        press(text(R.string.delivery_sign))
        waitForText(text(R.string.delivery_upload_image))
        // Submit stays disabled until a photo is chosen.
        compose.onNode(hasText(text(R.string.delivery_submit)) and hasClickAction()).assertIsNotEnabled()

        // Eight fixed bytes are written so the upload can be compared byte for byte.
        val bytes = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10)
        pickPhoto(File(AppStart.app.cacheDir, "sign.png").apply { writeBytes(bytes) })
        compose.onNode(hasSetTextAction()).performTextInput("Left with the neighbour")
        compose.onNode(hasText(text(R.string.delivery_submit)) and hasClickAction()).assertIsEnabled()
        press(text(R.string.delivery_submit))

        // The wait ends once the store's status for the parcel becomes 99, the value this test
        // expects after signing.
        untilStored { store.parcel("PD0010").status == 99 }
        val upload = store.uploads.values.single()
        assertArrayEquals(bytes, upload.bytes)
        // The newest record must hold the uploaded image's URL and the note typed above.
        val record = store.parcel("PD0010").records.last()
        assertEquals(Backend.server.baseUrl() + "uploads/" + upload.name, record.img)
        assertEquals("Left with the neighbour", record.notes)
        // The copy the picker made is deleted, and the screen goes back to the refreshed detail.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text(R.string.delivery_upload_image))).fetchSemanticsNodes().isEmpty() }
        // fileName holds the path the app uploaded from.
        assertFalse(File(upload.fileName).exists())
        waitForText(text(R.string.delivery_state_delivered))
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun anExceptionIsRefusedWithoutItsReasonAndStoredWithIt() {
        openDetailByScan("PD0010", "Kana Adams")
        press(text(R.string.delivery_exception))
        waitForText(text(R.string.delivery_reason))
        // Submit stays refused until a reason is picked.
        compose.onNode(hasText(text(R.string.delivery_submit)) and hasClickAction()).assertIsNotEnabled()

        press(text(R.string.delivery_reason))
        waitForText("Label unreadable")
        compose.onNode(hasText("Label unreadable") and hasClickAction()).performClick()
        press(text(R.string.delivery_submit))

        // After the submit, the store is expected to hold parcel status 23, with reason 3 and
        // status 4 on the new record.
        untilStored { store.parcel("PD0010").status == 23 }
        assertEquals(3, store.parcel("PD0010").records.last().reason)
        assertEquals(4, store.parcel("PD0010").records.last().status)
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun modifyShowsTheStoredRecordAndChangesIt() {
        // PD0017 already has a record, and modify shows its reason and its notes.
        openDetailByScan("PD0017", "Daniel Hill")
        press(text(R.string.delivery_modify))
        waitForText("Address could not be reached")
        waitForText("Customer asked for another day")

        // Pressing the current reason opens the list of reasons.
        press("Address could not be reached")
        waitForText("Customer not at home")
        compose.onNode(hasText("Customer not at home") and hasClickAction()).performClick()
        // Replacement clears the stored note rather than appending to it.
        compose.onNode(hasSetTextAction()).performTextReplacement("Nobody answered the door")
        press(text(R.string.delivery_submit))

        // The wait keys on the notes, the field this change sets.
        untilStored { store.parcel("PD0017").records.last().notes == "Nobody answered the door" }
        assertEquals(1, store.parcel("PD0017").records.last().reason)
        assertEquals(2, store.parcel("PD0017").records.last().status)
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun aDeniedCameraLeavesTheScreen() {
        openDetailByScan("PD0010", "Kana Adams")
        // The permission is denied after the detail opened, so the press below has to request it.
        shadowOf(AppStart.app).denyPermissions(Manifest.permission.CAMERA)
        press(text(R.string.delivery_sign))
        // The system asks first; the settings dialog follows only the user's denial.
        compose.waitUntil(10_000) { shadowOf(compose.activity).lastRequestedPermission != null }
        assertTrue(compose.onAllNodes(hasText(text(R.string.ti_camera_denied))).fetchSemanticsNodes().isEmpty())
        // The recorded request carries the request code that the activity expects back.
        val request = shadowOf(compose.activity).lastRequestedPermission
        // The denial is answered on the UI thread with the same code and permissions, as a real
        // result would arrive.
        compose.runOnUiThread {
            compose.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_DENIED))
        }
        waitForText(text(R.string.ti_camera_denied))
        // Cancelling the settings dialog leaves the deliver screen and returns to the parcel's
        // detail.
        press(text(R.string.ti_cancel))
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text(R.string.delivery_upload_image))).fetchSemanticsNodes().isEmpty() }
        waitForText("Kana Adams")
    }
}
