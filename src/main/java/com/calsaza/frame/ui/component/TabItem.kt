package com.calsaza.frame.ui.component

import androidx.annotation.StringRes

/**
 * One tab of [TiScrollableTabRow]: an id for the caller and its title.
 */
data class TabItem(val id: Int, @StringRes val title: Int)
