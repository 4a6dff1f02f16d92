/*
 * Stores a picked area in the view model's model data, or null when its id is zero.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import com.peldevo.delivery.entity.shop.AreaItem

internal class AreaItemSelected(
    private val viewModel: ParcelListViewModel
) : (AreaItem) -> Unit {
    override fun invoke(areaItem: AreaItem) {
        // A zero id clears the selection
        if (areaItem.id != 0L) {
            viewModel.modelData.areaItem = areaItem
        } else {
            viewModel.modelData.areaItem = null
        }
    }
}
