/*
 * Reason categories whose codes 21, 22 and 23 match the BACKING, RETURNING and
 * EXCEPTION_CONFIRMING parcel states, while NONE uses -1.
 */
package com.peldevo.delivery.config

enum class ReasonType(val code: Int) {

    NONE(-1),

    BACK(21),

    RETURN(22),

    EXCEPTION(23);
}
