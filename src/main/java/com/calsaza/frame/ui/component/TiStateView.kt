/*
 * Renders an empty-list placeholder that is either a spinner or an icon-and-message pair,
 * switching on isLoading. showError only animates the icon, while the message stays visible
 * whenever loading is off.
 */
package com.calsaza.frame.ui.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The state shown in place of an empty list: a spinner while [isLoading]; otherwise the state
 * icon (faded in while [showError], clickable with [onIconClick]) above [text] or [textRes].
 */
@Composable
fun RenderStateView(
    modifier: Modifier = Modifier,
    isLoading: Boolean = true,
    showError: Boolean = true,
    @DrawableRes iconRes: Int = FrameResources.stateIcon,
    @StringRes textRes: Int = FrameResources.stateText,
    text: String? = null,
    textColor: Color? = null,
    onIconClick: (() -> Unit)? = null,
) {
    // The 50dp vertical padding keeps the state away from the list's edges.
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 50.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (isLoading) {
            // Shares the 36dp indicator defined in TiLoadingDialog.kt.
            loadingView()
        } else {
            // With fade-only transitions, the icon keeps its space until the exit finishes, after
            // which the text below moves up.
            AnimatedVisibility(visible = showError, enter = fadeIn(), exit = fadeOut()) {
                // The 18dp bottom padding is inside the 150dp size, leaving 132dp of height for
                // the image.
                TiIcon(
                    resId = iconRes,
                    modifier = Modifier.size(150.dp).padding(bottom = 18.dp),
                    onClick = onIconClick,
                )
            }
            // placeholderEnabled is false, so an empty message draws nothing. A null textColor
            // falls back to onBackground.
            TiText(
                textRes = textRes,
                text = text,
                placeholderEnabled = false,
                color = textColor ?: MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.ExtraLight,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
