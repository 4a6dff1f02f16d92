package com.peldevo.delivery.entity.synthesis

/**
 * Pairs a language's display name and code with whether it is checked.
 */
data class LanguageItem(
    val name: String,
    val code: String,
    val checked: Boolean,
)
