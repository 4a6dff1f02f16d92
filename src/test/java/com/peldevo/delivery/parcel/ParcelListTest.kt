/*
 * Exercises the home parcel list for a courier and for a sorter. It covers rows, status tabs,
 * paging, reload triggers and the cached first page. It also covers the search drawer's fields and
 * pickers, batch assignment, and the call, navigate, route and scan actions. waitForRows polls
 * until exactly a chosen subset of a name list is visible, so each check covers both what the list
 * shows and what it hides. Drawer helpers rely on order: openPicker indexes the headers reading
 * All, and filter resets the drawer before applying one block and confirming. Started intents are
 * read from Robolectric's shadow activity, and toasts from ShadowToast.
 */
package com.peldevo.delivery.parcel

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.text.AnnotatedString
import com.peldevo.delivery.AppStart
import com.peldevo.delivery.AppStart.Companion.text
import com.peldevo.delivery.Backend
import com.peldevo.delivery.LoggedIn
import com.peldevo.delivery.R
import com.peldevo.delivery.app.AppEvents
import com.peldevo.delivery.entity.delivery.ParcelItem
import com.peldevo.delivery.storage.StorageHub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The home screen's parcel list, as a courier and as a sorter, against the backend stand-in.
 * A tall screen (h1400dp) shows a few rows at once; a full page of ten still runs past its end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1400dp")
class ParcelListTest {
    @get:Rule val start = AppStart()
    private val compose get() = start.compose
    /**
     * Looked up on each access, so a change made here is in the store that the list's later loads
     * read.
     */
    private val store get() = Backend.server.store()

    /**
     * hasText matches a node if any of its text pieces equals the string, so a merged row holding
     * the name counts.
     */
    private fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    /**
     * Polls for up to ten seconds.
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) { shows(text) }

    /** Waits until, of [all], exactly [shown] are on screen. */
    private fun waitForRows(all: List<String>, vararg shown: String) =
        compose.waitUntil(10_000) { all.all { shows(it) == (it in shown) } }

