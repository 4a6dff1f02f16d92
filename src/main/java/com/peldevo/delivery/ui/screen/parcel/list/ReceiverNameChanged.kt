/*
 * Copies each new receiver-name text into the view model's model data.
 */
package com.peldevo.delivery.ui.screen.parcel.list

internal class ReceiverNameChanged(
    private val viewModel: ParcelListViewModel
) : (String) -> Unit {
    override fun invoke(nameText: String) {
        viewModel.modelData.receiverNameText = nameText
    }
}
