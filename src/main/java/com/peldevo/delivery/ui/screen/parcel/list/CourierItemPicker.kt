package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composable

import com.peldevo.delivery.R
import com.peldevo.delivery.entity.delivery.CourierItem
import com.calsaza.frame.ui.component.TiText
import com.calsaza.frame.ui.component.TPickerBox

import t1.q_2

import w.m_2

/**
 * Label and picker for the courier; the options come from modelData.courierItems.
 */
internal class CourierItemPicker(
    private val viewModel: ParcelListViewModel,
    private val defaultCourierItem: CourierItem
) : @Composable m_2.() -> Unit {
    @Composable
    override fun invoke(
        column: m_2
    ) {
        TiText(
            stringId = R.string.delivery_courier_name,
            fontWeight = q_2.b.d(),
            style = t0_2.a.c(t0_2.b).b()
        )
        // selectedItem reads modelData.courierItem, which is null after an id-0 pick;
        // defaultCourierItem is passed alongside it.
        TPickerBox(
            itemList = viewModel.modelData.courierItems,
            defaultItem = defaultCourierItem,
            selectedItem = viewModel.modelData.courierItem,
            onItemSelected = CourierItemSelected(viewModel)
        )
    }
}
