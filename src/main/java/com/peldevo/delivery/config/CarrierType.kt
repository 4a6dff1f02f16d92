/*
 * Integer codes for who carries a parcel: self, partner or unavailable.
 */
package com.peldevo.delivery.config

enum class CarrierType(val code: Int) {

    SELF(0),

    PARTNER(1),

    UNAVAILABLE(99);
}
