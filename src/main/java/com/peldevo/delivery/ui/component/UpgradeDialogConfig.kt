/*
 * Holds mutable state for an upgrade prompt: visibility, version, mandatory flag, file URL and
 * download progress.
 */
package com.peldevo.delivery.ui.component

data class UpgradeDialogConfig(
    var showing: Boolean = false,
    var version: String? = null,
    var mandatory: Boolean = false,
    var fileUrl: String? = null,
    var downloading: Boolean = false,
    var progress: Float = 0f
)
