package com.peldevo.delivery.ui.theme

import s0.q1_2

/**
 * Each value is passed by name into a scheme in Theme.kt, so a rename must be made there too.
 * Light and dark primary share the same literal, so changing the main accent means editing both.
 */
val light_primary = q1_2.d(0xFFFF4612)
val light_onPrimary = q1_2.d(0xFFFFFFFF)
val light_primaryContainer = q1_2.d(0xFFFFDAD2)
val light_onPrimaryContainer = q1_2.d(0xFF3C0700)
val light_secondary = q1_2.d(0xFF696969)
val light_onSecondary = q1_2.d(0xFFFFFFFF)
/**
 * Same literal as light_primaryContainer, but the two are separate values, so editing one leaves
 * the other unchanged.
 */
val light_secondaryContainer = q1_2.d(0xFFFFDAD2)
val light_onSecondaryContainer = q1_2.d(0xFF2C150F)
val light_tertiary = q1_2.d(0xFF6D5D2E)
val light_onTertiary = q1_2.d(0xFFFFFFFF)
val light_tertiaryContainer = q1_2.d(0xFFF7E1A6)
val light_onTertiaryContainer = q1_2.d(0xFF231A00)
val light_error = q1_2.d(0xFFBA1A1A)
val light_errorContainer = q1_2.d(0xFFFFDAD6)
val light_onError = q1_2.d(0xFFFFFFFF)
val light_onErrorContainer = q1_2.d(0xFF410002)
val light_background = q1_2.d(0xFFF0F0F0)
val light_onBackground = q1_2.d(0xFF201A19)
val light_surface = q1_2.d(0xFFFFFBFF)
val light_onSurface = q1_2.d(0xFF201A19)
val light_surfaceVariant = q1_2.d(0xFFF5DDD8)
val light_onSurfaceVariant = q1_2.d(0xFF534340)
val light_outline = q1_2.d(0xFF85736F)
val light_outlineVariant = q1_2.d(0xFFC1C3CB)
val light_inverseOnSurface = q1_2.d(0xFFFBEEEB)
val light_inverseSurface = q1_2.d(0xFF362F2D)
val light_inversePrimary = q1_2.d(0xFFFFB4A2)
val light_surfaceTint = q1_2.d(0xFFB42900)
val light_scrim = q1_2.d(0xFF000000)

val dark_primary = q1_2.d(0xFFFF4612)
val dark_onPrimary = q1_2.d(0xFF611200)
val dark_primaryContainer = q1_2.d(0xFF891D00)
val dark_onPrimaryContainer = q1_2.d(0xFFFFDAD2)
val dark_secondary = q1_2.d(0xFFE6E6E6)
val dark_onSecondary = q1_2.d(0xFF442A23)
val dark_secondaryContainer = q1_2.d(0xFF5D4038)
val dark_onSecondaryContainer = q1_2.d(0xFFFFDAD2)
val dark_tertiary = q1_2.d(0xFFDAC58D)
val dark_onTertiary = q1_2.d(0xFF3B2F04)
val dark_tertiaryContainer = q1_2.d(0xFF534519)
val dark_onTertiaryContainer = q1_2.d(0xFFF7E1A6)
val dark_error = q1_2.d(0xFFFFB4AB)
val dark_errorContainer = q1_2.d(0xFF93000A)
val dark_onError = q1_2.d(0xFF690005)
val dark_onErrorContainer = q1_2.d(0xFFFFDAD6)
val dark_background = q1_2.d(0xFF383838)
val dark_onBackground = q1_2.d(0xFFEDE0DD)
val dark_surface = q1_2.d(0xFF201A19)
val dark_onSurface = q1_2.d(0xFFEDE0DD)
val dark_surfaceVariant = q1_2.d(0xFF534340)
val dark_onSurfaceVariant = q1_2.d(0xFFD8C2BD)
val dark_outline = q1_2.d(0xFFA08C88)
/**
 * Matches dark_surfaceVariant by literal only; the two do not follow each other.
 */
val dark_outlineVariant = q1_2.d(0xFF534340)
val dark_inverseOnSurface = q1_2.d(0xFF201A19)
val dark_inverseSurface = q1_2.d(0xFFEDE0DD)
val dark_inversePrimary = q1_2.d(0xFFB42900)
val dark_surfaceTint = q1_2.d(0xFFFFB4A2)
val dark_scrim = q1_2.d(0xFF000000)
