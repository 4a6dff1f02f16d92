/*
 * Shows the privacy page in a web view inside the app's titled TiScreen layout. The page address
 * comes from BuildConfig.HOST_URL plus a fixed path, and the view model only provides the uiState
 * that TiScreen takes.
 */
package com.peldevo.delivery.ui.screen.account.privacy

import android.annotation.SuppressLint
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.peldevo.delivery.BuildConfig
import com.peldevo.delivery.R
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.calsaza.frame.ui.component.TiScreen
import com.calsaza.frame.ui.component.TitleBarConfig
import app.screen.ScreenController

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun AccountPrivacyScreen(
    screenController: ScreenController,
    viewModel: AccountRegisterViewModel = viewModel(),
) {

    // The path is appended with no separator, so HOST_URL must end with a slash.
    val state = rememberWebViewState(url = BuildConfig.HOST_URL + "api/index/privacy.html")

    TiScreen(
        screenController = screenController,
        uiState = viewModel.uiState,
        titleBarConfig = TitleBarConfig(R.string.account_privacy),
        backgroundColor = MaterialTheme.colorScheme.background,
        content = {
            WebView(
                state = state, onCreated = { webView ->
                    webView.settings.javaScriptEnabled = true
                })
        },
    )
}
