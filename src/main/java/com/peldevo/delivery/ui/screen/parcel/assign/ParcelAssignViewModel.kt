/*
 * Loads delivery areas, loads the couriers of a selected area, and assigns the checked couriers to
 * that area. On creation it first shows any areas cached in storage. It then refreshes them from
 * the shop repository and writes the result back to the cache. Both courier requests read the
 * selected area from the shared ModelData, so an area must be chosen first. If none is chosen,
 * either call returns without a request.
 */
package com.peldevo.delivery.ui.screen.parcel.assign

import app.screen.ListViewModel
import com.calsaza.frame.util.replaceAll
import com.peldevo.delivery.R
import com.peldevo.delivery.app.AppEvents
import com.peldevo.delivery.data.delivery.DeliveryRepository
import com.peldevo.delivery.data.shop.ShopRepository
import com.peldevo.delivery.entity.delivery.CourierItem
import com.peldevo.delivery.storage.StorageHub

open class ParcelAssignViewModel(
    private val shopRepository: ShopRepository,
    private val deliveryRepository: DeliveryRepository,
    private val storageHub: StorageHub
) : ListViewModel<CourierItem>() {

    val modelData = ModelData()

    init {
        storageHub.shop.areaList?.let { areaList ->
            modelData.areaItems.replaceAll(areaList)
        }
        requestAreaListData()
    }

    fun requestAreaListData() {
        // The loading dialog appears only when there are no cached areas on screen. A missing item
        // list is stored as empty.
        requestData(dataFactory = { shopRepository.requestAreaList() },
            showDialog = modelData.areaItems.isEmpty(), onSuccess = { entityResult ->
                val areas = entityResult.data?.items.orEmpty()
                modelData.areaItems.replaceAll(areas)
                storageHub.shop.areaList = areas
            })
    }

    fun requestAssignMultipleData(onSuccess: () -> Unit) {
        val areaId = modelData.areaItem?.id ?: return
        val courierIds = modelData.courierItemsChecked.map { it.id }
        // The request is still sent if no couriers are checked, with an empty id list.
        requestData(dataFactory = { deliveryRepository.requestAssignMultiple(areaId, courierIds) },
            showDialog = true, onSuccess = { entityResult ->
                uiState.showToast(R.string.delivery_assign_success, entityResult.data.message)
                AppEvents.triggerParcelListChanged()
                onSuccess.invoke()
            }, onFailure = { entityResult ->
                uiState.showToast(R.string.delivery_assign_failed, entityResult.message)
            })
    }

    fun requestCourierListData() {
        val areaId = modelData.areaItem?.id ?: return
        requestData(dataFactory = { deliveryRepository.requestCourierList(areaId) },
            showDialog = false, onSuccess = { entityResult ->
                setListItems(entityResult.data?.items.orEmpty())
            })
    }
}
