/*
 * Renders the screen's app bar from a TitleBarConfig. The title comes from resolveText over the
 * config's text id and value. The navigation slot holds a back button only when the config asks
 * for one, and the config's rightView fills the actions slot as it stands. Back taps go to the
 * optional callback.
 */
package com.calsaza.frame.ui.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import util.resolveText

/**
 * The screen's top bar on the primary colour: one-line 18sp title, a back arrow when
 * [TitleBarConfig.backActionVisible], and the config's right-hand actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TiTitleBar(
    config: TitleBarConfig,
    onBackActionClick: (() -> Unit)? = null,
) {
    // Only the container, navigation icon and title colours are set here; the action icon colour
    // keeps the topAppBarColors default.
    TopAppBar(
        title = {
            Text(
                text = resolveText(config.textId, config.textValue, false),
                fontSize = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        navigationIcon = {
            if (config.backActionVisible) {
                // With backActionVisible true and onBackActionClick null, the arrow still shows,
                // but tapping it does nothing.
                IconButton(onClick = { onBackActionClick?.invoke() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        actions = config.rightView,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.primary,
            navigationIconContentColor = MaterialTheme.colorScheme.onPrimary,
            titleContentColor = MaterialTheme.colorScheme.onPrimary,
        ),
    )
}
