/*
 * Defines the app's fixed palette as top-level opaque Color constants, one light_ and one dark_
 * value for each Material 3 color role. Theme.kt passes each constant into lightColorScheme or
 * darkColorScheme under the matching role name, so adding a role means adding a constant here and
 * an argument there.
 */
package com.peldevo.delivery.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Each value is a 32-bit ARGB literal whose top byte is alpha, so the FF prefix used throughout
 * makes every color fully opaque. light_primary and dark_primary hold the same value, so the
 * primary color stays the same in both modes, and so does the status bar color that AppTheme sets
 * from it.
 */
val light_primary = Color(0xFFFF4612)
val light_onPrimary = Color(0xFFFFFFFF)
val light_primaryContainer = Color(0xFFFFDAD2)
val light_onPrimaryContainer = Color(0xFF3C0700)
val light_secondary = Color(0xFF696969)
val light_onSecondary = Color(0xFFFFFFFF)
/**
 * Same value as light_primaryContainer, so secondary and primary containers look alike in light
 * mode.
 */
val light_secondaryContainer = Color(0xFFFFDAD2)
val light_onSecondaryContainer = Color(0xFF2C150F)
val light_tertiary = Color(0xFF6D5D2E)
val light_onTertiary = Color(0xFFFFFFFF)
val light_tertiaryContainer = Color(0xFFF7E1A6)
val light_onTertiaryContainer = Color(0xFF231A00)
val light_error = Color(0xFFBA1A1A)
val light_errorContainer = Color(0xFFFFDAD6)
val light_onError = Color(0xFFFFFFFF)
val light_onErrorContainer = Color(0xFF410002)
val light_background = Color(0xFFF0F0F0)
val light_onBackground = Color(0xFF201A19)
val light_surface = Color(0xFFFFFBFF)
val light_onSurface = Color(0xFF201A19)
val light_surfaceVariant = Color(0xFFF5DDD8)
val light_onSurfaceVariant = Color(0xFF534340)
val light_outline = Color(0xFF85736F)
val light_outlineVariant = Color(0xFFC1C3CB)
val light_inverseOnSurface = Color(0xFFFBEEEB)
val light_inverseSurface = Color(0xFF362F2D)
val light_inversePrimary = Color(0xFFFFB4A2)
val light_surfaceTint = Color(0xFFB42900)
val light_scrim = Color(0xFF000000)

/**
 * Dark palette, read only by DarkColorScheme in Theme.kt, which AppTheme uses when darkTheme is
 * true.
 */
val dark_primary = Color(0xFFFF4612)
val dark_onPrimary = Color(0xFF611200)
val dark_primaryContainer = Color(0xFF891D00)
val dark_onPrimaryContainer = Color(0xFFFFDAD2)
val dark_secondary = Color(0xFFE6E6E6)
val dark_onSecondary = Color(0xFF442A23)
val dark_secondaryContainer = Color(0xFF5D4038)
val dark_onSecondaryContainer = Color(0xFFFFDAD2)
val dark_tertiary = Color(0xFFDAC58D)
val dark_onTertiary = Color(0xFF3B2F04)
val dark_tertiaryContainer = Color(0xFF534519)
val dark_onTertiaryContainer = Color(0xFFF7E1A6)
val dark_error = Color(0xFFFFB4AB)
val dark_errorContainer = Color(0xFF93000A)
val dark_onError = Color(0xFF690005)
val dark_onErrorContainer = Color(0xFFFFDAD6)
val dark_background = Color(0xFF383838)
val dark_onBackground = Color(0xFFEDE0DD)
val dark_surface = Color(0xFF201A19)
val dark_onSurface = Color(0xFFEDE0DD)
val dark_surfaceVariant = Color(0xFF534340)
val dark_onSurfaceVariant = Color(0xFFD8C2BD)
val dark_outline = Color(0xFFA08C88)
/**
 * Equals dark_surfaceVariant, so outlineVariant borders in dark mode match surfaceVariant
 * backgrounds.
 */
val dark_outlineVariant = Color(0xFF534340)
val dark_inverseOnSurface = Color(0xFF201A19)
val dark_inverseSurface = Color(0xFFEDE0DD)
/**
 * dark_inversePrimary equals light_surfaceTint, and dark_surfaceTint equals light_inversePrimary,
 * so these two roles swap values between the modes.
 */
val dark_inversePrimary = Color(0xFFB42900)
val dark_surfaceTint = Color(0xFFFFB4A2)
val dark_scrim = Color(0xFF000000)
