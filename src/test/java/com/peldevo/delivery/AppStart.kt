package com.peldevo.delivery

import android.app.Application
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.peldevo.delivery.entity.account.LoginInfo
import com.peldevo.delivery.storage.StorageHub
import com.peldevo.delivery.ui.activity.MainActivity
import json.JsonMapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import stub.backend.BackendServer

/** The backend stand-in of stubs/server, started once per test JVM; the app's base URL setting points at it. */
object Backend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("delivery.host.url", it.baseUrl()) }
    }
}

/**
 * A test method that starts with this login stored, as a successful login leaves it; with [expired] the stand-in
 * has expired its token before the app starts.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class LoggedIn(val username: String, val password: String, val expired: Boolean = false)

/**
 * Starts the app as Android does: Robolectric has created the manifest's Application (BaseApplication); this runs the
 * manifest's androidx.startup provider, which Robolectric leaves out
 * (the backend stand-in's data is put back to its seed first) (it brings the process lifecycle to CREATED, so the
 * app initializers run), stores the [LoggedIn] login if the test has one, and then MainActivity starts through [compose].
 */
class AppStart(val compose: AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity> =
                   createAndroidComposeRule<MainActivity>()) : TestRule {

    override fun apply(base: Statement, description: Description): Statement {
        val start = object : Statement() {
            override fun evaluate() {
                Backend.server.reset()
                Robolectric.setupContentProvider(InitializationProvider::class.java, "com.peldevo.delivery.androidx-startup")
                description.getAnnotation(LoggedIn::class.java)?.let {
                    storeLogin(it.username, it.password)
                    if (it.expired) Backend.server.store().expireTokens()
                }
                compose.apply(base, description).evaluate()
            }
        }
        return start
    }

    /** Logs in at the stand-in and stores what AccountLoginViewModel stores after a successful login. */
    fun storeLogin(username: String, password: String) {
        val body = """{"Username":"$username","Password":"$password"}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(Backend.server.baseUrl() + "api/index/login").post(body).build()
        val json = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        val info = JsonMapper.adapter(LoginInfo::class.java).fromJson(json)!!.data!!
        StorageHub().account.apply {
            login = true
            token = info.token
            profileInfo = info.profileInfo
        }
    }

    companion object {
        val app: Application get() = ApplicationProvider.getApplicationContext()
        fun text(id: Int, vararg args: Any): String = app.getString(id, *args)
    }
}
