/*
 * Helpers for passing a Coil ImageLoader through composition, falling back to Coil's app-wide
 * loader when none is provided.
 */
package imageloader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.Coil

/**
 * Using the default argument creates a new static local on each call, so keep the returned
 * instance for both providing and reading.
 */
fun asLocal(
  local: ProvidableCompositionLocal<ImageLoader?> = staticCompositionLocalOf { null },
): ProvidableCompositionLocal<ImageLoader?> {
  return local
}

@Composable
fun ProvidableCompositionLocal<ImageLoader?>.getCurrent(): ImageLoader {
  return this.current ?: Coil.imageLoader(LocalContext.current)
}
