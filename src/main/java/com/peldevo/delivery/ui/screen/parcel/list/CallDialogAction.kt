package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.runtime.MutableState
import com.peldevo.delivery.entity.delivery.ParcelItem
import com.peldevo.delivery.R

internal class CallDialogAction(
    private val viewModel: ParcelListViewModel,
    private val item: ParcelItem,
    private val pendingCallNumberState: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // Asks to confirm the call. On confirm, the receiver phone becomes the pending number for
        // CallPhoneAction, and it may be null.
        viewModel.uiState.showAlertDialog(
            messageResId = R.string.ti_dial_confirm,
            onPositive = {
                pendingCallNumberState.value = item.receiverPhone
            }
        )
    }
}
