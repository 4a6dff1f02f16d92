/*
 * Maps parcel list tab positions, by ordinal, to ParcelState codes.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import com.peldevo.delivery.config.ParcelState

internal enum class TabIndex(val code: Int) {
    ALL(ParcelState.ALL.code),
    DELIVERING(ParcelState.DELIVERING.code),
    DELIVERED(ParcelState.DELIVERED.code),
    BACKING(ParcelState.BACKING.code),
    LOST(ParcelState.LOST.code);

    companion object {
        /**
         * Index 0 (ALL), negative indexes and any index past LOST return null, so the ALL tab
         * sends no fixed state.
         */
        fun getParcelStateValue(index: Int): Int? {
            var code: Int? = null
            if (index > 0) {
                code = values().getOrNull(index)?.code
            }
            return code
        }
    }
}
