/*
 * Opens the detail screen for one parcel by filling the placeholders in the route template.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import app.screen.ScreenController
import com.peldevo.delivery.entity.delivery.ParcelItem
import com.peldevo.delivery.ui.navigation.AppRouter

internal class ParcelDetailNavigationAction(
    private val screenController: ScreenController,
    private val item: ParcelItem,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // index is zero-based but sortIndex is one-based, so the first row (index 0) sends "1". A
        // null tracking number becomes an empty segment.
        screenController.navigate(
            AppRouter.Delivery.ParcelDetailScreen.route
                .replace("{trackingNumber}", item.trackingNumber ?: "")
                .replace("{sortIndex}", (index + 1).toString())
        )
    }
}
