/*
 * Defines a composable lambda, run in a RowScope, that renders the account logout string resource
 * as text.
 */
package com.peldevo.delivery.ui.screen.settings.entry

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.peldevo.delivery.R
import com.calsaza.frame.ui.component.TiText

val lambda1: @Composable RowScope.() -> Unit = {
    TiText(textRes = R.string.account_logout)
}
