/*
 * Builds the parcel detail screen from the view model's modelData: rows of parcel fields, buttons
 * that depend on the user's role, a call-permission flow, a courier picker and an address action
 * sheet. Each ON_RESUME calls requestDetailData, and the rows rebuild from whatever modelData then
 * holds. Local flags live in rememberSaveable state. A handler sets a flag, and the matching
 * dialog, sheet or permission view is composed on the next recomposition. Actions either call view
 * model operations directly or go to the deliver screen through launchDeliverScreen, which fills
 * the route placeholders.
 */
package com.peldevo.delivery.ui.screen.parcel.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import com.peldevo.delivery.R
import com.peldevo.delivery.config.AddressAction
import com.peldevo.delivery.config.DeliverActionType
import com.peldevo.delivery.entity.delivery.CourierItem
import com.peldevo.delivery.ui.component.KeyValueRow
import com.peldevo.delivery.ui.navigation.AppRouter
import com.peldevo.delivery.util.DeliveryUtil
import com.peldevo.delivery.util.LocationUtil
import com.calsaza.frame.ui.component.ActionItem
import com.calsaza.frame.ui.component.AlertDialogConfig
import com.calsaza.frame.ui.component.TiActionSheet
import com.calsaza.frame.ui.component.TiColumn
import com.calsaza.frame.ui.component.TiPermissionView
import com.calsaza.frame.ui.component.TiFilledButton
import com.calsaza.frame.ui.component.TiScreen
import com.calsaza.frame.ui.component.TiOutlinedButton
import com.calsaza.frame.ui.component.TiSingleChoiceDialog
import com.calsaza.frame.ui.component.TiText
import com.calsaza.frame.ui.component.TitleBarConfig
import app.screen.ScreenController
import utils.ClipboardUtil
import utils.PhoneUtil
import util.TimeUtils

