package com.peldevo.delivery.ui.screen.parcel.list

import app.log.AppLogger
import app.screen.ListViewModel
import app.screen.UiStateViewModel.RequestBlock
import app.state.LoadingState
import app.util.ListUtils
import com.peldevo.delivery.R
import com.peldevo.delivery.app.AppEvents
import com.peldevo.delivery.data.delivery.DeliveryRepository
import com.peldevo.delivery.data.shop.ShopRepository
import com.peldevo.delivery.entity.delivery.ParcelGroup
import com.peldevo.delivery.entity.delivery.RouteGroup
import com.peldevo.delivery.entity.shop.AreaGroup
import com.peldevo.delivery.storage.StorageHub

/**
 * The default tab's unfiltered first page is the only result cached, so init can restore it before
 * the network replies.
 */
val DEFAULT_TAB_INDEX: Int = TabIndex.DELIVERING.ordinal

open class ParcelListViewModel(
    private val shopRepository: ShopRepository,
    private val deliveryRepository: DeliveryRepository,
    private val storageHub: StorageHub
) : ListViewModel() {

    val modelData = ModelData()

    init {
        storageHub.account.profileInfo?.let { modelData.profileInfo = it }
        // Cached data is shown at once, and the fetchBundleData(1) below then replaces it with
        // fresh results.
        storageHub.delivery.parcelList?.let(this::setListItems)
        storageHub.shop.shopList?.let {
            ListUtils.replaceItems(source = modelData.shopItems, target = it)
            updateShopName()
        }
        storageHub.shop.areaList?.let { ListUtils.replaceItems(source = modelData.areaItems, target = it) }

        fetchBundleData(1)

        registerEvent()
    }

    private fun registerEvent() {
        launchOnViewModelScope {
            AppEvents.parcelStateChanged.collect { event ->
                event?.let { item ->
                    AppLogger.info("Received parcel state changed event. Item: $item")
                    // indexOfFirst gives -1 when no loaded parcel matches, so the range check
                    // ignores events for parcels outside the loaded pages.
                    listItems.indexOfFirst { it.trackingNumber == item.trackingNumber }.also {
                        if (it in (0..listItems.lastIndex)) {
                            ListUtils.setItem(list = listItems, index = it, element = item)
                        }
                    }
                }
            }
        }

        launchOnViewModelScope {
            AppEvents.parcelListChanged.collect { event ->
                AppLogger.info("Received parcel list changed event")
                // Any list change reloads from the first page and drops later pages already
                // loaded.
                fetchBundleData(1)
            }
        }
    }

    private fun updateShopName() {
        val profileInfo = modelData.profileInfo
        modelData.shopItems.find { it.id == profileInfo.shopId }?.name?.let {
            modelData.shopName = it
        }
    }

    fun captureFilter() {
        val trackingNumberText = modelData.trackingNumberText
        val receiverNameText = modelData.receiverNameText
        val receiverPhoneText = modelData.receiverPhoneText
        val areaItem = modelData.areaItem
        val courierItem = modelData.courierItem
        val parcelStateItem = modelData.parcelStateItem
        // The key is the plain concatenation of the filter fields; it only serves to compare one
        // capture with the next.
        modelData.filterCaptureKey = "$trackingNumberText$receiverNameText$receiverPhoneText$areaItem$courierItem$parcelStateItem"
    }

    fun clearFilter() {
        modelData.trackingNumberText = ""
        modelData.receiverNameText = ""
        modelData.receiverPhoneText = ""
        modelData.areaItem = null
        modelData.courierItem = null
        modelData.parcelStateItem = null
    }

    fun fetchBundleData(pageIndex: Int) {
        val isFirstPage = pageIndex == 1
        // 包裹状态，全部取所选分类的状态
        val stateValue = if (isAllStateTabSelected()) {
            modelData.parcelStateItem?.stateValue
        } else {
            TabIndex.getParcelStateValue(modelData.tabIndex)
        }

        val blockList = mutableListOf<RequestBlock>()
        blockList.add(RequestBlock(requestApi = {
            deliveryRepository.requestParcelList(
                parcelState = stateValue,
                areaId = modelData.areaItem?.id,
                courierId = modelData.courierItem?.id,
                trackingNumber = modelData.trackingNumberText.ifBlank { null },
                receiverName = modelData.receiverNameText.ifBlank { null },
                receiverPhone = modelData.receiverPhoneText.ifBlank { null },
                pageIndex = pageIndex,
                pageSize = 10
            )
        }, successCall = { result ->
            val items = result.getDataAs<ParcelGroup>().items.orEmpty()
            inflateListItems(targetList = items, pageIndex = pageIndex)

            // 第一次已缓存
            if (isFirstPage && modelData.tabIndex == DEFAULT_TAB_INDEX && !isFiltered()) {
                // Only this view is cached, matching what init restores into the list.
                storageHub.delivery.parcelList = items
            }
        }))

        // Areas are refetched only with the first page and sent in the same request batch.
        if (isFirstPage) {
            blockList.add(RequestBlock(requestApi = {
                shopRepository.requestAreaList()
            }, successCall = { result ->
                val items = result.getDataAs<AreaGroup?>()?.items.orEmpty()
                ListUtils.replaceItems(source = modelData.areaItems, target = items)

                storageHub.shop.areaList = items
                updateShopName()
            }))
        }

        // Loading always returns to Idle, whether the requests succeed or fail.
        requestData(blockList.toList(), suppressMessage = false, suppressError = false, finallyCall = {
            uiState.setLoadingState(LoadingState.Idle)
        })
    }

    /**
     * This stores the new key, so a second call returns false until the filter changes again.
     */
    fun isFilterChanged(): Boolean {
        val key = modelData.filterCaptureKey
        captureFilter()
        return modelData.filterCaptureKey != key
    }

    fun isFiltered(): Boolean {
        return !(modelData.trackingNumberText.isEmpty()
                && modelData.receiverNameText.isEmpty()
                && modelData.receiverPhoneText.isEmpty()
                && (modelData.areaItem?.id ?: 0L) == 0L
                && (modelData.courierItem?.id ?: 0L) == 0L
                && !(modelData.parcelStateItem?.isValid() ?: false))
    }

    fun requestDeliverRoutes(onSuccess: (List<CharSequence>) -> Unit) {
        requestData(requestApi = {
            deliveryRepository.requestDeliverRoutes()
        }, autoShowExceptionMessage = true, successCall = { result ->
            val routes = mutableListOf<CharSequence>()
            result.getDataAs<RouteGroup?>()?.items?.let { items ->
                for (item in items) {
                    // Null or empty addresses are skipped; if none remain, an error is shown and
                    // onSuccess is never called.
                    item.address?.let {
                        if (it.isNotEmpty()) {
                            routes.add(it)
                        }
                    }
                }
            }
            if (routes.isNotEmpty()) {
                onSuccess(routes)
            } else {
                uiState.showError(R.string.delivery_navigate_empty, result.errorMessage)
            }
        }, errorCall = { error ->
            uiState.showError(R.string.delivery_navigate_failed, error.errorMessage)
        })
    }

    fun isAllStateTabSelected(): Boolean {
        return modelData.tabIndex == TabIndex.ALL.ordinal
    }
}
