/*
 * Dials the pending number set by the call confirmation, if one exists, then clears it so the same
 * call is not repeated.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import android.content.Context
import androidx.compose.runtime.MutableState
import utils.PhoneUtil

internal class CallPhoneAction(
    private val pendingCallNumberState: MutableState<String?>,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        pendingCallNumberState.value?.let {
            PhoneUtil.call(context, it)
        }
        pendingCallNumberState.value = null
    }
}
