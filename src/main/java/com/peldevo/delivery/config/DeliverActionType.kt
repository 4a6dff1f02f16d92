/*
 * Integer codes for a delivery action, and fromCode maps a code back to its constant.
 */
package com.peldevo.delivery.config

enum class DeliverActionType(val code: Int) {

    SIGN(0),

    BACK(1),

    RETURN(2),

    EXCEPTION(3);

    companion object {

        fun fromCode(code: Int): DeliverActionType {
            DeliverActionType.values().forEach { if (code == it.code) return it }
            // Unknown codes such as 7 resolve to SIGN instead of failing.
            return SIGN
        }
    }
}
