/*
 * Bundles two back-key flags with an optional handler for intercepted presses.
 */
package com.calsaza.frame.ui.component

data class BackKeyConfig(
    val exitEnabled: Boolean = false,
    val interceptEnabled: Boolean = false,
    val onInterceptPress: (() -> Unit)? = null,
)
