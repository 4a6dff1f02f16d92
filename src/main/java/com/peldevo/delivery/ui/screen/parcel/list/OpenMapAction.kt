/*
 * Opens a map for the parcel's receiver location.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import android.content.Context
import com.peldevo.delivery.entity.delivery.ParcelItem
import com.peldevo.delivery.util.LocationUtil

internal class OpenMapAction(
    private val context: Context,
    private val item: ParcelItem
) : () -> Unit {
    override fun invoke() {
        // Null values fall back instead of failing: a missing longitude or latitude is passed as
        // "0", and a missing address becomes an empty name.
        LocationUtil.launchMap(
            context = context,
            longitude = item.longitude ?: "0",
            latitude = item.latitude ?: "0",
            name = item.receiverAddress ?: ""
        )
    }
}