    /** A clickable node whose whole text is [text] (a drawer option, not a list row that contains it). */
    private fun option(text: String) = compose.onNode(
        hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Text, listOf(AnnotatedString(text))))

    /**
     * A label can appear on more than one clickable node; the first match is the one pressed.
     */
    private fun click(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performClick()

    /** The dialog's Confirm (the drawer, always composed, has one too). */
    private fun confirmDialog() = compose.onAllNodes(hasText(text(R.string.ti_confirm)) and hasClickAction()).onLast().performClick()

    /**
     * Robolectric hands back the next recorded startActivity intent, or null once none is left;
     * each call consumes one.
     */
    private fun startedActivity(): Intent? = shadowOf(compose.activity).nextStartedActivity

    // Courier 09000000001 (Carl Courier) holds eleven parcels; the list shows receiver names.
    private val carlsDelivering = listOf("Kana Adams", "Leo Baker", "Mia Clark")
    /**
     * These four are hidden on the default tab and shown one tab at a time in tabsNarrowTheList.
     */
    private val carlsOthers = listOf("Aiko Evans", "Ben Fisher", "Daniel Hill", "Jon Davis")

    @Test @LoggedIn("09000000001", "courier123")
    fun courierSeesTheDeliveringParcelsAndATapOpensTheDetail() {
        // On the default tab only the three delivering rows show and the other four stay hidden.
        waitForRows(carlsDelivering + carlsOthers, *carlsDelivering.toTypedArray())
        compose.onNodeWithText("Carl Courier").assertExists()
        compose.onNodeWithText("Mia Clark").performClick()
        // The detail opened from Mia Clark's row shows tracking number PD0012.
        compose.waitUntil(10_000) { shows(text(R.string.delivery_parcel_detail)) && shows("PD0012") }
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun tabsNarrowTheList() {
        val all = carlsDelivering + carlsOthers
        waitForRows(all, *carlsDelivering.toTypedArray())
        // Each tab shows only its own rows: Delivered shows Aiko and Ben, Backing shows Daniel,
        // Lost shows Jon.
        click(text(R.string.delivery_state_delivered))
        waitForRows(all, "Aiko Evans", "Ben Fisher")
        click(text(R.string.delivery_state_backing))
        waitForRows(all, "Daniel Hill")
        click(text(R.string.delivery_state_lost))
        waitForRows(all, "Jon Davis")
    }

    /**
     * The shorter screen overrides the class's h1400dp, so the footer starts out of view until the
     * list is scrolled to it.
     */
    @Test @Config(qualifiers = "h470dp") @LoggedIn("09000000001", "courier123")
    fun loadMoreBringsTheSecondPage() {
        waitFor("Mia Clark")
        click(text(R.string.ti_all))
        waitFor("Jon Davis")
        // header, tabs, ten rows, then the footer that asks for the next page
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(12)
        // Ivy Ito is on the second page, so her row proves the footer loaded it.
        waitFor("Ivy Ito")
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun pullToRefreshAndTheListEventsReload() {
        waitFor("Mia Clark")
        // Status 99 in the store takes PD0012 off this tab once the swipe down reloads the list.
        store.parcel("PD0012").status = 99
        compose.onNode(hasScrollToIndexAction()).performTouchInput { swipeDown() }
        compose.waitUntil(10_000) { !shows("Mia Clark") }

        store.parcel("PD0011").status = 99
        // The list-changed event reloads the list the same way, without a gesture.
        AppEvents.triggerParcelListChanged()
        compose.waitUntil(10_000) { !shows("Leo Baker") }

        // The store still holds Kana Adams for PD0010, so the new name can only come from the
        // event's item replacing the row.
        AppEvents.triggerParcelStateChanged(ParcelItem(trackingNumber = "PD0010", receiverName = "Kana Adams-Ito"))
        waitFor("Kana Adams-Ito")
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun onlyTheDefaultTabsUnfilteredFirstPageIsCached() {
        waitFor("Mia Clark")
        click(text(R.string.ti_all))
        waitFor("Jon Davis")
        compose.waitForIdle()
        // Switching to All after the default tab leaves the cache holding the default tab's three
        // numbers in this order.
        assertEquals(listOf("PD0012", "PD0011", "PD0010"), StorageHub().delivery.parcelList!!.map { it.trackingNumber })
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun theCouriersStatePickerHasNoUnassigned() {
        waitFor("Mia Clark")
        click(text(R.string.ti_search))
        compose.waitForIdle()
        // Index 2 is the state picker; for a courier it offers Assigned but no Unassigned option.
        openPicker(2)
        option(text(R.string.delivery_state_assigned)).assertExists()
        assertFalse(shows(text(R.string.delivery_state_unassigned)))
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun callConfirmsAndDialsOnceThePermissionIsGranted() {
        // The first row's call button asks for confirmation first; only after Confirm does the app
        // start ACTION_CALL for tel:0312345012.
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.CALL_PHONE)
        waitFor("Mia Clark")
        click(text(R.string.delivery_call))
        waitFor(text(R.string.ti_dial_confirm))
        confirmDialog()
        compose.waitForIdle()
        val intent = startedActivity()!!
        assertEquals(Intent.ACTION_CALL, intent.action)
        assertEquals("tel:0312345012", intent.dataString)
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun callWithoutThePermissionDialsNothing() {
        waitFor("Mia Clark")
        click(text(R.string.delivery_call))
        waitFor(text(R.string.ti_dial_confirm))
        confirmDialog()
        compose.waitForIdle()
        // generateSequence stops at the first null, so this drains every recorded intent and
        // checks none of them is a call.
        assertTrue(generateSequence { startedActivity() }.none { it.action == Intent.ACTION_CALL })
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun navigateOpensTheMapAppAtTheAddress() {
        waitFor("Mia Clark")
        click(text(R.string.delivery_navigate))
        // The first row is PD0012, and its geo URI is built from its lat, lng and address.
        val intent = startedActivity()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("com.google.android.apps.maps", intent.`package`)
        val parcel = store.parcel("PD0012")
        assertEquals("geo:${parcel.lat},${parcel.lng}?q=${parcel.address}", intent.dataString)
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun navigateWithoutAMapAppSaysSo() {
        // With checkActivities on, Robolectric cannot resolve the Maps intent, so the app shows
        // its not-installed toast.
        shadowOf(AppStart.app).checkActivities(true)
        waitFor("Mia Clark")
        click(text(R.string.delivery_navigate))
        assertEquals(text(R.string.location_google_maps_not_installed), ShadowToast.getTextOfLatestToast())
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun backTwiceLeaves() {
        waitFor("Mia Clark")
        // the hint window is 2 s from the last press, the first press counting from boot time 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The first press, 3 s past boot time 0, is outside the 2 s window, so it shows the hint
        // and keeps the activity; the second, within 2 s of it, finishes the activity.
        compose.activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
        assertEquals(text(R.string.ti_back_exit_hint), ShadowToast.getTextOfLatestToast())
        assertFalse(compose.activity.isFinishing)
        compose.activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
        assertTrue(compose.activity.isFinishing)
    }

    // Sorter 1 (shop 1) sees 24 parcels; the rows show titles, courier and area. These are the four delivering ones.
    private val delivering = listOf("Phone case", "Coffee beans", "Shoes", "Books")

    /**
     * Resetting first stops each call from keeping earlier criteria, so filter with an empty block
     * brings back the full list.
     */
    private fun filter(block: () -> Unit) {
        click(text(R.string.ti_search))
        compose.waitForIdle()
        click(text(R.string.ti_reset))
        block()
        click(text(R.string.ti_confirm))
    }

    /**
     * Text fields by position: the sorter test types a tracking number into 0, a name into 1 and a
     * phone number into 2.
     */
    private fun type(field: Int, value: String) = compose.onAllNodes(hasSetTextAction())[field].performTextInput(value)

    /** The drawer's picker headers showing [text] (its options carry a selected state, the headers don't). */
    private fun headers(text: String) =
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Text, listOf(AnnotatedString(text)))
                and hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Selected))

    /** Opens the drawer's picker [picker] (0 area, 1 courier, 2 state; each headed "All"). */
    private fun openPicker(picker: Int) = headers(text(R.string.ti_all))[picker].performClick()

    /** Picks [value] in picker [picker], whose header then shows it. */
    private fun pick(picker: Int, value: String) {
        openPicker(picker)
        option(value).performClick()
        // A single header showing the value means the picker closed and took the choice.
        compose.waitUntil(10_000) { headers(value).fetchSemanticsNodes().size == 1 }
    }

    @Test @LoggedIn("sorter1@example.com", "sorter123")
    fun sorterFiltersNarrowTheList() {
        // Each criterion on its own narrows the four delivering rows: the tracking number, name,
        // phone and courier leave one row, the North area two.
        waitForRows(delivering, *delivering.toTypedArray())
        filter { type(0, "PD0011") }
        waitForRows(delivering, "Shoes")
        filter { type(1, "Noah") }
        waitForRows(delivering, "Phone case")
        filter { type(2, "0312345012") }
        waitForRows(delivering, "Coffee beans")
        filter { pick(1, "Cora Runner") }
        waitForRows(delivering, "Phone case")
        filter { pick(0, "North") }
        waitForRows(delivering, "Coffee beans", "Books")
        filter { }
        waitForRows(delivering, *delivering.toTypedArray())

        // The All tab with the Unassigned state lists the four unassigned rows and hides Phone
        // case.
        click(text(R.string.ti_all))
        filter { pick(2, text(R.string.delivery_state_unassigned)) }
        val unassigned = listOf("Desk lamp", "Tea set", "Jacket", "Headphones")
        compose.waitUntil(10_000) { unassigned.all { shows(it) } && !shows("Phone case") }
    }

    @Test @LoggedIn("sorter1@example.com", "sorter123")
    fun batchAssignGivesTheAreasUnassignedParcelsToTheTickedCouriers() {
        waitFor("Phone case")
        click(text(R.string.ti_all))
        filter { pick(2, text(R.string.delivery_state_unassigned)) }
        val unassigned = listOf("Desk lamp", "Tea set", "Jacket", "Headphones")
        waitForRows(unassigned, *unassigned.toTypedArray())
        // The batch dialog takes an area, North, and a ticked courier, Carl Courier, then
        // confirms.
        click(text(R.string.delivery_assign_multiple))
        waitFor(text(R.string.ti_select_hint))
        click(text(R.string.ti_select_hint))
        waitFor("North")
        click("North")
        waitFor("Carl Courier")
        click("Carl Courier")
        click(text(R.string.ti_confirm))
        compose.waitUntil(10_000) { store.parcel("PD0004").deliveryUid == 3L }
        assertEquals(3L, store.parcel("PD0005").deliveryUid)
        // PD0006 keeps uid 0, so only the chosen area's unassigned parcels were handed to the
        // courier.
        assertEquals(0L, store.parcel("PD0006").deliveryUid)
        // Back on the list, North's two are no longer unassigned, without a refresh.
        waitForRows(unassigned, "Jacket", "Headphones")
        assertEquals("success", ShadowToast.getTextOfLatestToast()) // the server's message wins over the app's own
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun routeAndScanOpenOnceTheirPermissionsAreGranted() {
        // Route needs both location permissions and Scan needs the camera; the Scan label matches
        // more than one clickable node, and the last is pressed.
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        waitFor("Mia Clark")
        click(text(R.string.delivery_route_navigation))
        compose.waitUntil(10_000) { shows(text(R.string.delivery_map)) }
        compose.activity.onBackPressedDispatcher.onBackPressed()
        waitFor("Mia Clark")
        compose.onAllNodes(hasText(text(R.string.delivery_scan)) and hasClickAction()).onLast().performClick()
        compose.waitUntil(10_000) { !shows("Mia Clark") && shows(text(R.string.delivery_scan)) }
    }
}
