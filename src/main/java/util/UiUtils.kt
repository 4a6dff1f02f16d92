package util

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calsaza.frame.ui.component.FrameResources

/**
 * Text helpers shared by the framework components: a label is given as a string resource id
 * (0 = none) and/or a literal string, and the literal wins.
 */

/** True when there is something to show: a non-empty [text] or a resource [id] other than 0. */
fun hasText(@StringRes id: Int, text: String?): Boolean = !text.isNullOrEmpty() || id != 0

/**
 * The string to draw: [text] when not empty, else the string [id] when not 0, else the
 * framework's placeholder when [placeholderEnabled], else "".
 */
@Composable
fun resolveText(@StringRes id: Int, text: String?, placeholderEnabled: Boolean): String = when {
    !text.isNullOrEmpty() -> text
    id != 0 -> stringResource(id)
    placeholderEnabled -> stringResource(FrameResources.textPlaceholder)
    else -> ""
}

/** [fraction] of the screen height, e.g. 0.6f for a dialog body that may take 60 % of it. */
@Composable
fun fractionOfScreenHeight(fraction: Float): Dp = (LocalConfiguration.current.screenHeightDp * fraction).dp
