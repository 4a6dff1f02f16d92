/*
 * Screen for assigning several couriers at once: the user picks an area in a single-choice dialog,
 * ticks couriers from that area's list and confirms. The selected area and the ticked couriers
 * live in viewModel.modelData, which the header, list rows, bottom button and dialog all read and
 * change. Opening the screen requests areas and then couriers. Changing the area clears the ticks,
 * empties the list and requests couriers again. Confirming asks the view model to assign and hands
 * it a callback that leaves the screen.
 */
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.peldevo.delivery.R
import com.peldevo.delivery.entity.delivery.CourierItem
import com.peldevo.delivery.entity.shop.AreaItem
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
import app.state.LoadingState
import app.screen.ScreenController

@Composable
fun ParcelAssignScreen(
    screenController: ScreenController,
    viewModel: ParcelAssignViewModel = hiltViewModel()
) {
    // Dialog State
    var areaDialogVisible by rememberSaveable { mutableStateOf(false) }

    // 界面状态数据
    val uiState = viewModel.uiState

    // 标题
    val titleBarConfig = TitleBarConfig(R.string.delivery_assign_multiple)

    // Areas and the couriers of the picked area are requested once when the screen opens.
    LaunchedEffect(Unit) {
        viewModel.requestAreaListData()
        viewModel.requestCourierListData()
    }

    // 界面容器
    TiListScreen(
        screenController = screenController,
        uiState = uiState,
        listItems = viewModel.listItems,
        titleBarConfig = titleBarConfig,
        backgroundColor = MaterialTheme.colorScheme.surface,
        refreshEnabled = false,
        headerContent = {
            TiColumn {
                // Shows the chosen area's name, or the select hint while no area is set, and opens
                // the area dialog when tapped.
                KeyValueRow(
                    clickEnabled = true,
                    keyTextId = R.string.delivery_area_name,
                    valueTextId = R.string.ti_select_hint,
                    valueTextValue = viewModel.modelData.areaItem?.name,
                    onClick = {
                        areaDialogVisible = true
                    }
                )

                RenderDivider()
            }
        },
        listItemView = { _, _, item ->
            ListItemView(item, viewModel.modelData.courierItemsChecked)
        },
        bottomContent = {
            // 指定快递员按钮
            BottomBarView(
                viewModel.modelData.courierItemsChecked.isNotEmpty()
            ) {
                // The button is only enabled while at least one courier is ticked; the passed
                // lambda, invoked by the view model, returns to the previous screen.
                viewModel.requestAssignMultipleData {
                    screenController.popBackStack()
                }
            }
        },
        extraContent = {
            // 地区选择字典
            if (areaDialogVisible) {
                // Options come from the loaded area list and the current area is preselected; the
                // negative action only hides the dialog and leaves the area unchanged.
                TiSingleChoiceDialog(
                    config = AlertDialogConfig(
                        titleId = R.string.delivery_area_name,
                        onNegativeAction = {
                            areaDialogVisible = false
                        }
                    ),
                    options = viewModel.modelData.areaItems,
                    selectedItem = viewModel.modelData.areaItem
                ) { selectedOption ->
                    areaDialogVisible = false
                    // The dialog returns an untyped option, so it is cast here; an option of
                    // another type would throw a ClassCastException.
                    viewModel.modelData.areaItem = selectedOption as AreaItem
                    // Ticks from the previous area are dropped, which also disables the confirm
                    // button until a courier of the new area is picked.
                    viewModel.modelData.courierItemsChecked.clear()
                    // Setting loading and emptying the list first keeps the old area's couriers
                    // from showing while the new list is fetched.
                    viewModel.uiState.loadingState = LoadingState.Loading
                    viewModel.setListItems(emptyList())
                    viewModel.requestCourierListData()
                }
            }
        }
    )
}

/**
 * Draws one courier row whose whole surface toggles its membership in the shared checked list,
 * which it changes in place.
 */
@Composable
fun ListItemView(item: CourierItem, checkedItems: MutableList<CourierItem>) {
    // An item is checked when a courier with the same key is in the checked list
    val checked = checkedItems.find { item.key == it.key } != null

    TiColumn {
        TiRow(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium)
                .selectable(
                    selected = checked,
                    role = Role.Checkbox,
                    onClick = {
                        if (checked) {
                            // Removal matches by key, like the check above, so a courier object
                            // fetched again with the same key is still unticked, and any
                            // duplicates go too.
                            checkedItems.removeAll { item.key == it.key }
                        } else {
                            checkedItems.add(item)
                        }
                    }
                )
                .padding(12.dp)
        ) {
            TiText(
                modifier = Modifier.weight(1f),
                text = item.title
            )
            // With a null onCheckedChange the checkbox only displays state, so a tap is handled
            // once, by the row's selectable modifier.
            Checkbox(checked = checked, onCheckedChange = null)
        }

        RenderDivider()
    }
}

/**
 * Bottom bar made of a divider over a surface-coloured row holding a single confirm button.
 */
@Composable
fun BottomBarView(confirmEnabled: Boolean, onClickConfirmButton: () -> Unit) {
    Column {
        RenderDivider()

        TiRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(horizontal = 14.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // As the only child, the weighted button takes the full row width whatever its weight
            // value.
            TiFilledButton(
                modifier = Modifier.weight(2f),
                textRes = R.string.ti_confirm,
                enabled = confirmEnabled,
                onClick = onClickConfirmButton
            )
        }
    }
}
