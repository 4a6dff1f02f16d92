/*
 * Copies each new tracking-number text into the view model's model data.
 */
package com.peldevo.delivery.ui.screen.parcel.list

internal class TrackingNumberChanged(
    private val viewModel: ParcelListViewModel
) : (String) -> Unit {
    override fun invoke(number: String) {
        viewModel.modelData.trackingNumberText = number
    }
}
