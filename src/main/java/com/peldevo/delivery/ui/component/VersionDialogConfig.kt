/*
 * Holds the state VersionAlertDialog reads to show, label and route the version prompt.
 */
package com.peldevo.delivery.ui.component

data class VersionDialogConfig(
    var showing: Boolean = false,
    var manual: Boolean = false,
    var version: String? = null,
    var mandatory: Boolean = false,
    var note: String? = null,
    var appUrl: String? = null,
)
