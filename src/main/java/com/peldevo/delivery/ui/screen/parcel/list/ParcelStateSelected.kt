/*
 * Handles a parcel-state choice. Any item whose stateValue differs from ParcelState.ALL.code
 * becomes the view model's parcelStateItem. The item carrying that code sets the selection to null
 * instead.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import com.peldevo.delivery.config.ParcelState
import com.peldevo.delivery.entity.delivery.ParcelStateItem

internal class ParcelStateSelected(
    private val viewModel: ParcelListViewModel
) : (ParcelStateItem) -> Unit {
    override fun invoke(item: ParcelStateItem) {
        // Picking the ALL state clears the selection
        if (item.stateValue != ParcelState.ALL.code) {
            viewModel.modelData.parcelStateItem = item
        } else {
            viewModel.modelData.parcelStateItem = null
        }
    }
}
