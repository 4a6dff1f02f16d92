/*
 * Integer codes for a delivery's outcome, from ongoing through delivered, backed, returned,
 * exception and lost.
 */
package com.peldevo.delivery.config

enum class DeliveryState(val code: Int) {

    ONGOING(0),

    DELIVERED(1),

    BACKED(2),

    RETURNED(3),

    EXCEPTION(4),

    LOST(5);
}
