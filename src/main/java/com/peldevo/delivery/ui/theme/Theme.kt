/*
 * Builds the light and dark Material 3 color schemes from the Color.kt constants. AppTheme picks
 * one of them, colors the window's status bar to match, and wraps the caller's content in
 * MaterialTheme with that scheme and the Typography from Type.kt. Both schemes are built once when
 * the file loads and are reused on every recomposition.
 */
package com.peldevo.delivery.ui.theme

import android.app.Activity

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView

import androidx.core.view.WindowCompat

import androidx.compose.ui.graphics.toArgb

/**
 * Every role is set from its light_ constant. A role left out here would fall back to the
 * library's default light value instead of this palette.
 */
private val LightColorScheme: ColorScheme = lightColorScheme(
    primary = light_primary,
    onPrimary = light_onPrimary,
    primaryContainer = light_primaryContainer,
    onPrimaryContainer = light_onPrimaryContainer,
    inversePrimary = light_inversePrimary,
    secondary = light_secondary,
    onSecondary = light_onSecondary,
    secondaryContainer = light_secondaryContainer,
    onSecondaryContainer = light_onSecondaryContainer,
    tertiary = light_tertiary,
    onTertiary = light_onTertiary,
    tertiaryContainer = light_tertiaryContainer,
    onTertiaryContainer = light_onTertiaryContainer,
    background = light_background,
    onBackground = light_onBackground,
    surface = light_surface,
    onSurface = light_onSurface,
    surfaceVariant = light_surfaceVariant,
    onSurfaceVariant = light_onSurfaceVariant,
    surfaceTint = light_surfaceTint,
    inverseSurface = light_inverseSurface,
    inverseOnSurface = light_inverseOnSurface,
    error = light_error,
    onError = light_onError,
    errorContainer = light_errorContainer,
    onErrorContainer = light_onErrorContainer,
    outline = light_outline,
    outlineVariant = light_outlineVariant,
    scrim = light_scrim,
)

/**
 * Mirrors LightColorScheme role for role, using the dark_ constants.
 */
private val DarkColorScheme: ColorScheme = darkColorScheme(
    primary = dark_primary,
    onPrimary = dark_onPrimary,
    primaryContainer = dark_primaryContainer,
    onPrimaryContainer = dark_onPrimaryContainer,
    inversePrimary = dark_inversePrimary,
    secondary = dark_secondary,
    onSecondary = dark_onSecondary,
    secondaryContainer = dark_secondaryContainer,
    onSecondaryContainer = dark_onSecondaryContainer,
    tertiary = dark_tertiary,
    onTertiary = dark_onTertiary,
    tertiaryContainer = dark_tertiaryContainer,
    onTertiaryContainer = dark_onTertiaryContainer,
    background = dark_background,
    onBackground = dark_onBackground,
    surface = dark_surface,
    onSurface = dark_onSurface,
    surfaceVariant = dark_surfaceVariant,
    onSurfaceVariant = dark_onSurfaceVariant,
    surfaceTint = dark_surfaceTint,
    inverseSurface = dark_inverseSurface,
    inverseOnSurface = dark_inverseOnSurface,
    error = dark_error,
    onError = dark_onError,
    errorContainer = dark_errorContainer,
    onErrorContainer = dark_onErrorContainer,
    outline = dark_outline,
    outlineVariant = dark_outlineVariant,
    scrim = dark_scrim,
)

/**
 * Callers wrap screen content in AppTheme. darkTheme defaults to the system dark-mode setting, so
 * passing it forces a mode: AppTheme(darkTheme = true) uses DarkColorScheme even when the system
 * is light.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = androidx.compose.foundation.isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme
    val view = LocalView.current
    // isInEditMode is true in layout previews, which have no Activity window. The window changes
    // are skipped there, but the preview still gets the MaterialTheme below.
    if (!view.isInEditMode) {
        // Apply the scheme's color to the status bar and update the bar appearance for the theme
        SideEffect {
            // SideEffect runs after each successful composition, so the window changes only once
            // the chosen scheme is committed, and changes again when darkTheme flips. The view's
            // context is cast to Activity to reach its window.
            val window = (view.context as Activity).window
            // toArgb packs the Compose Color into the Int the platform window expects.
            window.statusBarColor = colorScheme.primary.toArgb()
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkTheme
        }
    }

    // Composables inside content read these values through MaterialTheme.colorScheme and
    // MaterialTheme.typography.
    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}
