/*
 * Renders the courier filter for the parcel list as a semibold caption over a picker. The picker
 * is fed from the view model's courier list and current courier, with the default item this class
 * was built with as a further input. Each choice goes to CourierItemSelected, which writes it back
 * to the same model data.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import com.peldevo.delivery.R
import com.peldevo.delivery.entity.delivery.CourierItem
import com.calsaza.frame.ui.component.TiText
import com.calsaza.frame.ui.component.TPickerBox

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.foundation.layout.ColumnScope

internal class CourierItemPicker(
    private val viewModel: ParcelListViewModel,
    private val defaultCourierItem: CourierItem
) {
    @Composable
    operator fun invoke(
        column: ColumnScope
    ) {
        TiText(
            textRes = R.string.delivery_courier_name,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium
        )
        // The callback holds only the view model, so a new instance on each composition carries no
        // separate state.
        TPickerBox(
            itemList = viewModel.modelData.courierItems,
            defaultItem = defaultCourierItem,
            selectedItem = viewModel.modelData.courierItem,
            onItemSelected = CourierItemSelected(viewModel)
        )
    }
}
