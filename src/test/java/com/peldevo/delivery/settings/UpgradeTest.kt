/*
 * Checks the update dialog against a version set on the test backend. An optional upgrade opens
 * the store page, and its cancel snoozes automatic checks for 24 hours. A forced upgrade ignores
 * the snooze and offers only exit. The manual check from Settings ignores the snooze, or toasts
 * that the app is current. Time runs on the main looper's virtual clock: advance(3) fires the
 * check scheduled at launch. resumeAndCheck finds the coroutine a resume adds to CoroutineRunner's
 * scope by diffing its child jobs, then waits until that coroutine finishes.
 */
package com.peldevo.delivery.settings

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import com.calsaza.frame.util.CoroutineRunner
import com.peldevo.delivery.AppStart
import com.peldevo.delivery.AppStart.Companion.text
import com.peldevo.delivery.Backend
import com.peldevo.delivery.LoggedIn
import com.peldevo.delivery.R
import com.peldevo.delivery.manager.UpgradeManager
import com.peldevo.delivery.storage.SynthesisStorage
import com.peldevo.delivery.ui.component.VersionDialogConfig
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The automatic check 3 s after each resume, the manual one from Settings, and the dialog's buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class UpgradeTest {
    /**
     * The RuleChain below applies this rule inside the reset rule, so the dialog state is cleared
     * before the app starts and again after it stops.
     */
    private val start = AppStart()
    private val compose get() = start.compose

    /** The dialog state lives in UpgradeManager's companion, which outlasts a test: each test starts and ends without a dialog. */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // A freshly built VersionDialogConfig is treated as the state with no dialog shown.
        override fun before() { UpgradeManager.versionDialogConfig.value = VersionDialogConfig() }
        override fun after() { UpgradeManager.versionDialogConfig.value = VersionDialogConfig() }
    }).around(start)

    /**
     * Does not throw, so it serves both to wait for a text and to assert that a text is absent.
     */
    private fun has(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    private fun waitFor(text: String) = compose.waitUntil(10_000) { has(text) }

    /** Waits for a condition outside the UI, letting the main looper run the tasks that network replies post. */
    private fun until(condition: () -> Boolean) = compose.waitUntil(10_000) { compose.waitForIdle(); condition() }

    /**
     * Only moves the looper clock; the UI may still lag, which is why waitFor or until follows
     * each call.
     */
    private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The tasks running in the app-wide scope of CoroutineRunner, where MainActivity starts its check. */
    private fun appTasks(): Set<Job> {
        // The field is private, so it is read by reflection; the object instance itself is passed
        // to get.
        val field = CoroutineRunner::class.java.getDeclaredField("scope").apply { isAccessible = true }
        // The scope must carry a Job (!!). Its children are the coroutines still running, copied
        // into a set so that two snapshots can be diffed.
        return (field.get(CoroutineRunner) as CoroutineScope).coroutineContext[Job]!!.children.toSet()
    }

    /** Pauses and resumes the app, runs the check's 3 s timer and waits until the check (and its call) has ended. */
    private fun resumeAndCheck() {
        val before = appTasks()
        // Going to STARTED first pauses the activity, so that moving to RESUMED fires a real
        // resume.
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        // Jobs that existed before are subtracted, so only this resume's check is awaited; if the
        // resume started none, the set is empty and the wait ends at once.
        val check = appTasks() - before
        advance(3)
        until { check.none { it.isActive } }
    }

    @Test
    fun optionalUpgradeOpensTheBrowserAndCancelSnoozesIt() {
        Backend.server.store().setVersion("2.3.0", false, "Faster scans", "https://store.example/app2")
        // No resume is needed here: launch already scheduled a check, and this fires its 3 s
        // delay.
        advance(3)
        waitFor(text(R.string.version_new))
        compose.onNodeWithText("V2.3.0").assertExists()
        compose.onNodeWithText("Faster scans").assertExists()

        compose.onNodeWithText(text(R.string.version_upgrade)).performClick()
        // Pops the intent that the upgrade tap started; the dialog is still open afterwards, since
        // cancel is tapped next.
        val intent = shadowOf(AppStart.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://store.example/app2", intent.dataString)

        compose.onNodeWithText(text(R.string.ti_cancel)).performClick()
        compose.waitForIdle()
        assertTrue(!has(text(R.string.version_new)))
        // Cancel must store a positive snooze timestamp.
        assertTrue(SynthesisStorage().upgradeIgnoreTime > 0)
        // Snoozed: the next resume does not ask again ...
        resumeAndCheck()
        assertTrue(!has(text(R.string.version_new)))
        // ... until 24 hours have passed.
        SynthesisStorage().upgradeIgnoreTime = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25)
        resumeAndCheck()
        waitFor(text(R.string.version_new))
    }

    @Test
    fun forcedUpgradeIgnoresTheSnoozeAndOffersOnlyExit() {
        Backend.server.store().setVersion("3.0", true, "", "https://store.example/app3")
        // A snooze set to now would hide an optional dialog; a forced one must show anyway.
        SynthesisStorage().upgradeIgnoreTime = System.currentTimeMillis()
        advance(3)
        waitFor(text(R.string.version_exit))
        assertTrue(!has(text(R.string.ti_cancel)))
        compose.onNodeWithText(text(R.string.version_exit)).performClick()
        // Exit must finish the activity.
        assertTrue(compose.activity.isFinishing)
    }

    @Test @LoggedIn("09000000001", "courier123")
    fun manualCheckShowsTheDialogDespiteTheSnoozeOrTellsItIsTheLatest() {
        compose.waitUntil(10_000) { has("Carl Courier") }
        compose.onNodeWithText("Carl Courier").performClick()
        waitFor(text(R.string.version))
        compose.onNodeWithText(text(R.string.version)).performClick()
        // This first manual check runs before this test sets any version, so it must end in the
        // toast instead of a dialog.
        until { ShadowToast.getTextOfLatestToast() == text(R.string.version_already_latest) }

        Backend.server.store().setVersion("2.2.1", false, "", "https://store.example/app")
        // A snooze set just now must not stop a manual check from showing the dialog.
        SynthesisStorage().upgradeIgnoreTime = System.currentTimeMillis()
        compose.onNodeWithText(text(R.string.version)).performClick()
        waitFor(text(R.string.version_new))
        compose.onNodeWithText("V2.2.1").assertExists()
    }
}
