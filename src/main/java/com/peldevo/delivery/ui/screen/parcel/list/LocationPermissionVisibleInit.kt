/*
 * Supplies the initial location permission prompt state: a fresh mutable flag that starts hidden
 * (false).
 */
package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object LocationPermissionVisibleInit : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
