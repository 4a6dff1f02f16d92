/*
 * Parcel lifecycle codes. The numbers do not follow declaration order, so ordinal and code
 * comparisons differ, and ALL uses -1, which lies outside the other codes.
 */
package com.peldevo.delivery.config

enum class ParcelState(val code: Int) {

    ALL(-1),

    PENDING(0),

    UNASSIGNED(11),

    ASSIGNED(13),

    TRANSPORTING(1),

    DELIVERING(20),

    DELIVERED(99),

    BACKING(21),

    BACKED(12),

    RETURNING(22),

    RETURNED(80),

    EXCEPTION_CONFIRMING(23),

    EXCEPTION_CONFIRMED(82),

    ERROR(81),

    LOST(83);
}
