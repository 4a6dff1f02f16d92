/*
 * Pairs an action key with a label given as a resource id or as text.
 */
package com.calsaza.frame.ui.component

import androidx.annotation.StringRes

data class ActionItem(val key: Any?, @StringRes val textId: Int = 0, val textValue: String? = null) {

}
