/*
 * Drives the Settings screen under Robolectric as a logged-in user and checks each action's effect
 * beyond the UI. Logout clears the stored account and the backend's token, and leaves the back
 * stack empty. A language pick stores its code and recreates the screens in that language.
 * Clearing the cache empties the cache directory and the MMKV keys containing "cache.", while the
 * login stays. Each test reaches Settings through openSettings, and waitFor polls the semantics
 * tree for up to 10 s.
 */
package com.peldevo.delivery.settings

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.peldevo.delivery.AppStart
import com.peldevo.delivery.AppStart.Companion.text
import com.peldevo.delivery.Backend
import com.peldevo.delivery.LoggedIn
import com.peldevo.delivery.R
import com.peldevo.delivery.storage.StorageHub
import android.text.format.Formatter
import com.peldevo.delivery.entity.bill.BillDailyInfo
import com.peldevo.delivery.entity.bill.BillSummaryInfo
import com.tencent.mmkv.MMKV
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Settings from the parcel list header: logout, language, clear cache. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class SettingsTest {
    @get:Rule val start = AppStart()
    private val compose get() = start.compose

    /**
     * Searches the unmerged tree so a label inside a merged row still counts; waitUntil throws if
     * nothing matches within 10_000 ms.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    /**
     * idleFor runs the main-looper tasks that fall due within that span of virtual time, such as
     * the toast, and waitForIdle then lets composition settle before the asserts.
     */
    private fun idle(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        compose.waitForIdle()
    }

    /** From the parcel list, a tap on the name header opens Settings. */
    private fun openSettings() {
        waitFor("Carl Courier")
        compose.onNodeWithText("Carl Courier").performClick()
        waitFor(text(R.string.settings_cache))
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun logoutReturnsToLoginAndEndsTheToken() {
        // The token is read before logout so the backend lookup afterwards can show that the
        // server session ended, not only the local copy.
        val token = StorageHub().account.token
        openSettings()
        compose.onNodeWithText(text(R.string.account_logout)).performClick()
        // Logout goes through a confirmation dialog; without this tap nothing is cleared.
        compose.onNodeWithText(text(R.string.ti_confirm)).performClick()
        waitFor(text(R.string.account_welcome))
        assertFalse(StorageHub().account.hasLogin())
        assertNull(StorageHub().account.token)
        // The backend's store must no longer map the old token to any user.
        assertNull(Backend.server.store().userOfToken(token))
        // The back stack was cleared: Back on Login leaves the app.
        val activity = compose.activity
        // Back must be dispatched on the UI thread; with Login as the only entry left, it finishes
        // the activity.
        compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        assertTrue(activity.isFinishing)
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun pickedLanguageShowsTheScreensInItAfterRecreation() {
        openSettings()
        compose.onNodeWithText(text(R.string.language)).performClick()
        compose.onNodeWithText("日本語").performClick()
        idle(1)
        assertEquals(text(R.string.language_change_wait), ShadowToast.getTextOfLatestToast())
        // The pick is persisted as "ja" before the activity is recreated.
        assertEquals("ja", StorageHub().frame.getLanguageCode())
        // The recreated activity shows the language screen again, in Japanese.
        waitFor("言語")
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        // Back from the language screen must land on Settings, which must now show its labels in
        // Japanese.
        waitFor("設定")
        compose.onNodeWithText("請求").assertExists()
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun clearCacheEmptiesTheCacheAndKeepsTheLogin() {
        val app = AppStart.app
        // The file sits in a subfolder, so the empty listing asserted later also shows that nested
        // directories are removed, not only top-level files.
        File(app.cacheDir, "img").apply { mkdirs() }.resolve("a.jpg").writeBytes(ByteArray(4096))
        // Stored bill data is seeded so the final check on MMKV keys runs against data that
        // existed before the clear.
        StorageHub().bill.billSummaryInfo = BillSummaryInfo()
        StorageHub().bill.setBillDailyInfo("2024-01-02", BillDailyInfo())
        openSettings()
        // The expected label is built with the same Formatter and context, so the unit and
        // rounding match the screen's for 4096 bytes.
        waitFor(Formatter.formatFileSize(app, 4096))
        compose.onNodeWithText(text(R.string.settings_cache)).performClick()
        compose.onNodeWithText(text(R.string.ti_confirm)).performClick()
        idle(1)
        // After the clear, the size label must drop to the formatted size of 0 bytes.
        waitFor(Formatter.formatFileSize(app, 0))
        assertEquals(text(R.string.settings_cache_cleared), ShadowToast.getTextOfLatestToast())
        // listFiles is non-null because cacheDir itself still exists; only its contents must be
        // gone.
        assertEquals(emptyList<File>(), app.cacheDir.listFiles()!!.toList())
        assertEquals(emptyList<String>(), MMKV.defaultMMKV().allKeys()!!.filter { it.contains("cache.") })
        // Clearing the cache must not touch the account storage.
        assertTrue(StorageHub().account.hasLogin())
    }
}
