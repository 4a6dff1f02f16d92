/*
 * Drives the parcel delivery screen, which records a sign, back, return or exception outcome for
 * one tracking number, or modifies an earlier one, with an optional reason, remark and images. All
 * state lives in modelData, which the screen and these methods share. setInitialData fills it and,
 * in modify mode, loads the stored detail before the reason list so the stored reason can be
 * preselected. performSubmit uploads any locally picked images as one batch, joins every image
 * url, and then sends either the modify or the deliver request. Local image files are deleted only
 * after that request succeeds.
 */
package com.peldevo.delivery.ui.screen.parcel.deliver

import com.calsaza.frame.util.replaceAll
import app.screen.ScreenController
import app.screen.UiStateViewModel
import util.FileUtils
import com.peldevo.delivery.R
import com.peldevo.delivery.config.DeliverActionType
import com.peldevo.delivery.config.DeliveryState
import com.peldevo.delivery.config.ReasonType
import com.peldevo.delivery.data.delivery.DeliveryRepository
import com.peldevo.delivery.data.synthesis.SynthesisRepository
import com.peldevo.delivery.entity.delivery.DeliveryDetail
import com.peldevo.delivery.entity.delivery.ReasonGroup
import com.peldevo.delivery.entity.synthesis.UploadResult
import com.peldevo.delivery.storage.StorageHub
import com.calsaza.frame.ui.component.ImageItem