@Composable
fun ParcelDetailScreen(
    screenController: ScreenController,
    trackingNumber: String,
    sortIndex: Int,
    actionEnabled: Boolean,
    viewModel: ParcelDetailViewModel = hiltViewModel()
) {
    // These three flags are saved with rememberSaveable, so an open sheet, an open dialog or a
    // pending call survives a configuration change. Each one is cleared only by its own dismiss or
    // selection handler.
    var addressSheetVisible by rememberSaveable { mutableStateOf(false) }
    var pendingCallNumber by rememberSaveable { mutableStateOf<String?>(null) }
    var courierDialogVisible by rememberSaveable { mutableStateOf(false) }
    // The sheet items are built once while this composable stays in composition. The keys are
    // AddressAction values, which the sheet handler below casts back to AddressAction.
    val addressActionItems = remember {
        listOf(
            ActionItem(AddressAction.COPY, R.string.ti_copy),
            ActionItem(AddressAction.NAVIGATE, R.string.delivery_navigate)
        )
    }
    // This call is made during composition, so it runs again on every recomposition of this
    // function, not only on first entry.
    viewModel.setInitialData(trackingNumber, sortIndex)
    val uiState = viewModel.uiState
    val context = LocalContext.current
    TiScreen(
        screenController,
        titleBarConfig = TitleBarConfig(textId = R.string.delivery_parcel_detail),
        uiState = uiState,
        scrollable = true,
        onLifecycleEvent = { event ->
            when (event) {
                // Reloading on every resume means the rows show fresh data after returning from
                // the history or deliver screens, not only on first display.
                Lifecycle.Event.ON_RESUME -> viewModel.requestDetailData()
                else -> {}
            }
        }
    ) {
        KeyValueRow(
            keyTextId = R.string.delivery_tracking_number,
            valueTextValue = viewModel.modelData.trackingNumber,
            copyEnabled = true,
            // The index badge beside the tracking number is drawn for every profile.
            leftView = { ParcelHeaderIndex(viewModel, actionEnabled) }
        )
        // Apart from the tracking number row, every row, button and dialog below is composed only
        // once the detail holds data.
        if (viewModel.modelData.parcelDetail.hasData()) {
            KeyValueRow(
                keyTextId = R.string.delivery_state,
                valueTextColor = DeliveryUtil.getStateTextColor(viewModel.modelData.parcelItem.state),
                valueTextId = DeliveryUtil.getStateTextId(viewModel.modelData.parcelItem.state)
            )
            if (viewModel.modelData.parcelItem.hasAssigned()) {
                KeyValueRow(
                    keyTextId = R.string.delivery_courier_name,
                    valueTextValue = viewModel.modelData.parcelItem.courierName,
                    dividerVisible = true
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            KeyValueRow(
                keyTextId = R.string.delivery_product,
                valueTextValue = viewModel.modelData.parcelItem.title,
                dividerVisible = true
            )
            KeyValueRow(
                keyTextId = R.string.delivery_receiver_name,
                valueTextValue = viewModel.modelData.parcelItem.receiverName,
                dividerVisible = true
            )
            // The row is clickable only when the phone is neither null nor empty. A click shows a
            // confirmation first, and only its positive action stores the number in
            // pendingCallNumber.
            val phone = viewModel.modelData.parcelItem.receiverPhone
            KeyValueRow(
                keyTextId = R.string.delivery_receiver_phone,
                valueTextValue = phone,
                dividerVisible = true,
                clickEnabled = !phone.isNullOrEmpty(),
                onClick = {
                    // Ask for confirmation before remembering the number to call
                    uiState.showAlertDialog(
                        messageResId = R.string.ti_dial_confirm,
                        onPositive = {
                            pendingCallNumber = viewModel.modelData.parcelItem.receiverPhone
                        }
                    )
                }
            )
            // Storing a number here composes TiPermissionView for the call permission. Granting
            // calls the stored number and then clears it; dismissing only clears it. Either way
            // the view leaves composition on the next pass.
            pendingCallNumber?.let {
                if (pendingCallNumber!!.isNotEmpty()) {
                    TiPermissionView(
                        permission = "android.permission.CALL_PHONE",
                        uiState = uiState,
                        onDismiss = {
                            pendingCallNumber = null
                        },
                        onGranted = {
                            pendingCallNumber?.let { number -> PhoneUtil.call(context, number) }
                            pendingCallNumber = null
                        })
                }
            }
            // Only couriers can click the address. A click opens the action sheet handled further
            // down.
            val address = viewModel.modelData.parcelItem.receiverAddress
            KeyValueRow(
                keyTextId = R.string.delivery_receiver_address,
                valueTextValue = address,
                dividerVisible = true,
                clickEnabled = viewModel.modelData.profileInfo.isCourier,
                onClick = {
                    addressSheetVisible = true
                }
            )
            Spacer(modifier = Modifier.height(10.dp))
            // For a sorter, the sorter name and the sort time appear only when the parcel is not
            // pending. The sort time shown is timestampCreate.
            if (viewModel.modelData.profileInfo.isSorter && !viewModel.modelData.parcelItem.isPending) {
                KeyValueRow(
                    keyTextId = R.string.delivery_sorter_name,
                    valueTextValue = viewModel.modelData.parcelItem.sorterName,
                    dividerVisible = true
                )
                KeyValueRow(
                    keyTextId = R.string.delivery_sort_time,
                    valueTextValue = TimeUtils.formatTime(viewModel.modelData.parcelItem.timestampCreate, true),
                    dividerVisible = true
                )
            }
            KeyValueRow(
                keyTextId = R.string.delivery_update_time,
                valueTextValue = TimeUtils.formatTime(viewModel.modelData.parcelItem.timestampUpdate, true),
                dividerVisible = true
            )
            KeyValueRow(
                keyTextId = R.string.delivery_destination_shop,
                valueTextValue = viewModel.modelData.parcelItem.shopName,
                dividerVisible = true
            )
            KeyValueRow(
                keyTextId = R.string.delivery_area_name,
                valueTextValue = viewModel.modelData.parcelItem.areaName,
                dividerVisible = true
            )
            if (viewModel.modelData.parcelDetail.hasDeliveryHistory()) {
                // The history link fills the {trackingNumber} placeholder from
                // modelData.trackingNumber rather than from the screen parameter.
                KeyValueRow(
                    keyTextId = R.string.delivery_history,
                    placeholderEnabled = false,
                    onClick = {
                        screenController.navigate(
                            AppRouter.Delivery.ParcelHistoryScreen.route.replace(
                                "{trackingNumber}",
                                viewModel.modelData.trackingNumber
                            )
                        )
                    }
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // Weight is always shown. Each edit writes the raw text straight into modelData, and
            // nothing here parses or checks it.
            val isSizeEditEnabled = viewModel.isSizeEditEnabled()
            KeyValueRow(
                keyTextId = R.string.delivery_weight,
                valueTextValue = viewModel.modelData.weightText,
                editEnabled = isSizeEditEnabled,
                onValueChange = { text: String ->
                    viewModel.modelData.weightText = text
                }
            )
            // Length, width and height are shown when editing is allowed or the stored value is
            // above 0f. For example, a width of 0f with editing off hides the width row, while a
            // width of 2.5f shows it read-only.
            if (viewModel.isSizeEditEnabled() || viewModel.modelData.parcelItem.length > 0f) {
                KeyValueRow(
                    keyTextId = R.string.delivery_length,
                    valueTextValue = viewModel.modelData.lengthText,
                    editEnabled = viewModel.isSizeEditEnabled(),
                    onValueChange = { text: String ->
                        viewModel.modelData.lengthText = text
                    }
                )
            }
            if (viewModel.isSizeEditEnabled() || viewModel.modelData.parcelItem.width > 0f) {
                KeyValueRow(
                    keyTextId = R.string.delivery_width,
                    valueTextValue = viewModel.modelData.widthText,
                    editEnabled = viewModel.isSizeEditEnabled(),
                    onValueChange = { text: String ->
                        viewModel.modelData.widthText = text
                    }
                )
            }
            if (viewModel.isSizeEditEnabled() || viewModel.modelData.parcelItem.height > 0f) {
                KeyValueRow(
                    keyTextId = R.string.delivery_height,
                    valueTextValue = viewModel.modelData.heightText,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    editEnabled = viewModel.isSizeEditEnabled(),
                    onValueChange = { text: String ->
                        viewModel.modelData.heightText = text
                    }
                )
            }
            // The modify button is shown only to a courier who holds this parcel and only after
            // the parcel reaches a later state: delivered, backing, returning or exception
            // confirming.
            if (viewModel.modelData.profileInfo.isCourier && viewModel.isAssignedToSelf()) {
                if (viewModel.modelData.parcelItem.isDelivered || viewModel.modelData.parcelItem.isBacking
                    || viewModel.modelData.parcelItem.isReturning || viewModel.modelData.parcelItem.isExceptionConfirming) {
                    // The action type is picked in a fixed order: backing, then returning, then
                    // exception, and SIGN only when none of these apply. So a parcel flagged both
                    // delivered and backing opens the BACK form.
                    val actionType = if (viewModel.modelData.parcelItem.isBacking) {
                        DeliverActionType.BACK
                    } else if (viewModel.modelData.parcelItem.isReturning) {
                        DeliverActionType.RETURN
                    } else if (viewModel.modelData.parcelItem.isExceptionConfirming) {
                        DeliverActionType.EXCEPTION
                    } else {
                        DeliverActionType.SIGN
                    }
                    // The modify path calls launchDeliverScreen with modifyEnabled true. The
                    // first-time action buttons pass false.
                    TiFilledButton(
                        textRes = R.string.delivery_modify,
                        modifier = Modifier
                            .padding(horizontal = 20.dp, vertical = 10.dp)
                            .fillMaxWidth(),
                        onClick = {
                            launchDeliverScreen(screenController, trackingNumber, actionType.code, true)
                        }
                    )
                }
            }
            // The role-specific action buttons are composed only when the caller passes
            // actionEnabled. The modify button above does not depend on it.
            if (actionEnabled) {
                TiColumn(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(5.dp)
                ) {
                    ParcelActionButtons(
                        viewModel,
                        screenController,
                        trackingNumber,
                        onShowCourierDialog = { courierDialogVisible = true }
                    )
                }
            }
            // The assign and reassign buttons both open this dialog. Picking an option closes the
            // dialog and then hands the choice to setCourierItem. The cast assumes every option in
            // courierItems is a CourierItem.
            if (courierDialogVisible) {
                TiSingleChoiceDialog(
                    config = AlertDialogConfig(
                        titleId = R.string.delivery_assign_single,
                        onNegativeAction = { courierDialogVisible = false }
                    ),
                    options = viewModel.modelData.courierItems,
                    selectedItem = viewModel.modelData.courierItem,
                    onCheckChange = { item ->
                        courierDialogVisible = false
                        viewModel.setCourierItem(item as CourierItem)
                    }
                )
            }
            // The sheet hides itself before running the chosen action, so the flag is cleared even
            // when the action leaves the app.
            if (addressSheetVisible) {
                TiActionSheet(
                    items = addressActionItems,
                    onItemClick = { actionItem: ActionItem ->
                        addressSheetVisible = false
                        when (actionItem.key as AddressAction) {
                            // A null address is copied as an empty string rather than skipped.
                            AddressAction.COPY -> ClipboardUtil.copy(
                                context,
                                viewModel.modelData.parcelItem.receiverAddress ?: ""
                            )
                            // A null longitude or latitude is replaced with the string "0" before
                            // launchMap is called, so the map is launched even without stored
                            // coordinates.
                            AddressAction.NAVIGATE -> {
                                val longitude = viewModel.modelData.parcelItem.longitude ?: "0"
                                val latitude = viewModel.modelData.parcelItem.latitude ?: "0"
                                LocationUtil.launchMap(
                                    context,
                                    longitude,
                                    latitude,
                                    viewModel.modelData.parcelItem.receiverAddress ?: ""
                                )
                            }
                            else -> {}
                        }
                    },
                    onDismissRequest = { addressSheetVisible = false }
                )
            }
        }
    }
}

/**
 * Draws the index badge: a primary-coloured box with a rounded end and a minimum width of 45.dp.
 * For a sorter, the number is the parcel's deliveryIndex when actionEnabled is true and
 * modelData.sortIndex when it is false. Every other profile sees deliveryIndex. Because padding
 * comes before background in the modifier chain, the 4.dp end padding stays unpainted and leaves a
 * gap after the badge.
 */
@Composable
private fun ParcelHeaderIndex(
    viewModel: ParcelDetailViewModel,
    actionEnabled: Boolean
) {
    Box(
        modifier = Modifier
            .widthIn(min = 45.dp)
            .padding(end = 4.dp)
            .background(
                MaterialTheme.colorScheme.primary,
                RoundedCornerShape(topEndPercent = 50, bottomEndPercent = 50)
            ),
        contentAlignment = Alignment.Center
    ) {
        TiText(
            modifier = Modifier.padding(start = 10.dp, top = 4.dp, end = 6.dp, bottom = 4.dp),
            text = if (viewModel.modelData.profileInfo.isSorter) {
                if (actionEnabled) {
                    viewModel.modelData.parcelItem.deliveryIndex.toString()
                } else {
                    viewModel.modelData.sortIndex.toString()
                }
            } else {
                viewModel.modelData.parcelItem.deliveryIndex.toString()
            },
            color = MaterialTheme.colorScheme.onPrimary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Composes the action buttons in two independent blocks, one for sorters and one for couriers
 * holding the parcel. A profile that passes both checks sees both sets. The assign and reassign
 * buttons only raise onShowCourierDialog, and the dialog itself lives in ParcelDetailScreen.
 */
@Composable
private fun ParcelActionButtons(
    viewModel: ParcelDetailViewModel,
    screenController: ScreenController,
    trackingNumber: String,
    onShowCourierDialog: () -> Unit
) {
    if (viewModel.modelData.profileInfo.isSorter) {
        // The inbound button calls performFetchParcel and stays on this screen; the ON_RESUME
        // reload does not run for it.
        if (viewModel.modelData.parcelItem.canFetch()) {
            TiFilledButton(
                textRes = R.string.delivery_inbound,
                modifier = Modifier.fillMaxWidth(),
                onClick = { viewModel.performFetchParcel() }
            )
        }
        // Reassign takes priority. The plain assign button appears only when canReassign is false
        // and the parcel is unassigned, so the two never show together.
        if (viewModel.modelData.parcelItem.canReassign()) {
            TiFilledButton(
                textRes = R.string.delivery_reassign,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onShowCourierDialog()
                }
            )
        } else if (viewModel.modelData.parcelItem.isUnassigned) {
            TiFilledButton(
                textRes = R.string.delivery_assign_single,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onShowCourierDialog()
                }
            )
        }
        // Backing, returning and exception confirming each get their own confirm button. The
        // checks are separate, so more than one can appear if more than one flag is set.
        if (viewModel.modelData.parcelItem.isBacking) {
            TiFilledButton(
                textRes = R.string.delivery_back_confirm,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    viewModel.performBackAction()
                }
            )
        }
        if (viewModel.modelData.parcelItem.isReturning) {
            TiFilledButton(
                textRes = R.string.delivery_return_confirm,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    viewModel.performReturnAction()
                }
            )
        }
        if (viewModel.modelData.parcelItem.isExceptionConfirming) {
            TiOutlinedButton(
                textRes = R.string.delivery_exception_confirm,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    viewModel.performExceptionAction()
                }
            )
        }
        // Every sorter sees this button whatever the parcel's state. It only pops back to the
        // previous screen.
        TiOutlinedButton(
            textRes = R.string.delivery_scan_another,
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                screenController.popBackStack()
            }
        )
    }
    if (viewModel.modelData.profileInfo.isCourier && viewModel.isAssignedToSelf()) {
        // The deliver button leaves the screen only through onSuccess. If performDeliverAction
        // does not call it, the screen stays open.
        if (viewModel.modelData.parcelItem.isAssigned) {
            TiFilledButton(
                textRes = R.string.delivery_deliver,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    viewModel.performDeliverAction(
                        onSuccess = {
                            screenController.popBackStack()
                        }
                    )
                }
            )
        }
        // While a parcel is delivering, the courier gets one button for each outcome. Each opens
        // the deliver screen with its own action code and modifyEnabled false.
        if (viewModel.modelData.parcelItem.isDelivering) {
            TiFilledButton(
                textRes = R.string.delivery_sign,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    launchDeliverScreen(screenController, trackingNumber, DeliverActionType.SIGN.code, false)
                }
            )
            TiOutlinedButton(
                textRes = R.string.delivery_back,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    launchDeliverScreen(screenController, trackingNumber, DeliverActionType.BACK.code, false)
                }
            )
            TiOutlinedButton(
                textRes = R.string.delivery_return,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    launchDeliverScreen(screenController, trackingNumber, DeliverActionType.RETURN.code, false)
                }
            )
            TiOutlinedButton(
                textRes = R.string.delivery_exception,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    launchDeliverScreen(screenController, trackingNumber, DeliverActionType.EXCEPTION.code, false)
                }
            )
        }
    }
}

/**
 * Builds the deliver route by replacing the {trackingNumber}, {deliverActionType} and
 * {modifyEnabled} placeholders in turn, then navigates to it. The action code becomes its decimal
 * text and the flag becomes "true" or "false". For example, tracking number T1 with enableModify
 * false gives a route whose modifyEnabled segment is "false".
 */
private fun launchDeliverScreen(
    screenController: ScreenController,
    trackingNumber: String,
    actionType: Int,
    enableModify: Boolean
) {
    screenController.navigate(
        AppRouter.Delivery.ParcelDeliverScreen.route.replace("{trackingNumber}", trackingNumber)
            .replace("{deliverActionType}", actionType.toString()).replace("{modifyEnabled}", enableModify.toString())
    )
}
