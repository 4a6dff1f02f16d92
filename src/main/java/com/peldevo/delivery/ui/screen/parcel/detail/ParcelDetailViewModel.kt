/*
 * Drives the detail screen for one parcel, identified by a tracking number. It loads the parcel,
 * and for sorters the courier list, then sends check-in, check-out and courier-assignment
 * requests. All screen state lives in modelData, which is mirrored into StorageHub so a reopened
 * screen can show cached data before the network answers. setInitialData must run first, because
 * every request reads modelData.trackingNumber. Check-in and assignment refetch the detail once
 * they succeed.
 */
package com.peldevo.delivery.ui.screen.parcel.detail

import app.screen.UiStateViewModel
import com.peldevo.delivery.R
import com.peldevo.delivery.app.AppEvents
import com.peldevo.delivery.data.delivery.DeliveryRepository
import com.peldevo.delivery.entity.delivery.CourierGroup
import com.peldevo.delivery.entity.delivery.CourierItem
import com.peldevo.delivery.entity.delivery.ParcelDetail
import com.peldevo.delivery.storage.StorageHub
import com.calsaza.frame.data.base.BaseResult
import com.calsaza.frame.util.replaceAll
import com.calsaza.frame.log.AppLogger
import com.calsaza.frame.util.CoordinateUtil

