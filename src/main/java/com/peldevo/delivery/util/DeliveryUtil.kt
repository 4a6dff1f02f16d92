/*
 * Stateless helpers for the delivery screens: they turn a parcel state code into a string resource
 * id and a Compose text color, and compare two route lists without regard to order. Each
 * state-based method matches codes from ParcelState and falls back to a default for any code it
 * does not list.
 */
package com.peldevo.delivery.util

import androidx.compose.ui.graphics.Color
import com.peldevo.delivery.R
import com.peldevo.delivery.config.ParcelState
import com.peldevo.delivery.entity.delivery.RouteItem

/**
 * Delivery util class.
 */
object DeliveryUtil {

    /**
     * Checks if the specified delivery route item list is changed.
     */
    fun isRouteListChanged(oldList: List<RouteItem>, newList: List<RouteItem>): Boolean {
        // Mutual containment compares the lists as sets, using RouteItem equality, so order and
        // repeats are ignored: [A, B] vs [B, A] gives false, [A, A, B] vs [A, B] gives false, two
        // empty lists give false, and [A] vs [A, C] gives true.
        return !oldList.containsAll(newList) ||
               !newList.containsAll(oldList)
    }

    /**
     * Gets text id from the specified parcel state value.
     */
    fun getStateTextId(stateValue: Int): Int {
        // Codes are matched one by one, and any code not listed here (including unknown values
        // from the server) is shown with the pending text.
        return when (stateValue) {
            ParcelState.UNASSIGNED.code -> R.string.delivery_state_unassigned
            ParcelState.ASSIGNED.code -> R.string.delivery_state_assigned
            ParcelState.TRANSPORTING.code -> R.string.delivery_state_transporting
            ParcelState.DELIVERING.code -> R.string.delivery_state_delivering
            ParcelState.DELIVERED.code -> R.string.delivery_state_delivered

            ParcelState.BACKING.code -> R.string.delivery_state_backing
            ParcelState.BACKED.code -> R.string.delivery_state_backed

            ParcelState.RETURNING.code -> R.string.delivery_state_returning
            ParcelState.RETURNED.code -> R.string.delivery_state_returned

            ParcelState.EXCEPTION_CONFIRMING.code -> R.string.delivery_state_exception_confirming
            ParcelState.EXCEPTION_CONFIRMED.code -> R.string.delivery_state_exception_confirmed

            ParcelState.ERROR.code -> R.string.delivery_state_error
            ParcelState.LOST.code -> R.string.delivery_state_lost

            else -> R.string.delivery_state_pending
        }
    }

    /**
     * Gets text color from the specified parcel state value.
     */
    fun getStateTextColor(stateValue: Int): Color {
        // Green covers assigned and in-progress states plus delivered, and red covers backing,
        // returning, error and lost. All other codes are grey, including UNASSIGNED, BACKED,
        // RETURNED and both exception states, so a finished return differs in color from one still
        // in progress.
        return if (stateValue == ParcelState.TRANSPORTING.code ||
                   stateValue == ParcelState.DELIVERING.code ||
                   stateValue == ParcelState.DELIVERED.code ||
                   stateValue == ParcelState.ASSIGNED.code) {
            Color(0xff4caf50)
        } else if (stateValue == ParcelState.BACKING.code ||
                   stateValue == ParcelState.RETURNING.code ||
                   stateValue == ParcelState.ERROR.code ||
                   stateValue == ParcelState.LOST.code) {
            Color(0xffd92e40)
        } else {
            Color(0xff999999)
        }
    }
}
