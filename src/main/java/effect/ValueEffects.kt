package effect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Effects keyed on plain values.
 */
object ValueEffects {
    /** Runs [action] on first composition and again whenever one of [keys] changes. */
    @Composable
    fun OnValueChanged(vararg keys: Any?, action: () -> Unit) {
        LaunchedEffect(*keys) {
            action()
        }
    }
}
