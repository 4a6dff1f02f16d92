/*
 * Stores a picked courier in the view model's model data, or null when its id is zero.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import com.peldevo.delivery.entity.delivery.CourierItem

internal class CourierItemSelected(
    private val viewModel: ParcelListViewModel
) : (CourierItem) -> Unit {
    override fun invoke(item: CourierItem) {
        // A zero id clears the selection
        if (item.id != 0L) {
            viewModel.modelData.courierItem = item
        } else {
            viewModel.modelData.courierItem = null
        }
    }
}
