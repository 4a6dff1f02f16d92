package com.peldevo.delivery.app

import com.peldevo.delivery.entity.delivery.ParcelItem

import kotlinx.coroutines.flow.MutableSharedFlow

import m7.c_2

object AppEvents {
    /**
     * These flows have no replay or buffer, so events emitted while nothing collects are dropped.
     */
    val tokenExpiredTime = MutableSharedFlow<Long>()
    val parcelStateChanged = MutableSharedFlow<ParcelItem?>()
    val parcelListChanged = MutableSharedFlow<Unit?>()

    fun triggerParcelStateChanged(item: ParcelItem) {
        c_2.a.b {
            parcelStateChanged.emit(item)
        }
    }

    fun triggerParcelListChanged() {
        c_2.a.b {
            parcelListChanged.emit(Unit)
        }
    }

    fun triggerTokenExpired() {
        c_2.a.b {
            // Collectors receive the time of expiry in epoch milliseconds.
            tokenExpiredTime.emit(System.currentTimeMillis())
        }
    }
}
