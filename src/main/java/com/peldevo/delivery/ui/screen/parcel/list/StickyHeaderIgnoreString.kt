/*
 * Supplies a single shared string callback that ignores its argument.
 */
package com.peldevo.delivery.ui.screen.parcel.list

object StickyHeaderIgnoreString : (String) -> Unit {
    override fun invoke(it: String) {}
}
