/*
 * Runs one parcel scan: it fetches the detail for the typed tracking number, caches it, plays a
 * success or failure sound, then picks a dialog or a follow-up request. A failed fetch or an error
 * item shows a failure dialog, and a partner or unavailable carrier shows a two-button choice.
 * Otherwise, a sorter whose parcel is pending gets an automatic check-in. Every path ends in the
 * caller's onComplete, which gets true only on the plain success path or the dialog's positive
 * button. modelData holds the tracking number text and the profile that every request reads.
 */
package com.peldevo.delivery.ui.screen.parcel.scan

import android.content.Context
import app.screen.UiStateViewModel
import com.peldevo.delivery.R
import com.peldevo.delivery.app.AppEvents
import com.peldevo.delivery.config.CarrierType
import com.peldevo.delivery.data.delivery.DeliveryRepository
import com.peldevo.delivery.entity.delivery.ParcelItem
import com.peldevo.delivery.storage.StorageHub
import com.calsaza.frame.ui.component.AlertDialogConfig
import com.calsaza.frame.ui.component.Outcome
import com.calsaza.frame.util.CoroutineRunner
import util.SoundPlayer

open class ParcelScanViewModel(
    private val deliveryRepository: DeliveryRepository,
    private val storageHub: StorageHub
) : UiStateViewModel() {

    val modelData: ModelData = ModelData()

    init {
        // The profile is replaced only when the account has one; otherwise ModelData keeps its own
        // default.
        storageHub.account.profileInfo?.let { modelData.profileInfo = it }
    }

    fun requestDetailData(context: Context, onComplete: (Boolean) -> Unit) {

        // Plays the success or failure sound for the scan result
        val feedbackAction: (Boolean) -> Unit = { success ->
            CoroutineRunner.launch {
                // The sound is launched on the coroutine runner, so it plays alongside the dialog
                // rather than before it.
                val soundId = if (success) R.raw.sound_success else R.raw.sound_failure
                SoundPlayer.play(context, soundId)
            }
        }

        // The detail is cached under the tracking number before any checks, so error items and
        // partner or unavailable parcels are stored too.
        requestData(
            dataFactory = { deliveryRepository.requestParcelDetail(modelData.trackingNumberText) },
            showDialog = true,
            onFailure = {
                uiState.showStateDialog(
                    dialogType = Outcome.Failure,
                    messageResId = R.string.delivery_parcel_detail_failed,
                    message = it.message,
                    onComplete = { onComplete(false) }
                )
                feedbackAction(false)
            },
            onSuccess = {
                storageHub.delivery.setParcelDetail(
                    trackingNumber = modelData.trackingNumberText, value = it.data
                )
                if (it.data?.data?.parcelItem?.isError == true) {
                    // isError is compared with true, so a null item or null flag falls through to
                    // the carrier check instead of failing here.
                    uiState.showStateDialog(
                        dialogType = Outcome.Failure,
                        messageResId = R.string.delivery_carry_by_unavailable,
                        onComplete = { onComplete(false) }
                    )
                    feedbackAction(false)
                    return@requestData
                }
                val dialogMessageId = when (it.data?.data?.parcelItem?.carrierType) {
                    CarrierType.PARTNER.code -> R.string.delivery_carry_by_partner
                    CarrierType.UNAVAILABLE.code -> R.string.delivery_carry_by_unavailable
                    else -> 0
                }
                if (dialogMessageId != 0) {
                    // "View detail" reports true and "continue" reports false.
                    // The failure sound still plays even though the fetch succeeded.
                    uiState.showAlertDialog(
                        AlertDialogConfig(
                            positiveId = R.string.delivery_view_detail,
                            onPositiveAction = {
                                onComplete(true)
                            },
                            titleId = dialogMessageId,
                            negativeId = R.string.delivery_continue_fetch,
                            onNegativeAction = {
                                onComplete(false)
                            }
                        )
                    )
                    // The sound plays as the dialog opens, before the user chooses either button.
                    feedbackAction(false)
                    return@requestData
                }
                feedbackAction(true)

                if (modelData.profileInfo.isSorter) {
                    val parcelItem = it.data?.data?.parcelItem
                    if (parcelItem != null && parcelItem.isPending) {
                        // This lambda ignores the check-in's Boolean. Success and failure both
                        // report false to the caller and raise the parcel-list-changed event.
                        requestCheckin(parcelItem) {
                            onComplete(false)
                            AppEvents.triggerParcelListChanged()
                        }
                        // This return skips the final onComplete(true), so the caller is called
                        // once, from the check-in callback.
                        return@requestData
                    }
                }
                onComplete(true)
            }
        )
    }

    /**
     * Checks in the current tracking number with the weight and dimensions of the fetched item. A
     * toast shows the server message, and onComplete reports whether the request succeeded.
     */
    private fun requestCheckin(parcelItem: ParcelItem, onComplete: (Boolean) -> Unit) {
        requestData(
            dataFactory = {
                deliveryRepository.requestCheckin(
                    trackingNumber = modelData.trackingNumberText,
                    weight = parcelItem.weight,
                    length = parcelItem.length,
                    width = parcelItem.width,
                    height = parcelItem.height
                )
            },
            showDialog = true,
            onFailure = {
                uiState.showToast(
                    R.string.generic_failed, it.message
                )
                onComplete(false)
            },
            onSuccess = {
                uiState.showToast(
                    R.string.generic_success, it.data.message
                )
                onComplete(true)
            }
        )
    }

    /**
     * Blank text disables search, so both "" and "   " give false.
     */
    val isSearchEnabled get() = !modelData.trackingNumberText.isBlank()
}
