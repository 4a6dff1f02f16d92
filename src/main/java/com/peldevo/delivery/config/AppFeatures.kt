/*
 * Compile-time switches that turn internal accounts on and the sorter index off.
 */
package com.peldevo.delivery.config

object AppFeatures {

    object Account {
        const val INTERNAL_ACCOUNT_ENABLED = true
    }

    object Delivery {
        const val SORTER_INDEX_ENABLED = false
    }
}
