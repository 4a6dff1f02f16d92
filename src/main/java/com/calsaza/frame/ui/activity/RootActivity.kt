/*
 * Base activity that applies a stored language to its context, can hold a splash screen for a
 * fixed delay, and sets its Compose content from the overridable ContentView. A subclass turns on
 * the splash by returning true from needSplash. The splash shares a Boolean state with
 * SplashCondition and stays up until a timer clears it. onCreate installs the splash before
 * calling super.onCreate and then sets the content.
 */
package com.calsaza.frame.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.calsaza.frame.util.CoroutineRunner
import app.cache.language.LanguageStore
import locale.LocaleWrapper

open class RootActivity : ComponentActivity() {
    open fun needSplash(): Boolean = false

    @Composable
    open fun ContentView() {

    }

    override fun attachBaseContext(baseContext: Context) {
        LocaleWrapper.prepare()
        // orEmpty turns a missing language code into an empty string, so that case takes the reset
        // branch below.
        val setLang = LanguageStore().getLanguageCode().orEmpty()
        if (setLang.isNotEmpty()) {
            super.attachBaseContext(LocaleWrapper.wrap(baseContext, setLang))
        } else {
            // With no stored language, the locale wrapper is reset and the base context is passed
            // on unwrapped.
            LocaleWrapper.reset()
            super.attachBaseContext(baseContext)
        }
    }

    /**
     * registerForActivityResult has to be called before the activity reaches STARTED, so call this
     * during setup, such as from a field initializer.
     */
    fun createResultLauncher(onResult: (ActivityResult?) -> Unit): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult(), onResult)
    }

    private fun startSplash() {
        val isVisible = mutableStateOf(true)
        installSplashScreen().setKeepOnScreenCondition(SplashCondition(isVisible))
        // Keeps the splash visible until the splash delay has elapsed
        CoroutineRunner.startTimer(delayMillis = 2000L) {
            // The 2000 ms wait runs without holding the calling thread, so the keep-on-screen
            // condition stays true until it ends.
            isVisible.value = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to run before super.onCreate, which is why the splash is started
        // first.
        if (needSplash()) {
            startSplash()
        }
        super.onCreate(savedInstanceState)
        setContent {
            ContentView()
        }
    }
}
