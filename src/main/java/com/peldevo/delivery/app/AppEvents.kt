/*
 * App-wide event bus: each trigger method launches a coroutine through CoroutineRunner to emit on
 * one shared flow, so callers need not suspend.
 */
package com.peldevo.delivery.app

import com.peldevo.delivery.entity.delivery.ParcelItem

import kotlinx.coroutines.flow.MutableSharedFlow

import com.calsaza.frame.util.CoroutineRunner

object AppEvents {
    /**
     * Emits epoch millis; flows have no replay, so only active collectors see events.
     */
    val tokenExpiredTime = MutableSharedFlow<Long>()
    val parcelStateChanged = MutableSharedFlow<ParcelItem?>()
    val parcelListChanged = MutableSharedFlow<Unit?>()

    fun triggerParcelStateChanged(item: ParcelItem) {
        CoroutineRunner.launch {
            parcelStateChanged.emit(item)
        }
    }

    fun triggerParcelListChanged() {
        CoroutineRunner.launch {
            parcelListChanged.emit(Unit)
        }
    }

    fun triggerTokenExpired() {
        CoroutineRunner.launch {
            tokenExpiredTime.emit(System.currentTimeMillis())
        }
    }
}
