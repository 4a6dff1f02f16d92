package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composable

import com.peldevo.delivery.R
import com.peldevo.delivery.entity.shop.AreaItem
import com.calsaza.frame.ui.component.TiText
import com.calsaza.frame.ui.component.TPickerBox

import t1.q_2

import w.m_2

/**
 * Label and picker for the area; the options come from modelData.areaItems.
 */
internal class AreaItemPicker(
    private val viewModel: ParcelListViewModel,
    private val defaultAreaItem: AreaItem
) : @Composable m_2.() -> Unit {
    @Composable
    override fun invoke(
        funColumn: m_2
    ) {
        TiText(
            stringId = R.string.delivery_area_name,
            fontWeight = q_2.b.d(),
            style = t0_2.a.c(t0_2.b).b()
        )
        // selectedItem reads modelData.areaItem, which is null after an id-0 pick; defaultAreaItem
        // is passed alongside it.
        TPickerBox(
            itemList = viewModel.modelData.areaItems,
            defaultItem = defaultAreaItem,
            selectedItem = viewModel.modelData.areaItem,
            onItemSelected = AreaItemSelected(viewModel)
        )
    }
}
