/*
 * Renders the area filter for the parcel list as a semibold caption over a picker. The picker gets
 * the view model's area list and current area, plus the default item this class was built with.
 * Each choice goes to AreaItemSelected, which writes it back to the same model data.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import com.peldevo.delivery.R
import com.peldevo.delivery.entity.shop.AreaItem
import com.calsaza.frame.ui.component.TiText
import com.calsaza.frame.ui.component.TPickerBox

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.foundation.layout.ColumnScope

internal class AreaItemPicker(
    private val viewModel: ParcelListViewModel,
    private val defaultAreaItem: AreaItem
) {
    @Composable
    operator fun invoke(
        funColumn: ColumnScope
    ) {
        TiText(
            textRes = R.string.delivery_area_name,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium
        )
        // The callback holds only the view model, so building a new AreaItemSelected on each
        // composition keeps no per-instance state.
        TPickerBox(
            itemList = viewModel.modelData.areaItems,
            defaultItem = defaultAreaItem,
            selectedItem = viewModel.modelData.areaItem,
            onItemSelected = AreaItemSelected(viewModel)
        )
    }
}
