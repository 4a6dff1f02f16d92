package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composable

import com.peldevo.delivery.R
import com.calsaza.frame.ui.component.TiBasicTextField
import com.calsaza.frame.ui.component.TiText

import t1.q_2

import w.m_2

/**
 * Label above a single-line tracking number field.
 */
internal class TrackingNumberField(
    private val viewModel: ParcelListViewModel
) : @Composable m_2.() -> Unit {
    @Composable
    override fun invoke(
        funColumn: m_2
    ) {
        TiText(
            stringId = R.string.delivery_tracking_number,
            fontWeight = q_2.b.d(),
            style = t0_2.a.c(t0_2.b).b()
        )
        // Bound to modelData: the text is read from it, and each edit is written back through
        // TrackingNumberChanged.
        TiBasicTextField(
            textString = viewModel.modelData.trackingNumberText,
            singleLine = true,
            onValueChanged = TrackingNumberChanged(viewModel)
        )
    }
}
