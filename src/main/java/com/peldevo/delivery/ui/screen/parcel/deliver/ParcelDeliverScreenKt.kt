/*
 * Builds the screen where a courier finishes a parcel action (sign, back, return or exception),
 * picked by the integer deliverActionType. The composable hands its arguments to
 * ParcelDeliverViewModel, reads and writes the form fields held in viewModel.modelData (reason,
 * remark text, images), and asks the view model which fields apply. The submit button snapshots
 * the back stack and then calls performSubmit, which pops the screen through its callback. A
 * reason dialog and a camera permission view sit inside the same TiScreen body, and only local
 * dialog visibility is kept in this function.
 */
package com.peldevo.delivery.ui.screen.parcel.deliver

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.peldevo.delivery.R
import com.peldevo.delivery.config.DeliverActionType
import com.peldevo.delivery.ui.component.KeyValueRow
import com.calsaza.frame.ui.component.AlertDialogConfig
import com.calsaza.frame.ui.component.TiBasicTextField
import com.calsaza.frame.ui.component.TiColumn
import com.calsaza.frame.ui.component.TiFilledButton
import com.calsaza.frame.ui.component.TiImagePicker
import com.calsaza.frame.ui.component.TiPermissionView
import com.calsaza.frame.ui.component.TiRow
import com.calsaza.frame.ui.component.TiScreen
import com.calsaza.frame.ui.component.TiText
import com.calsaza.frame.ui.component.TitleBarConfig
import com.calsaza.frame.ui.component.RenderDivider
import com.calsaza.frame.ui.component.TiSingleChoiceDialog
import com.peldevo.delivery.entity.delivery.ReasonItem
import app.screen.ScreenController
import com.peldevo.delivery.config.AppConfigs

@Composable
fun ParcelDeliverScreen(
    screenController: ScreenController,
    trackingNumber: String,
    deliverActionType: Int,
    modifyEnabled: Boolean,
    viewModel: ParcelDeliverViewModel = hiltViewModel()
) {
    // Kept with rememberSaveable, so an open reason dialog stays open after a configuration change
    // such as rotation.
    var reasonDialogVisible by rememberSaveable { mutableStateOf(false) }
    // With no keys, the title is chosen on the first composition and restored from saved state
    // afterwards. A later deliverActionType value therefore does not change the title.
    val titleTextId = rememberSaveable {
        // An action code outside the four known types yields 0 as the string id.
        when (deliverActionType) {
            DeliverActionType.SIGN.code -> R.string.delivery_sign
            DeliverActionType.BACK.code -> R.string.delivery_back
            DeliverActionType.RETURN.code -> R.string.delivery_return
            DeliverActionType.EXCEPTION.code -> R.string.delivery_exception
            else -> 0
        }
    }

    // Called on every recomposition, so the view model receives these same arguments each time the
    // screen redraws, not just once.
    viewModel.setInitialData(
        screenController,
        trackingNumber,
        deliverActionType,
        modifyEnabled
    )
    TiScreen(
        screenController,
        viewModel.uiState,
        titleBarConfig = TitleBarConfig(
            textId = titleTextId
        ),
        scrollable = true
    ) {
        // The reason row is shown only when the view model reports that a reason applies. Its
        // value stays empty until a reason is chosen, and tapping it opens the dialog below.
        if (viewModel.isReasonAvailable()) {
            KeyValueRow(
                clickEnabled = true,
                dividerVisible = true,
                keyTextId = R.string.delivery_reason,
                valueTextValue = viewModel.modelData.reasonItem?.name,
                onClick = { reasonDialogVisible = true }
            )
        }

        // Edits go straight into modelData.remarkText, and the field reads its value back from
        // there, so the view model is the single owner of the text.
        TiBasicTextField(
            value = viewModel.modelData.remarkText,
            shape = RectangleShape,
            minLines = 6,
            maxLength = AppConfigs.Delivery.Remark.MAX_LENGTH,
            placeholderRes = R.string.delivery_remark_placeholder,
            onValueChange = { viewModel.modelData.remarkText = it }
        )
        // Remark length counter
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .fillMaxWidth()
                .padding(12.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            // Shows the current remark length against 100; for example, 37 typed characters show
            // as "37/100".
            TiText(
                text = "${viewModel.modelData.remarkText.length}/100",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall
            )
        }

        RenderDivider()
        TiColumn(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            TiRow(
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The red asterisk appears only when the view model says an image is required,
                // marking the upload label as mandatory.
                if (viewModel.isImageRequired()) {
                    TiText(
                        text = "*",
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                TiText(
                    textRes = R.string.delivery_upload_image,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // The picker gets the view model's imageItems list directly, and the submit rule below
            // reads that same list.
            TiImagePicker(imageItems = viewModel.modelData.imageItems)
        }
        TiFilledButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 10.dp),
            textRes = R.string.delivery_submit,
            enabled = when (deliverActionType) {
                // Sign needs at least one image, while every other action needs a chosen reason.
                // For example, a return with reasonItem still null leaves the button disabled.
                DeliverActionType.SIGN.code -> viewModel.modelData.imageItems.isNotEmpty()
                else -> viewModel.modelData.reasonItem != null
            },
            onClick = {
                screenController.snapshotBackStack()
                viewModel.performSubmit { screenController.popBackStack() }
            }
        )
        if (reasonDialogVisible) {
            // Options come from modelData.reasonItems, and each selection is cast to ReasonItem.
            // Choosing one stores it and closes the dialog, while the negative action only closes
            // it and keeps the previous choice.
            TiSingleChoiceDialog(
                config = AlertDialogConfig(
                    titleId = R.string.delivery_reason,
                    onNegativeAction = { reasonDialogVisible = false }
                ),
                options = viewModel.modelData.reasonItems,
                selectedItem = viewModel.modelData.reasonItem,
                onCheckChange = {
                    viewModel.modelData.reasonItem = it as ReasonItem
                    reasonDialogVisible = false
                }
            )
        }
        // Asks for camera permission; if the user dismisses the request, the screen is popped and
        // the courier leaves this form.
        TiPermissionView(
            permission = Manifest.permission.CAMERA,
            uiState = viewModel.uiState,
            onDismiss = {
                screenController.popBackStack()
            },
            onGranted = {
            }
        )
    }
}
