package com.peldevo.delivery.ui.screen.parcel.assign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.peldevo.delivery.R
import com.peldevo.delivery.entity.delivery.CourierItem
import com.peldevo.delivery.ui.component.KeyValueRow
import com.calsaza.frame.ui.component.AlertDialogConfig
import com.calsaza.frame.ui.component.RenderDivider
import com.calsaza.frame.ui.component.TiColumn
import com.calsaza.frame.ui.component.TiFilledButton
import com.calsaza.frame.ui.component.TiListScreen
import com.calsaza.frame.ui.component.TiRow
import com.calsaza.frame.ui.component.TiSingleChoiceDialog
import com.calsaza.frame.ui.component.TiText
import com.calsaza.frame.ui.component.TitleBarConfig
import d7.LoadingState
import g7.ListUtils
import app.screen.ScreenController
import q7.ListSizes

@Composable
fun ParcelAssignScreen(
    screenController: ScreenController,
    viewModel: ParcelAssignViewModel = viewModel()
) {
    // Dialog State
    var areaDialogVisible by rememberSaveable { mutableStateOf(false) }

    // 界面状态数据
    val uiState = viewModel.uiState

    // 标题
    val titleBarConfig = TitleBarConfig(R.string.delivery_assign_multiple)

    // 界面容器
    TiListScreen(
        screenController = screenController,
        uiState = uiState,
        listItems = viewModel.listItems,
        titleBarConfig = titleBarConfig,
        backgroundColor = MaterialTheme.colorScheme.A(),
        refreshEnabled = false,
        showBottomBar = true,
        onInit = {
            viewModel.requestAreaListData()
            viewModel.requestCourierListData()
        },
        topBarView = {
            TiColumn {
                KeyValueRow(
                    showArrow = true,
                    keyResId = R.string.delivery_area_name,
                    valueHintResId = ListSizes.selectHint,
                    value = viewModel.modelData.areaItem?.name,
                    onClick = {
                        areaDialogVisible = true
                    }
                )

                RenderDivider()
            }
        },
        bodyListItemView = { _, _, item ->
            ListItemView(item, viewModel.modelData.courierItemsChecked)
        },
        bottomBarView = {
            // 指定快递员按钮
            BottomBarView(
                viewModel.modelData.courierItemsChecked.isNotEmpty()
            ) {
                // The screen closes from the callback handed to the request, not right after the
                // call.
                viewModel.requestAssignMultipleData {
                    screenController.popBackStack()
                }
            }
        },
        dialogView = {
            // 地区选择字典
            if (areaDialogVisible) {
                TiSingleChoiceDialog(
                    alertDialogConfig = AlertDialogConfig(
                        titleResId = R.string.delivery_area_name,
                        onDismissRequest = {
                            areaDialogVisible = false
                        }
                    ),
                    options = viewModel.modelData.areaItems,
                    selectedOption = viewModel.modelData.areaItem
                ) { selectedOption ->
                    areaDialogVisible = false
                    // The area is stored first, so the courier request below is issued only after
                    // the new selection is in place.
                    viewModel.modelData.areaItem = selectedOption
                    // Checked couriers belong to the previous area's list, so they are dropped
                    // before that list is replaced; otherwise the confirm button could stay
                    // enabled for couriers no longer shown.
                    viewModel.modelData.courierItemsChecked.clear()
                    // The loading state and the empty list are set before the request, so the old
                    // area's couriers are not shown while the new ones load.
                    viewModel.uiState.loadingState = LoadingState.Loading
                    viewModel.listItems = emptyList()
                    viewModel.requestCourierListData()
                }
            }
        }
    )
}

/**
 * Matching is by key, not by object identity, so a reloaded courier with the same key still shows
 * as checked.
 */
@Composable
fun ListItemView(item: CourierItem, checkedItems: MutableList<CourierItem>) {
    // An item is checked when a courier with the same key is in the checked list
    val checked = checkedItems.find { item.key == it.key } != null

    TiColumn {
        TiRow(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.d())
                .selectable(
                    selected = checked,
                    role = Role.Checkbox,
                    onClick = {
                        if (checked) {
                            ListUtils.removeItem(checkedItems, item)
                        } else {
                            ListUtils.addItem(checkedItems, item)
                        }
                    }
                )
                .padding(12.dp)
        ) {
            TiText(
                modifier = Modifier.weight(1f),
                text = item.title
            )
            // onCheckedChange is null, so the checkbox only displays the state. The row's
            // selectable handles the tap, so a single tap toggles once.
            Checkbox(checked = checked, onCheckedChange = null)
        }

        RenderDivider()
    }
}

@Composable
fun BottomBarView(confirmEnabled: Boolean, onClickConfirmButton: () -> Unit) {
    Column {
        RenderDivider()

        TiRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.A())
                .padding(horizontal = 14.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            TiFilledButton(
                modifier = Modifier.weight(2f),
                textResId = ListSizes.confirm,
                enabled = confirmEnabled,
                onClick = onClickConfirmButton
            )
        }
    }
}
