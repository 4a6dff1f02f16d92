package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp

import com.peldevo.delivery.R
import com.peldevo.delivery.entity.delivery.CourierItem
import com.peldevo.delivery.entity.delivery.ParcelStateItem
import com.peldevo.delivery.entity.shop.AreaItem
import com.calsaza.frame.ui.component.TiFilledButton
import com.calsaza.frame.ui.component.TiOutlinedButton

/**
 * The drawer's filter fields, top to bottom: tracking number, receiver name, receiver phone, area,
 * courier and parcel state. Every field writes straight into the view model's modelData; nothing
 * is applied until the drawer closes.
 */
@Composable
internal fun drawerFieldsContent(
    viewModel: ParcelListViewModel,
    defaultAreaItem: AreaItem,
    defaultCourierItem: CourierItem,
    parcelStateItems: SnapshotStateList<ParcelStateItem>,
    defaultParcelStateItem: ParcelStateItem
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        TrackingNumberField(viewModel)(this)
        ReceiverNameField(viewModel)(this)
        ReceiverPhoneField(viewModel)(this)
        AreaItemPicker(viewModel, defaultAreaItem)(this)
        CourierItemPicker(viewModel, defaultCourierItem)(this)
        ParcelStatePicker(parcelStateItems, defaultParcelStateItem, viewModel)(this)
    }
}

/**
 * The drawer's two equally wide buttons. Reset only clears the filter fields; Confirm drops the
 * keyboard focus and hands over to onConfirm, which closes the drawer (the list reloads there when
 * the filter changed).
 */
@Composable
internal fun RowScope.drawerButtonsContent(
    onConfirm: () -> Unit,
    focusManager: FocusManager,
    viewModel: ParcelListViewModel
) {
    TiOutlinedButton(
        modifier = Modifier.weight(1f),
        textRes = R.string.ti_reset,
        onClick = { viewModel.clearFilter() }
    )
    TiFilledButton(
        modifier = Modifier.weight(1f),
        textRes = R.string.ti_confirm,
        onClick = {
            focusManager.clearFocus(true)
            onConfirm()
        }
    )
}
