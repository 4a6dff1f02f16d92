/*
 * Renders the parcel-state filter as a semibold caption over a picker. Unlike the area and courier
 * pickers, its item list comes from the constructor rather than from the view model. The current
 * selection still comes from the view model's model data. Choices go to ParcelStateSelected, which
 * updates that selection.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.peldevo.delivery.R
import com.peldevo.delivery.entity.delivery.ParcelStateItem
import com.calsaza.frame.ui.component.TiText
import com.calsaza.frame.ui.component.TPickerBox

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.foundation.layout.ColumnScope

internal class ParcelStatePicker(
    private val parcelStateItems: SnapshotStateList<ParcelStateItem>,
    private val defaultParcelStateItem: ParcelStateItem,
    private val viewModel: ParcelListViewModel
) {
    @Composable
    operator fun invoke(
        funColumn: ColumnScope
    ) {
        TiText(
            textRes = R.string.delivery_state,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium
        )
        // Only the list is supplied from outside, while the selection is read from, and written
        // to, the view model.
        TPickerBox(
            itemList = parcelStateItems,
            defaultItem = defaultParcelStateItem,
            selectedItem = viewModel.modelData.parcelStateItem,
            onItemSelected = ParcelStateSelected(viewModel)
        )
    }
}
