/*
 * Route filter codes, where DELIVERING and DELIVERED both carry code 2.
 */
package com.peldevo.delivery.config

enum class RouteType(val code: Int) {

    ALL(-1),

    DELIVERING(2),

    DELIVERED(2),

    EXCEPTION(3);
}
