/*
 * Renders the receiver-name filter as a semibold caption over a single-line text field. The field
 * shows the view model's receiverNameText, and every edit is passed to ReceiverNameChanged, which
 * stores it back there.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import com.peldevo.delivery.R
import com.calsaza.frame.ui.component.TiBasicTextField
import com.calsaza.frame.ui.component.TiText

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.foundation.layout.ColumnScope

internal class ReceiverNameField(
    private val viewModel: ParcelListViewModel
) {
    @Composable
    operator fun invoke(
        funColumn: ColumnScope
    ) {
        TiText(
            textRes = R.string.delivery_receiver_name,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium
        )
        // The field's value comes only from the model data, so typed text appears once
        // ReceiverNameChanged has written it.
        TiBasicTextField(
            value = viewModel.modelData.receiverNameText,
            singleLine = true,
            onValueChange = ReceiverNameChanged(viewModel)
        )
    }
}