class ParcelDetailViewModel(
    private val deliveryRepository: DeliveryRepository,
    private val storageHub: StorageHub
) : UiStateViewModel() {

    /**
     * Shared state read and written by every request callback and by the screen; the text fields
     * hold the user's raw dimension input.
     */
    val modelData = ModelData()

    /**
     * Seeds the profile and courier list from StorageHub before any fetch; when either is missing,
     * ModelData's own defaults stay in place, and the sorter checks read whatever profile ends up
     * here.
     */
    init {
        // 从 StorageHub 读取用户信息
        storageHub.account.profileInfo?.let {
            modelData.profileInfo = it
        }
        // 从 StorageHub 读取快递员列表
        storageHub.delivery.courierList?.let {
            modelData.courierItems.replaceAll(it)
        }
    }

    /**
     * All dimensions default to null, so callers without measurements send a bare check-in. On
     * success the caller's callback runs before the detail is refetched.
     */
    private fun requestCheckin(
        weight: Float? = null,
        length: Float? = null,
        width: Float? = null,
        height: Float? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        requestData({ isAppend ->
            deliveryRepository.requestCheckin(modelData.trackingNumber, weight, length, width, height)
        }, onFailure = { response ->
            uiState.showToast(
                R.string.generic_failed,
                response.message
            )
        }, onSuccess = { response ->
            uiState.showToast(
                R.string.generic_success,
                response.data.message
            )

            onSuccess?.invoke()

            requestDetailData()
        }, showDialog = true)
    }

    /**
     * Unlike check-in, this does not refetch the detail; any follow-up is left to the caller's
     * onSuccess.
     */
    private fun requestCheckout(onSuccess: () -> Unit) {
        requestData({ isAppend ->
            deliveryRepository.requestCheckout(modelData.trackingNumber)
        }, onFailure = { response ->
            uiState.showToast(
                R.string.generic_failed,
                response.message
            )
        }, onSuccess = { response ->
            uiState.showToast(
                R.string.generic_success,
                response.data.message
            )

            onSuccess()
        }, showDialog = true)
    }

    /**
     * Does nothing when no courier is selected; otherwise it sends the selected courier's id for
     * the current tracking number.
     */
    private fun requestAssignSingleData() {
        modelData.courierItem?.let {
            requestData({ isAppend ->
                deliveryRepository.requestAssignSingle(modelData.trackingNumber, it.id)
            }, onFailure = { response ->
                uiState.showToast(
                    R.string.delivery_assign_failed,
                    response.message
                )
            }, onSuccess = { response ->
                uiState.showToast(
                    R.string.delivery_assign_success,
                    response.data.message
                )

                // 分配成功后重新请求包裹详情
                requestDetailData()
            }, showDialog = true)
        }
    }

    /**
     * Sends one batch of request blocks through requestData. The detail block is always included,
     * and the courier-list block only for sorters.
     */
    fun requestDetailData() {
        val blocks = mutableListOf<RequestBlock<BaseResult>>()

        blocks.add(RequestBlock({
            deliveryRepository.requestParcelDetail(modelData.trackingNumber)
        }, onSuccess = { response ->
            val parcelDetail = response.data as ParcelDetail
            updateParcelDetail(parcelDetail)

            val newState = modelData.parcelItem.state
            val oldState = modelData.originalState
            if (oldState == null || newState != oldState) {
                // This fires when no state is known yet or when the fetched state differs from
                // the last known state. originalState is updated after each fetch.
                AppLogger.info("Parcel state changed to: ${modelData.parcelItem.state}")
                // Example: the cache held state A and the fetch returns B, so the event fires and
                // originalState becomes B; a later fetch that returns B again stays silent.
                AppEvents.triggerParcelStateChanged(modelData.parcelItem)
            }
            modelData.originalState = newState

            // 将包裹详情保存到 StorageHub
            storageHub.delivery.setParcelDetail(modelData.trackingNumber, parcelDetail)
        }, onFailure = { response ->
            // 详情请求失败时弹出提示
            uiState.showAlertDialog(messageResId = R.string.delivery_parcel_detail_failed,
                message = response.message, showNegativeButton = false)
        }))

        // A null payload, or one that is not a CourierGroup, empties the courier list both in
        // memory and in StorageHub.
        if (modelData.profileInfo.isSorter) {
            blocks.add(RequestBlock({
                // 寻找可用的快递员列表
                deliveryRepository.requestCourierList(modelData.parcelItem.areaId)
            }, onSuccess = { response ->
                val items = (response.data as? CourierGroup)?.items ?: emptyList()

                modelData.courierItems.replaceAll(items)

                // 将快递员列表保存到 StorageHub
                storageHub.delivery.courierList = items
            }))
        }

        // The blocking dialog appears only while no detail data is held, so refreshes over cached
        // or already loaded data run without it.
        val appendLoading = !modelData.parcelDetail.hasData()
        requestData(blocks.toList(), showDialog = appendLoading)
    }

    private fun updateParcelDetail(parcelDetail: ParcelDetail) {
        modelData.parcelDetail = parcelDetail

        // When the response has no parcelItem, the previous item is kept, and the fields below are
        // filled from it.
        parcelDetail.data?.parcelItem?.let {
            modelData.parcelItem = it
        }

        // In editable mode only positive server values overwrite the text fields. Example: a
        // weight of 0.0 leaves whatever the user typed, while 2.5 sets "2.5". In read-only mode
        // all four values are copied, so 0.0 shows as "0.0".
        if (isSizeEditEnabled()) {
            if (modelData.parcelItem.weight > 0.0f) {
                modelData.weightText = modelData.parcelItem.weight.toString()
            }
            if (modelData.parcelItem.length > 0.0f) {
                modelData.lengthText = modelData.parcelItem.length.toString()
            }
            if (modelData.parcelItem.width > 0.0f) {
                modelData.widthText = modelData.parcelItem.width.toString()
            }
            if (modelData.parcelItem.height > 0.0f) {
                modelData.heightText = modelData.parcelItem.height.toString()
            }
        } else {
            modelData.weightText = modelData.parcelItem.weight.toString()
            modelData.lengthText = modelData.parcelItem.length.toString()
            modelData.widthText = modelData.parcelItem.width.toString()
            modelData.heightText = modelData.parcelItem.height.toString()
        }
    }

    /**
     * Choosing a courier starts the assignment at once; there is no separate confirm step here.
     */
    fun setCourierItem(item: CourierItem) {
        modelData.courierItem = item
        requestAssignSingleData()
    }

    /**
     * The cached detail is restored before the fetch. originalState comes from the cache, so the
     * state-change event fires only when the server's state differs from the cached one.
     */
    fun setInitialData(trackingNumber: String, sortIndex: Int) {
        applyInitialData {
            modelData.trackingNumber = trackingNumber
            modelData.sortIndex = sortIndex

            // 尝试从 StorageHub 恢复缓存的包裹详情
            storageHub.delivery.getParcelDetail(trackingNumber)?.let { cached ->
                modelData.parcelDetail = cached
                modelData.originalState = cached.data?.parcelItem?.state
                updateParcelDetail(cached)
            }

            requestDetailData()
        }
    }

    /**
     * Checks weight, length, width and height in that order. A blank field is sent as null, and a
     * filled field must parse to more than zero. The first invalid field shows its toast and stops
     * without sending anything; for example, lengthText "0" gives 0.0, which shows the
     * invalid-length toast.
     */
    fun performFetchParcel() {
        var weight: Float? = null
        if (modelData.weightText.isNotBlank()) {
            val checkWeight = CoordinateUtil.parseFloat(modelData.weightText)
            if (checkWeight <= 0.0f) {
                uiState.showToast(R.string.delivery_invalid_weight)
                return
            }
            weight = checkWeight
        }

        var length: Float? = null
        if (modelData.lengthText.isNotBlank()) {
            val checkLength = CoordinateUtil.parseFloat(modelData.lengthText)
            if (checkLength <= 0.0f) {
                uiState.showToast(R.string.delivery_invalid_length)
                return
            }
            length = checkLength
        }

        var width: Float? = null
        if (modelData.widthText.isNotBlank()) {
            val checkWidth = CoordinateUtil.parseFloat(modelData.widthText)
            if (checkWidth <= 0.0f) {
                uiState.showToast(R.string.delivery_invalid_width)
                return
            }
            width = checkWidth
        }

        var height: Float? = null
        if (modelData.heightText.isNotBlank()) {
            val checkHeight = CoordinateUtil.parseFloat(modelData.heightText)
            if (checkHeight <= 0.0f) {
                uiState.showToast(R.string.delivery_invalid_height)
                return
            }
            height = checkHeight
        }

        // The list-change event fires before the detail refetch that requestCheckin starts on
        // success.
        requestCheckin(weight, length, width, height) {
            // Checkin 提交成功后通知刷新列表
            AppEvents.triggerParcelListChanged()
        }
    }

    /**
     * The back, return and exception actions all send the same check-in with no dimensions.
     */
    fun performBackAction() {
        requestCheckin()
    }

    fun performReturnAction() {
        requestCheckin()
    }

    fun performExceptionAction() {
        requestCheckin()
    }

    /**
     * The delivery action is a check-out, so the detail shown is not refreshed by this view model.
     */
    fun performDeliverAction(onSuccess: () -> Unit) {
        requestCheckout(onSuccess)
    }

    /**
     * Compares the parcel's courier id with the logged-in profile's id, as both are held in
     * modelData.
     */
    fun isAssignedToSelf(): Boolean {
        return modelData.parcelItem.courierId == modelData.profileInfo.id
    }

    /**
     * Also chooses how updateParcelDetail fills the dimension text fields, so a change here
     * changes which server values can overwrite user input.
     */
    fun isSizeEditEnabled(): Boolean {
        return modelData.profileInfo.isSorter && modelData.parcelItem.isPending
    }
}
