/*
 * Renders the tracking-number filter as a semibold caption over a single-line text field. The
 * field reads trackingNumberText from the view model, and each edit goes to TrackingNumberChanged,
 * which stores it unchanged.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import com.peldevo.delivery.R
import com.calsaza.frame.ui.component.TiBasicTextField
import com.calsaza.frame.ui.component.TiText

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.foundation.layout.ColumnScope

internal class TrackingNumberField(
    private val viewModel: ParcelListViewModel
) {
    @Composable
    operator fun invoke(
        funColumn: ColumnScope
    ) {
        TiText(
            textRes = R.string.delivery_tracking_number,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium
        )
        // The displayed value comes only from model data, so an edit shows once
        // TrackingNumberChanged has stored it.
        TiBasicTextField(
            value = viewModel.modelData.trackingNumberText,
            singleLine = true,
            onValueChange = TrackingNumberChanged(viewModel)
        )
    }
}
