package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.runtime.MutableState
import com.peldevo.delivery.entity.delivery.ParcelItem
import screen.showDialog
import ui.ListSizes

internal class CallDialogAction(
    private val viewModel: ParcelListViewModel,
    private val item: ParcelItem,
    private val pendingCallNumberState: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // Shows a medium dialog. On dismiss, the receiver phone becomes the pending number for
        // CallPhoneAction, and it may be null.
        showDialog(
            viewModel.uiState,
            size = ListSizes.Medium,
            onDismiss = {
                pendingCallNumberState.value = item.receiverPhone
            }
        )
    }
}
