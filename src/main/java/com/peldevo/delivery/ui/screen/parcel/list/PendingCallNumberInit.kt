/*
 * Supplies the initial pending call state: a fresh holder that starts as null, meaning no call is
 * pending.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object PendingCallNumberInit : () -> MutableState<String?> {
    override fun invoke(): MutableState<String?> = mutableStateOf(null)
}
