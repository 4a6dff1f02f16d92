package imageloader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import f4.ImageLoader
import f4.ImageLoaders

/**
 * The default builds a new local on every call, so separate calls without an argument give
 * distinct keys.
 */
fun asLocal(
  local: ProvidableCompositionLocal<ImageLoader?> = staticCompositionLocalOf { null },
): ProvidableCompositionLocal<ImageLoader?> {
  return local
}

@Composable
fun ProvidableCompositionLocal<ImageLoader?>.getCurrent(): ImageLoader {
  // When nothing is provided, the value is null, so the loader comes from the current context.
  return this.current ?: ImageLoaders.fromContext(LocalContext.current)
}
