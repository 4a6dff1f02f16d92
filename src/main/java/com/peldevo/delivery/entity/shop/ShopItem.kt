/*
 * Holds a shop's ID, name and coordinates read from the JSON keys "ID", "Name", "Lng" and "Lat",
 * and offers the shop as a choice keyed by ID and titled by name.
 */
package com.peldevo.delivery.entity.shop

import android.location.Location
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.calsaza.frame.ui.component.ChoiceItem

@JsonClass(generateAdapter = true)
data class ShopItem(
    @field:Json(name = "ID") val id: Long = 0,        // 商家ID
    @field:Json(name = "Name") val name: String? = null,    // 商家名称
    @field:Json(name = "Lng") val longitude: Double = 0.0,  // 商家位置-经度
    @field:Json(name = "Lat") val latitude: Double = 0.0,  // 商家位置-纬度
) : ChoiceItem {

    val location: Location
        get() = Location("").apply {
            longitude = this@ShopItem.longitude
            latitude = this@ShopItem.latitude
        }

    override val key: Any get() = id
    override val title: String? get() = name
}
