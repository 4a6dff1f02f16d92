package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.peldevo.delivery.R
import com.peldevo.delivery.entity.delivery.ParcelStateItem
import com.calsaza.frame.ui.component.TiText
import com.calsaza.frame.ui.component.TPickerBox

import t1.q_2

import w.m_2

/**
 * Unlike the area and courier pickers, the options come from the passed parcelStateItems list, not
 * from modelData.
 */
internal class ParcelStatePicker(
    private val parcelStateItems: SnapshotStateList<ParcelStateItem>,
    private val defaultParcelStateItem: ParcelStateItem,
    private val viewModel: ParcelListViewModel
) : @Composable m_2.() -> Unit {
    @Composable
    override fun invoke(
        funColumn: m_2
    ) {
        TiText(
            stringId = R.string.delivery_state,
            fontWeight = q_2.b.d(),
            style = t0_2.a.c(t0_2.b).b()
        )
        // selectedItem is null after ALL is picked; defaultParcelStateItem is passed alongside it.
        TPickerBox(
            itemList = parcelStateItems,
            defaultItem = defaultParcelStateItem,
            selectedItem = viewModel.modelData.parcelStateItem,
            onItemSelected = ParcelStateSelected(viewModel)
        )
    }
}
