/*
 * Discards any pending call number without dialing, so CallPhoneAction later finds nothing to
 * call.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.runtime.MutableState

internal class ClearPendingCallAction(
    private val pendingCallNumberState: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        pendingCallNumberState.value = null
    }
}
