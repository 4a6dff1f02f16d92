package modifier

import androidx.compose.foundation.clickable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Like clickable, but a click within [intervalMs] of the last accepted one is ignored.
 */
fun Modifier.debounceClickable(intervalMs: Long = 500, onClick: () -> Unit): Modifier = composed {
    var lastClickMillis by remember { mutableLongStateOf(0L) }
    clickable {
        val now = System.currentTimeMillis()
        if (now - lastClickMillis >= intervalMs) {
            lastClickMillis = now
            onClick()
        }
    }
}
