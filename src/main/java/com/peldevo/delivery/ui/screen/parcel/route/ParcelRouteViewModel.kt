/*
 * Loads the delivery route from DeliveryRepository and turns it into ModelData state. When the
 * fetched route differs from the one shown, requestRouteData first shows only the current stop and
 * sets the map position to it. After a delay it fills in the full list and computes each item's
 * z-index. isRouteVisible filters items by the selected RouteType.
 */
package com.peldevo.delivery.ui.screen.parcel.route

import com.peldevo.delivery.R
import com.peldevo.delivery.config.RouteType
import com.peldevo.delivery.data.delivery.DeliveryRepository
import com.peldevo.delivery.entity.delivery.RouteGroup
import com.peldevo.delivery.entity.delivery.RouteItem
import com.peldevo.delivery.util.DeliveryUtil
import com.peldevo.delivery.util.MapUtil
import app.screen.UiStateViewModel
import com.calsaza.frame.util.replaceAll
import com.calsaza.frame.util.CoroutineRunner

/**
 * Delay in milliseconds before the full route list replaces the single current stop.
 */
private const val TIMER_UPDATE_LIST = 800L

open class ParcelRouteViewModel
constructor(private val deliveryRepository: DeliveryRepository) : UiStateViewModel() {
  val modelData = ModelData()

  internal fun inflateRouteItems(items: List<RouteItem>) {
    val deliveringKeys = hashMapOf<String?, Int>()
    val size = items.size
    modelData.routeZIndexes.clear()
    items.forEach { routeItem ->
      val key = routeItem.key
      // The current item always gets 100. Otherwise, the first item seen for a key keeps
      // zIndexBase and its key is recorded. Later items with that key get zIndexBase times (size -
      // deliveryIndex) * 0.001. For example, base 5, size 10 and deliveryIndex 4 give 5 * 0.006 =
      // 0.03. A current item does not record its key, so the next item with that key counts as the
      // first.
      val zIndex = when {
        routeItem.isCurrentIndex -> 100F
        deliveringKeys.containsKey(key) -> {
          val offset = ((size - routeItem.deliveryIndex) * 0.001F)
          routeItem.zIndexBase * offset
        }
        else -> {
          // First item of a key keeps its base z-index
          deliveringKeys.put(key, routeItem.deliveryState)
          routeItem.zIndexBase
        }
      }
      modelData.routeZIndexes.add(zIndex)
    }
    modelData.routeItems.replaceAll(items)
  }

  // Falls back to the first item when none is marked current, and returns null only when the list
  // is empty.
  fun getCurrentItem(): RouteItem? {
    return modelData.routeItems.firstOrNull { routeItem -> routeItem.isCurrentIndex }
        ?: modelData.routeItems.getOrNull(0)
  }

  fun getZIndex(index: Int): Float {
    // Out-of-range positions give 0 instead of throwing.
    return if (index in modelData.routeZIndexes.indices) {
      modelData.routeZIndexes[index]
    } else {
      0F
    }
  }

  fun isRouteVisible(item: RouteItem): Boolean {
    return when (modelData.checkedRouteType) {
      RouteType.ALL -> true
      RouteType.DELIVERING -> item.isDelivering
      RouteType.DELIVERED -> item.isDelivered
      RouteType.EXCEPTION -> item.isException
    }
  }

  fun requestRouteData() {
    // The dialog is shown only when no items are on screen yet.
    val isPullToRefresh = modelData.routeItems.isEmpty()
    requestData(
        dataFactory = { deliveryRepository.requestDeliverRoutes() },
        showDialog = isPullToRefresh,
        onFailure = { uiState.showToast(R.string.delivery_navigate_failed, it.message) },
    ) { result ->
      val routeGroup = result.data as RouteGroup
      val items = routeGroup.items ?: mutableListOf()
      when {
        items.isNotEmpty() -> {
          // Nothing is updated when DeliveryUtil.isRouteListChanged reports the new list matches
          // the shown one.
          val isChanged = DeliveryUtil.isRouteListChanged(modelData.routeItems, items)
          if (isChanged) {
            val currentItem = items.firstOrNull { it.isCurrentIndex } ?: items.first()
            modelData.nextPosition = MapUtil.getLatLng(currentItem.latitude, currentItem.longitude)
            // Shows only the current stop at once; the full list and z-indexes follow after
            // TIMER_UPDATE_LIST milliseconds.
            modelData.routeItems.replaceAll(listOf(currentItem))
            CoroutineRunner.startTimer(TIMER_UPDATE_LIST) { this.inflateRouteItems(items) }
          }
        }
        // Show empty hint
        else -> {
          // Clears the shown items and z-indexes before the empty-route toast.
          inflateRouteItems(items)
          uiState.showToast(R.string.delivery_navigate_empty, result.data.message)
        }
      }
    }
  }

  fun setCheckedRouteType(type: RouteType) {
    modelData.checkedRouteType = type
  }
}
