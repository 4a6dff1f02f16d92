/*
 * Shows one parcel's delivery history, first from locally stored data and then from the network.
 * setInitialData restores the three reason lists and the parcel detail from storageHub, then
 * requestBundleData refreshes them in a fixed order. The reason lists come before the detail
 * because updateHistoryList fills each item's reasonText by looking up modelData's reason lists at
 * that moment. Every fetched result is written back to storageHub for the next launch, and
 * modelData holds the state that all the methods share.
 */
package com.peldevo.delivery.ui.screen.parcel.history

import app.screen.ListViewModel
import com.peldevo.delivery.R
import com.peldevo.delivery.config.DeliveryState
import com.peldevo.delivery.config.ReasonType
import com.peldevo.delivery.data.delivery.DeliveryRepository
import com.peldevo.delivery.entity.delivery.DeliveryHistoryItem
import com.peldevo.delivery.entity.delivery.ParcelDetail
import com.peldevo.delivery.entity.delivery.ReasonGroup
import com.peldevo.delivery.storage.StorageHub
import com.calsaza.frame.util.replaceAll

class ParcelHistoryViewModel(
    private val deliveryRepository: DeliveryRepository,
    private val storageHub: StorageHub,
) : ListViewModel<DeliveryHistoryItem>() {
    val modelData = ModelData()

    /**
     * Builds the displayed list and the delivered flag. For example, given [DELIVERED, BACKED with
     * reasonId 3] and no ONGOING entry, it shows a synthetic ONGOING item carrying list[0]'s
     * courier and timestamp, then DELIVERED, then BACKED with reasonText set to the name of back
     * reason 3.
     */
    private fun updateHistoryList(list: List<DeliveryHistoryItem>) {
        val ongoingItem = list.find { it.deliveryState == DeliveryState.ONGOING.code }
        val historyItems = mutableListOf<DeliveryHistoryItem>()
        // Without an ongoing entry, prepend one built from the first history item
        if (ongoingItem == null && list.isNotEmpty()) {
            historyItems.add(
                DeliveryHistoryItem(
                    deliveryState = DeliveryState.ONGOING.code,
                    courierName = list[0].courierName,
                    timestampCreate = list[0].timestampCreate
                )
            )
        }
        historyItems.addAll(
            list.map {
                // Only BACKED, RETURNED and EXCEPTION items get a reasonText. All other items pass
                // through unchanged.
                when (it.deliveryState) {
                    DeliveryState.BACKED.code -> {
                        // This mutates the incoming item in place. An unmatched reasonId sets
                        // reasonText to null, replacing any earlier text.
                        it.reasonText =
                            modelData.reasonItemsBack.find { subItem -> subItem.id == it.reasonId }?.name
                    }

                    DeliveryState.RETURNED.code -> {
                        it.reasonText =
                            modelData.reasonItemsReturn.find { subItem -> subItem.id == it.reasonId }?.name
                    }

                    DeliveryState.EXCEPTION.code -> {
                        it.reasonText =
                            modelData.reasonItemsException.find { subItem -> subItem.id == it.reasonId }?.name
                    }
                }
                it
            }
        )
        setListItems(historyItems)
        // This reads the input list, so the synthetic ONGOING item never affects the delivered
        // flag.
        modelData.delivered = list.any { it.deliveryState == DeliveryState.DELIVERED.code }
    }

    private fun requestDetailData() {
        // The dialog shows only while parcelDetail.hasData() is false, so a view filled from
        // storage refreshes without one. If deliveryHistoryItems is null, the list already shown
        // stays as it is.
        requestData(
            dataFactory = {
                deliveryRepository.requestParcelDetail(modelData.trackingNumber)
            },
            showDialog = !modelData.parcelDetail.hasData(),
            onFailure = {
                uiState.showAlertDialog(
                    messageResId = R.string.delivery_parcel_detail_failed,
                    message = it.message,
                    showNegativeButton = false
                )
            },
            onSuccess = {
                val data = it.data as ParcelDetail
                modelData.parcelDetail = data
                data.data?.deliveryHistoryItems?.let { items ->
                    updateHistoryList(items)
                }
                storageHub.delivery.setParcelDetail(modelData.trackingNumber, data)
            }
        )
    }

    /**
     * onComplete runs on failure and on success, so the chain in requestBundleData keeps going. A
     * failed or null reason list leaves the previously loaded list in place.
     */
    private fun requestReasonListData(type: ReasonType, onComplete: () -> Unit) {
        requestData(
            dataFactory = {
                deliveryRepository.requestReasonList(type.code)
            },
            showDialog = false,
            onFailure = {
                uiState.showToast(R.string.delivery_reason_failed, it.message)
                onComplete()
            },
            onSuccess = {
                (it.data as ReasonGroup?)?.reasonList?.let { list ->
                    when (type) {
                        ReasonType.BACK -> {
                            modelData.reasonItemsBack.replaceAll(items = list)
                        }

                        ReasonType.RETURN -> {
                            modelData.reasonItemsReturn.replaceAll(items = list)
                        }

                        else -> {
                            // Any type other than BACK or RETURN lands here.
                            modelData.reasonItemsException.replaceAll(items = list)
                        }
                    }
                    // This caches the list under the type code, which setInitialData reads back.
                    storageHub.delivery.setReasonList(type.code, list)
                }
                onComplete()
            }
        )
    }

    /**
     * The reason lists are restored before the stored detail, so the stored history shows reason
     * texts at once.
     */
    fun setInitialData(trackingNumber: String) = applyInitialData {
        modelData.trackingNumber = trackingNumber
        storageHub.delivery.getReasonList(ReasonType.BACK.code)?.let {
            modelData.reasonItemsBack.replaceAll(items = it)
        }
        storageHub.delivery.getReasonList(ReasonType.RETURN.code)?.let {
            modelData.reasonItemsReturn.replaceAll(items = it)
        }
        storageHub.delivery.getReasonList(ReasonType.EXCEPTION.code)?.let {
            modelData.reasonItemsException.replaceAll(items = it)
        }
        storageHub.delivery.getParcelDetail(trackingNumber)?.let {
            modelData.parcelDetail = it
            it.data?.deliveryHistoryItems?.let { items ->
                updateHistoryList(items)
            }
        }
        requestBundleData()
    }

    // Loads the reason lists one after another, then the parcel detail
    fun requestBundleData() {
        // Each request starts inside the previous one's onComplete. This puts the detail request
        // last, so its history uses the freshest reason lists.
        requestReasonListData(ReasonType.BACK) {
            requestReasonListData(ReasonType.RETURN) {
                requestReasonListData(ReasonType.EXCEPTION) {
                    requestDetailData()
                }
            }
        }
    }
}
