/*
 * Describes a title bar: title as a resource id or as text, visibility flags, an optional back
 * handler and a right-side composable slot that is empty by default.
 */
package com.calsaza.frame.ui.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

data class TitleBarConfig(
    @StringRes val textId: Int = 0,
    val textValue: String? = null,
    val barVisible: Boolean = true,
    val backActionVisible: Boolean = true,
    val onBackActionClick: (() -> Unit)? = null,
    val rightView: @Composable RowScope.() -> Unit = {},
)
