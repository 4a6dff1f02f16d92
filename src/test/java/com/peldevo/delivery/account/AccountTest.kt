package com.peldevo.delivery.account

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.peldevo.delivery.AppStart
import com.peldevo.delivery.AppStart.Companion.text
import com.peldevo.delivery.Backend
import com.peldevo.delivery.LoggedIn
import com.peldevo.delivery.R
import com.peldevo.delivery.app.AppEvents
import com.peldevo.delivery.storage.StorageHub
import com.peldevo.delivery.ui.activity.MainActivity
import com.peldevo.delivery.ui.navigation.AppRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import util.BackStackHelper
import java.io.File

private typealias Compose = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

/** The text field labelled [label] (the label is merged into the field's node). */
private fun Compose.field(label: Int): SemanticsNodeInteraction =
    onAllNodes(hasSetTextAction() and hasText(text(label))).onFirst()

private fun Compose.type(label: Int, value: String) = field(label).performTextInput(value)

/** The clickable node showing [label] (a button, a cell, a dialog item). */
private fun Compose.button(label: String): SemanticsNodeInteraction =
    onAllNodes(hasClickAction() and hasText(label)).onFirst()

private fun Compose.waitForText(value: String) = try {
    waitUntil(10_000) {
        onAllNodes(hasText(value, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }
} catch (e: Throwable) {
    throw AssertionError("no '$value'; latest toast: ${ShadowToast.getTextOfLatestToast()}", e)
}

private fun Compose.waitForToast(value: String) = waitUntil(10_000) {
    waitForIdle()
    ShadowToast.showedToast(value)
}

/** Types the account and password on the Login screen and presses Login (or, with [goKey], the keyboard's Go). */
private fun Compose.login(account: String, password: String, goKey: Boolean = false) {
    field(R.string.generic_account).performTextReplacement(account)
    field(R.string.generic_password).performTextReplacement(password)
    if (goKey) field(R.string.generic_password).performImeAction() else button(text(R.string.account_login)).performClick()
}

/** Sends a captcha from the open Register/Reset screen and types the code the stand-in issued for [account]. */
private fun Compose.sendCaptcha(account: String) {
    button(text(R.string.account_captcha_send)).performClick()
    waitUntil(10_000) { Backend.server.store().lastCaptcha(account) != null }
    waitForToast("success")
    // The countdown replaces the send button.
    onAllNodes(hasText(text(R.string.account_captcha_send))).assertCountEquals(0)
    type(R.string.account_captcha, Backend.server.store().lastCaptcha(account)!!)
}

/** Counts the emissions of AppEvents.tokenExpiredTime, from before the app starts. */
private class ExpiryEvents : ExternalResource() {
    var count = 0
    private var job: Job? = null

    override fun before() {
        job = CoroutineScope(Dispatchers.Main).launch(start = CoroutineStart.UNDISPATCHED) {
            AppEvents.tokenExpiredTime.collect { count++ }
        }
    }

    override fun after() {
        job?.cancel()
    }
}

/** Login, the privacy page, the password change from Settings, an expired token. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val expiryEvents = ExpiryEvents()
    private val start = AppStart()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(expiryEvents).around(start)
    private val compose get() = start.compose

    /**
     * Login stays disabled until both fields are filled; a wrong password shows the server's message; the right
     * one, sent with the Go key, stores the login and opens Home.
     */
    @Test fun loginWrongThenRightPassword() {
        compose.type(R.string.generic_account, "09000000001")
        compose.button(text(R.string.account_login)).assertIsNotEnabled()
        compose.login("09000000001", "wrong")
        compose.waitForToast("Wrong username or password")

        compose.login("09000000001", "courier123", goKey = true)
        compose.waitForText("Carl Courier")
        val account = StorageHub().account
        assertTrue(account.login)
        assertEquals("09000000001", Backend.server.store().userOfToken(account.token)?.username)
        assertEquals("09000000001", account.profileInfo?.account)
    }

    /** A login to another account than the stored profile's clears the cache. */
    @Test fun anotherAccountsLoginClearsTheCache() {
        start.storeLogin("sorter1@example.com", "sorter123")
        StorageHub().account.login = false
        val cached = File(AppStart.app.cacheDir, "cached.json").apply { writeText("{}") }

        compose.login("09000000001", "courier123")
        compose.waitForText("Carl Courier")
        assertFalse(cached.exists())
    }

    /** The privacy link opens the WebView on the stand-in's privacy page. */
    @Test fun privacyPageLoads() {
        compose.button(text(R.string.account_privacy)).performClick()
        compose.waitForIdle()
        val url = shadowOf(compose.activity.window.decorView.find<WebView>()).lastLoadedUrl
        assertEquals(Backend.server.baseUrl() + "api/index/privacy.html", url)
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { assertEquals(200, it.code) }
    }

    /** From Settings, differing new passwords are refused; a matching change is stored by the stand-in. */
    @Test @LoggedIn("09000000001", "courier123")
    fun passwordChangeFromSettings() {
        compose.waitForText("Carl Courier")
        compose.onAllNodes(hasClickAction() and hasText("Carl Courier", substring = true)).onFirst().performClick()
        compose.button(text(R.string.account_password_change)).performClick()
        compose.type(R.string.account_password_old, "courier123")
        compose.type(R.string.account_password_new, "newpass1")
        compose.type(R.string.account_password_confirm, "newpass2")
        compose.button(text(R.string.ti_confirm)).performClick()
        compose.waitForToast(text(R.string.account_password_inconsistent))

        compose.field(R.string.account_password_confirm).performTextReplacement("newpass1")
        compose.field(R.string.account_password_confirm).performImeAction()
        compose.waitForToast("success")
        assertEquals("newpass1", Backend.server.store().user("09000000001").password)
        compose.waitForText(text(R.string.settings_cache))
    }

    /** A stored login whose token the stand-in expired is sent back to Login, once, with the toast. */
    @Test @LoggedIn("09000000001", "courier123", expired = true)
    fun expiredTokenReturnsToLogin() {
        compose.waitForText(text(R.string.account_welcome))
        compose.waitForToast(text(R.string.account_token_expired))
        assertEquals(1, expiryEvents.count)
        assertFalse(StorageHub().account.login)
        assertEquals(listOf("Account", AppRouter.Account.LoginScreen.route), BackStackHelper.lastRoutes)
    }
}

/** Register, opened from Login's link. */
@RunWith(RobolectricTestRunner::class)
class AccountRegisterTest {
    @get:Rule val start = AppStart()
    private val compose get() = start.compose

    /** By phone: the account is the picked country code followed by the number. */
    @Test fun registerACourierWhoThenLogsIn() {
        val phone = "869012345678"
        compose.button(text(R.string.account_register)).performClick()
        compose.button(text(R.string.generic_phone)).performClick()
        compose.type(R.string.generic_phone, "9012345678")
        compose.button("+81").performClick()
        compose.button("+86").performClick()
        compose.type(R.string.generic_password, "secret1")
        compose.type(R.string.account_first_name, "Nina")
        compose.type(R.string.account_last_name, "New")
        compose.button(text(R.string.account_role_select)).performClick()
        compose.button(text(R.string.account_role_courier)).performClick()
        compose.button(text(R.string.account_shop_select)).performClick()
        compose.waitForText("Harbor Depot")
        compose.button("Harbor Depot").performClick()
        // The mistake: no captcha sent yet.
        compose.button(text(R.string.account_register)).performClick()
        compose.waitForToast(text(R.string.account_captcha_required))

        compose.sendCaptcha(phone)
        compose.button(text(R.string.account_register)).performClick()
        compose.waitForText(text(R.string.account_welcome))
        assertEquals(2L, Backend.server.store().user(phone).shopId)

        compose.login(phone, "secret1")
        compose.waitForText("Nina New")
    }
}

/** Password reset, opened from Login's link. */
@RunWith(RobolectricTestRunner::class)
class AccountPasswordResetTest {
    @get:Rule val start = AppStart()
    private val compose get() = start.compose

    @Test fun resetThenLogInWithTheNewPassword() {
        val mail = "sorter1@example.com"
        compose.button(text(R.string.account_password_forgot)).performClick()
        compose.type(R.string.generic_mail, mail)
        compose.sendCaptcha(mail)
        compose.type(R.string.account_password_new, "fresh123")
        compose.type(R.string.account_password_confirm, "fresh124")
        // The mistake: the two passwords differ.
        compose.button(text(R.string.ti_confirm)).performClick()
        compose.waitForToast(text(R.string.account_password_inconsistent))

        compose.field(R.string.account_password_confirm).performTextReplacement("fresh123")
        compose.field(R.string.account_password_confirm).performImeAction()
        compose.waitForText(text(R.string.account_welcome))
        compose.login(mail, "fresh123")
        compose.waitForText("Sam Sorter")
    }
}

private inline fun <reified T : View> View.find(): T = findOrNull(T::class.java)!!

private fun <T : View> View.findOrNull(type: Class<T>): T? {
    if (type.isInstance(this)) return type.cast(this)
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findOrNull(type)?.let { return it }
    return null
}
