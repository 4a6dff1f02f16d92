package com.peldevo.delivery.util

import androidx.compose.ui.graphics.Color
import com.peldevo.delivery.R
import com.peldevo.delivery.config.BillParcelState

/**
 * Bill util class.
 */
object BillUtil {

    /**
     * Gets text id from the specified parcel state value.
     */
    fun getParcelStateTextId(stateValue: Int): Int {
        // Only the lost state is singled out, so every other value, including unknown codes, reads
        // as delivered.
        return if (stateValue == BillParcelState.LOST.code) {
            R.string.delivery_state_lost
        } else {
            R.string.delivery_state_delivered
        }
    }

    /**
     * Gets corresponding amount label background color from the specified bill parcel state.
     */
    fun getAmountLabelBackgroundColor(stateValue: Int): Color {
        // Opaque ARGB colors: lost gets a grey background and all other states a pale yellow one.
        return if (stateValue == BillParcelState.LOST.code) {
            Color(0xfff4f3f2)
        } else {
            Color(0xfffbfae8)
        }
    }

    /**
     * Gets corresponding payable amount label text color from the specified bill parcel state.
     */
    fun getAmountLabelTextColor(stateValue: Int): Color {
        // Uses the same lost-only check as the background color, so text and background always
        // change together.
        return if (stateValue == BillParcelState.LOST.code) {
            Color(0xff999999)
        } else {
            Color(0xffeea928)
        }
    }
}
