/*
 * Backs the parcel list screen by restoring cached profile, parcels, shops and areas from
 * storageHub, loading page one, and keeping the list current from app-wide events. fetchBundleData
 * builds the parcel request from the selected tab or the drawer filters and, on page one, adds
 * area and (for sorters) courier requests, all run together by requestData. The filter fields live
 * in modelData. isFiltered decides whether a first page may be cached.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import com.calsaza.frame.log.AppLogger
import app.screen.ListViewModel
import app.screen.UiStateViewModel.RequestBlock
import app.state.LoadingState
import com.calsaza.frame.util.replaceAll
import com.calsaza.frame.data.base.BaseResult
import com.peldevo.delivery.R
import com.peldevo.delivery.app.AppEvents
import com.peldevo.delivery.data.delivery.DeliveryRepository
import com.peldevo.delivery.data.shop.ShopRepository
import com.peldevo.delivery.entity.delivery.CourierGroup
import com.peldevo.delivery.entity.delivery.ParcelGroup
import com.peldevo.delivery.entity.delivery.ParcelItem
import com.peldevo.delivery.entity.delivery.RouteGroup
import com.peldevo.delivery.entity.shop.AreaGroup
import com.peldevo.delivery.storage.StorageHub

/**
 * This is the ordinal of DELIVERING in TabIndex, which is 1; only unfiltered first pages loaded on
 * this tab reach the parcel cache.
 */
val DEFAULT_TAB_INDEX: Int = TabIndex.DELIVERING.ordinal

