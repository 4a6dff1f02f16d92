/*
 * Integer codes for a bill entry's parcel outcome: delivered or lost.
 */
package com.peldevo.delivery.config

enum class BillParcelState(val code: Int) {

    DELIVERED(1),

    LOST(2);
}
