/*
 * Integer codes for user roles: sorter, shop and courier.
 */
package com.peldevo.delivery.config

enum class RoleType(val code: Int) {

    SORTER(1),

    SHOP(2),

    COURIER(3);
}