class ParcelDeliverViewModel(
    private val deliveryRepository: DeliveryRepository,
    private val synthesisRepository: SynthesisRepository,
    private val storageHub: StorageHub,
) : UiStateViewModel() {

    val modelData = ModelData()

    /**
     * SIGN is the only action that requires images, and it takes no reason. Every other action may
     * carry a reason instead.
     */
    fun isReasonAvailable(): Boolean = modelData.deliverActionType != DeliverActionType.SIGN
    fun isImageRequired(): Boolean = modelData.deliverActionType == DeliverActionType.SIGN

    /**
     * Only BACK, RETURN and EXCEPTION have a reason list, so SIGN returns before any request is
     * made. A fetched list replaces reasonItems and is also stored in storageHub under the reason
     * type code.
     */
    fun requestReasonListDataIfNeeded() {
        val deliverActionType = modelData.deliverActionType

        val reasonType = when (deliverActionType) {
            DeliverActionType.BACK -> ReasonType.BACK
            DeliverActionType.RETURN -> ReasonType.RETURN
            DeliverActionType.EXCEPTION -> ReasonType.EXCEPTION
            else -> null
        } ?: return

        // The blocking dialog appears only while reasonItems is still empty, so reloading over a
        // filled list runs quietly. A null ReasonGroup leaves the current list and selection
        // untouched.
        requestData(
            dataFactory = {
                deliveryRepository.requestReasonList(reasonType.code)
            },
            showDialog = modelData.reasonItems.isEmpty(),
            onFailure = {
                uiState.showToast(R.string.delivery_reason_failed, it.message)
            },
            onSuccess = {
                val reasonList = (it.data as ReasonGroup?)?.reasonList ?: return@requestData
                // Preselect the reason stored in the delivery detail, if any
                modelData.deliveryDetail?.data?.let { detailData ->
                    reasonList.firstOrNull { r -> r.id == detailData.reasonValue }?.let { item ->
                        modelData.reasonItem = item
                    }
                }
                modelData.reasonItems.replaceAll(reasonList)
                storageHub.delivery.setReasonList(reasonType.code, reasonList)
            }
        )
    }

    fun setInitialData(
        screenController: ScreenController,
        trackingNumber: String,
        deliverActionCode: Int,
        modifyEnabled: Boolean,
    ) = applyInitialData {
        modelData.trackingNumber = trackingNumber
        modelData.deliverActionType = DeliverActionType.fromCode(deliverActionCode)
        modelData.modifyEnabled = modifyEnabled

        // 修改时，先请求详情，成功后再请求原因列表
        if (modifyEnabled) {
            requestDetailData { ok ->
                if (ok) requestReasonListDataIfNeeded()
                else {
                    // A failed detail load closes the screen instead of leaving a modify form with
                    // nothing to modify.
                    screenController.popBackStack()
                }
            }
        } else {
            requestReasonListDataIfNeeded()
        }
    }

    /**
     * Reports true even when the response carries no DeliveryDetail. In that case the reason list
     * still loads, but remark and images keep their current values.
     */
    private fun requestDetailData(onComplete: (Boolean) -> Unit) {
        requestData(
            dataFactory = {
                deliveryRepository.requestDeliveryDetail(modelData.trackingNumber)
            },
            showDialog = true,
            onFailure = {
                uiState.showToast(R.string.delivery_parcel_detail_failed, it.message)
                onComplete(false)
            },
            onSuccess = {
                val data = it.data as DeliveryDetail?
                if (data != null) {
                    modelData.deliveryDetail = data
                    // A missing remark becomes an empty string, so the submit requests always send
                    // a non-null remark.
                    modelData.remarkText = data.data?.remark.orEmpty()
                    // These items hold a server url and no local file. The upload step skips them
                    // and their url is submitted as is.
                    val imageItems = data.imageUrls.map { url -> ImageItem(url = url) }
                    modelData.imageItems.replaceAll(imageItems.toMutableList())
                }
                onComplete(true)
            }
        )
    }

    /**
     * Nothing is submitted until requestUploadImageData calls back, which happens only after every
     * local image has a url.
     */
    fun performSubmit(onSuccess: () -> Unit) {
        // 执行提交前，先调用上传图片接口（批量）
        requestUploadImageData {
            val urlList = modelData.imageItems.map { it.url }
            // For example, urls "a.jpg" and "b.jpg" become "a.jpg|b.jpg", and an empty image list
            // sends "".
            val imageUrlsParam = urlList.joinToString(separator = "|")
            // Files are removed only after a successful submit, so after a failure the picked
            // images are still on disk for another try.
            val onSuccessWrapper = {
                modelData.imageItems.forEach { item ->
                    item.file?.path?.let { path -> FileUtils.deleteFile(path) }
                }
                onSuccess()
            }
            // 修改
            if (modelData.modifyEnabled) {
                requestModifyDeliveryData(imageUrlsParam, onSuccessWrapper)
            } else {
                // 送达
                requestDeliverActionData(imageUrlsParam, onSuccessWrapper)
            }
        }
    }

    private fun requestUploadImageData(onComplete: () -> Unit) {
        // One upload block is built per item that has a local file. Each success writes the
        // returned url back into that same item.
        val requestBlockList = modelData.imageItems.mapNotNull { item ->
            val path = item.file?.path ?: return@mapNotNull null
            RequestBlock(
                dataFactory = {
                    synthesisRepository.requestUploadImage(path)
                },
                onSuccess = {
                    val uploadResult = it.data as UploadResult
                    item.url = uploadResult.url
                },
                onFailure = {
                    uiState.showAlertDialog(
                        messageResId = R.string.delivery_upload_image_failed,
                        message = it.message,
                        showNegativeButton = false,
                    )
                }
            )
        }

        if (requestBlockList.isNotEmpty()) {
            // The submit continues only after the whole upload batch has completed, and only when
            // every image got its url; a failed upload stops it, so no "null" url is sent.
            requestData(
                blocks = requestBlockList.toMutableList(),
                showDialog = true,
                onFinished = {
                    if (modelData.imageItems.all { it.url != null }) onComplete()
                }
            )
        } else {
            // With no local files to upload, the submit goes ahead immediately.
            onComplete()
        }
    }


    /**
     * Used for new outcomes, where the chosen action is turned into the delivery state sent to the
     * server.
     */
    private fun requestDeliverActionData(imageUrl: String, onSuccess: () -> Unit) {
        val deliverActionType = modelData.deliverActionType
        // The when has no else branch, so every DeliverActionType must map to exactly one
        // DeliveryState. For example, RETURN sends DeliveryState.RETURNED.code.
        val deliveryState = when (deliverActionType) {
            DeliverActionType.BACK -> DeliveryState.BACKED
            DeliverActionType.RETURN -> DeliveryState.RETURNED
            DeliverActionType.EXCEPTION -> DeliveryState.EXCEPTION
            DeliverActionType.SIGN -> DeliveryState.DELIVERED
        }

        // A reasonId is sent only for non-SIGN actions. For SIGN it is null even if reasonItem was
        // set. The success toast shows the message returned by the server.
        requestData(
            dataFactory = {
                deliveryRepository.requestDeliverAction(
                    trackingNumber = modelData.trackingNumber,
                    deliverActionCode = deliveryState.code,
                    reasonId = if (isReasonAvailable()) modelData.reasonItem?.id else null,
                    imageUrl = imageUrl,
                    remark = modelData.remarkText
                )
            },
            showDialog = true,
            onFailure = {
                uiState.showToast(R.string.delivery_submit_failed, it.message)
            },
            onSuccess = {
                uiState.showToast(R.string.delivery_submit_success, it.data.message)
                onSuccess()
            }
        )
    }

    /**
     * Unlike requestDeliverAction, this request carries no action or state code. Only the reason,
     * the joined image urls and the remark are sent with the tracking number.
     */
    private fun requestModifyDeliveryData(imageUrl: String, onSuccess: () -> Unit) {
        requestData(
            dataFactory = {
                deliveryRepository.requestModifyDelivery(
                    trackingNumber = modelData.trackingNumber,
                    reasonId = if (isReasonAvailable()) modelData.reasonItem?.id else null,
                    imageUrl = imageUrl,
                    remark = modelData.remarkText
                )
            },
            showDialog = true,
            onFailure = {
                uiState.showToast(R.string.delivery_submit_failed, it.message)
            },
            onSuccess = {
                uiState.showToast(R.string.delivery_submit_success, it.data.message)
                onSuccess()
            }
        )
    }
}
