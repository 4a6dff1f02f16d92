/*
 * Picks the shop whose location is closest to the given location, or null if the search fails.
 */
package com.peldevo.delivery.util

import android.location.Location
import com.peldevo.delivery.entity.shop.ShopItem
import com.calsaza.frame.log.AppLogger

object ShopUtil {

  fun getNearestShop(shopItems: List<ShopItem>, location: Location): ShopItem? =
    try {
      shopItems.minBy { shopItem ->
        shopItem.location.distanceTo(location)
      }
    } catch (e: Exception) {
      AppLogger.info("Get nearest shop failed. Exception: $e")
      null
    }
}
