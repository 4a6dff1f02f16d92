/*
 * Holds a status dialog's visibility, icon, text resource or string, and outcome type.
 */
package com.calsaza.frame.ui.component

data class StateDialogConfig(
    val showing: Boolean = false,
    val iconId: Int = 0,
    val textId: Int = 0,
    val textValue: String? = null,
    val dialogType: Outcome = Outcome.Success,
)
