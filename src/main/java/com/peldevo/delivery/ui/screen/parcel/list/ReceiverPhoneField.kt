/*
 * Renders the receiver-phone filter as a semibold caption over a single-line text field that asks
 * for a phone keyboard. The field shows receiverPhoneText, and each edit goes to
 * ReceiverPhoneChanged, which stores it unchanged.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

import com.peldevo.delivery.R
import com.calsaza.frame.ui.component.TiBasicTextField
import com.calsaza.frame.ui.component.TiText

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.foundation.layout.ColumnScope

internal class ReceiverPhoneField(
    private val viewModel: ParcelListViewModel
) {
    @Composable
    operator fun invoke(
        funColumn: ColumnScope
    ) {
        TiText(
            textRes = R.string.delivery_receiver_phone,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium
        )
        // KeyboardType.Phone only picks the keyboard layout and does not filter input, so any
        // pasted string still reaches receiverPhoneText.
        TiBasicTextField(
            value = viewModel.modelData.receiverPhoneText,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone
            ),
            singleLine = true,
            onValueChange = ReceiverPhoneChanged(viewModel)
        )
    }
}