open class ParcelListViewModel(
    private val shopRepository: ShopRepository,
    private val deliveryRepository: DeliveryRepository,
    private val storageHub: StorageHub
) : ListViewModel<ParcelItem>() {

    val modelData = ModelData()

    /**
     * Cached values are applied before the first fetch, so the screen shows stored data while page
     * one loads; the profile comes first because updateShopName reads its shopId.
     */
    init {
        storageHub.account.profileInfo?.let { modelData.profileInfo = it }
        storageHub.delivery.parcelList?.let(this::setListItems)
        storageHub.shop.shopList?.let {
            modelData.shopItems.replaceAll(it)
            updateShopName()
        }
        storageHub.shop.areaList?.let { modelData.areaItems.replaceAll(it) }

        fetchBundleData(1)

        registerEvent()
    }

    private fun registerEvent() {
        // The updated parcel replaces the first item with the same tracking number; indexOfFirst
        // gives -1 when nothing matches, which the range check skips, so unknown parcels are never
        // added.
        launchOnViewModelScope {
            AppEvents.parcelStateChanged.collect { event ->
                event?.let { item ->
                    AppLogger.info("Received parcel state changed event. Item: $item")
                    listItems.indexOfFirst { it.trackingNumber == item.trackingNumber }.also {
                        if (it in (0..listItems.lastIndex)) {
                            listItems[it] = item
                        }
                    }
                }
            }
        }

        // Any list change reloads page one with the current tab and filters.
        launchOnViewModelScope {
            AppEvents.parcelListChanged.collect { event ->
                AppLogger.info("Received parcel list changed event")
                fetchBundleData(1)
            }
        }
    }

    /**
     * shopName is left unchanged when no shop matches or the match has no name.
     */
    private fun updateShopName() {
        val profileInfo = modelData.profileInfo
        modelData.shopItems.find { it.id == profileInfo.shopId }?.name?.let {
            modelData.shopName = it
        }
    }

    /**
     * The key is the three texts followed by the string forms of the area, courier and state
     * items, all joined into one string.
     */
    fun captureFilter() {
        val trackingNumberText = modelData.trackingNumberText
        val receiverNameText = modelData.receiverNameText
        val receiverPhoneText = modelData.receiverPhoneText
        val areaItem = modelData.areaItem
        val courierItem = modelData.courierItem
        val parcelStateItem = modelData.parcelStateItem
        modelData.filterCaptureKey = "$trackingNumberText$receiverNameText$receiverPhoneText$areaItem$courierItem$parcelStateItem"
    }

    /**
     * Only the filter fields are reset; the tab, the capture key and the list stay as they are,
     * and nothing is refetched.
     */
    fun clearFilter() {
        modelData.trackingNumberText = ""
        modelData.receiverNameText = ""
        modelData.receiverPhoneText = ""
        modelData.areaItem = null
        modelData.courierItem = null
        modelData.parcelStateItem = null
    }

    /**
     * Loads one page of ten parcels, and page 1 also refreshes areas and, for sorters, couriers;
     * every block goes to one requestData call whose onFinished sets loading back to Idle.
     */
    fun fetchBundleData(pageIndex: Int) {
        val isFirstPage = pageIndex == 1
        // 包裹状态，全部取所选分类的状态
        val stateValue = if (isAllStateTabSelected()) {
            modelData.parcelStateItem?.stateValue
        } else {
            // For example, tab index 2 gives ParcelState.DELIVERED.code.
            TabIndex.getParcelStateValue(modelData.tabIndex)
        }

        val blockList = mutableListOf<RequestBlock<BaseResult>>()
        // Blank texts are sent as null so they do not filter, and a missing area or courier sends
        // a null id.
        blockList.add(RequestBlock(dataFactory = {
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
        }, onSuccess = { result ->
            val items = (result.data as ParcelGroup).items.orEmpty()
            inflateListItems(items, pageIndex)

            // 第一次已缓存
            if (isFirstPage && modelData.tabIndex == DEFAULT_TAB_INDEX && !isFiltered()) {
                // This is the same list that init restores through setListItems.
                storageHub.delivery.parcelList = items
            }
        }))

        if (isFirstPage) {
            blockList.add(RequestBlock(dataFactory = {
                shopRepository.requestAreaList()
            }, onSuccess = { result ->
                val items = (result.data as AreaGroup?)?.items.orEmpty()
                modelData.areaItems.replaceAll(items)

                storageHub.shop.areaList = items
                updateShopName()
            }))
            // The drawer's courier picker offers the couriers of the filtered area (all couriers
            // while no area is picked), refetched with every first page.
            if (modelData.profileInfo.isSorter) {
                blockList.add(RequestBlock(dataFactory = {
                    deliveryRepository.requestCourierList(modelData.areaItem?.id ?: 0L)
                }, onSuccess = { result ->
                    modelData.courierItems.replaceAll((result.data as CourierGroup?)?.items.orEmpty())
                }))
            }
        }

        requestData(blockList.toList(), showErrorToast = true, onFinished = {
            uiState.updateLoadingState(LoadingState.Idle)
        })
    }

    /**
     * This compares the previous key with a freshly captured one and keeps the new key, so a
     * second call with no edits in between returns false.
     */
    fun isFilterChanged(): Boolean {
        val key = modelData.filterCaptureKey
        captureFilter()
        return modelData.filterCaptureKey != key
    }

    /**
     * An area or courier with id 0 counts as unset, and the state item counts only when isValid is
     * true; any non-empty text makes this true.
     */
    fun isFiltered(): Boolean {
        return !(modelData.trackingNumberText.isEmpty()
                && modelData.receiverNameText.isEmpty()
                && modelData.receiverPhoneText.isEmpty()
                && (modelData.areaItem?.id ?: 0L) == 0L
                && (modelData.courierItem?.id ?: 0L) == 0L
                && !(modelData.parcelStateItem?.isValid() ?: false))
    }

    fun requestDeliverRoutes(onSuccess: (List<CharSequence>) -> Unit) {
        // Null or empty addresses are dropped; onSuccess runs only with at least one address,
        // otherwise a toast shows the result's message.
        requestData(dataFactory = {
            deliveryRepository.requestDeliverRoutes()
        }, showNetworkToast = true, onSuccess = { result ->
            val routes = mutableListOf<CharSequence>()
            (result.data as RouteGroup?)?.items?.let { items ->
                for (item in items) {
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
                uiState.showToast(R.string.delivery_navigate_empty, result.data.message)
            }
        }, onFailure = { error ->
            uiState.showToast(R.string.delivery_navigate_failed, error.message)
        })
    }

    /**
     * Tab positions are TabIndex ordinals, so ALL is position 0.
     */
    fun isAllStateTabSelected(): Boolean {
        return modelData.tabIndex == TabIndex.ALL.ordinal
    }
}
