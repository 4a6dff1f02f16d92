/*
 * Integer-coded choices for handling an address: copying it or navigating to it.
 */
package com.peldevo.delivery.config

enum class AddressAction(val code: Int) {

    COPY(1),

    NAVIGATE(2);
}
