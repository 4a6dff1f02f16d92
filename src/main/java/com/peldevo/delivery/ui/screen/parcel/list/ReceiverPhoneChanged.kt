/*
 * Copies each new receiver-phone text into the view model's model data.
 */
package com.peldevo.delivery.ui.screen.parcel.list

internal class ReceiverPhoneChanged(
    private val viewModel: ParcelListViewModel
) : (String) -> Unit {
    override fun invoke(phoneText: String) {
        viewModel.modelData.receiverPhoneText = phoneText
    }
}
