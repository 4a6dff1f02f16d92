/*
 * Keeps the splash screen on display while the shared state value is true, reading it on each
 * check.
 */
package com.calsaza.frame.ui.activity

import androidx.compose.runtime.MutableState
import androidx.core.splashscreen.SplashScreen

internal class SplashCondition(private val mState: MutableState<Boolean>) : SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean {
        return mState.value
    }
}
