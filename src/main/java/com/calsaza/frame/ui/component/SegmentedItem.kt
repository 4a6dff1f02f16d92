/*
 * Pairs a segment key with optional text id, text value and icon id.
 */
package com.calsaza.frame.ui.component

data class SegmentedItem(
    val key: Any?,
    val textId: Int = 0,
    val textValue: String? = null,
    val iconId: Int = 0
)
