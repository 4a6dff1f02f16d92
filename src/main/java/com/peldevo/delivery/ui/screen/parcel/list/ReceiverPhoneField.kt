package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composable

import c0.v_2

import com.peldevo.delivery.R
import com.calsaza.frame.ui.component.TiBasicTextField
import com.calsaza.frame.ui.component.TiText

import t1.q_2

import w.m_2

/**
 * Label above a single-line receiver phone field.
 */
internal class ReceiverPhoneField(
    private val viewModel: ParcelListViewModel
) : @Composable m_2.() -> Unit {
    @Composable
    override fun invoke(
        funColumn: m_2
    ) {
        TiText(
            stringId = R.string.delivery_receiver_phone,
            fontWeight = q_2.b.d(),
            style = t0_2.a.c(t0_2.b).b()
        )
        // Unlike the other text fields, this one also passes keyboardOptions. Edits still go
        // through ReceiverPhoneChanged, which stores them unchecked.
        TiBasicTextField(
            textString = viewModel.modelData.receiverPhoneText,
            keyboardOptions = v_2(
                keyboardType = u1.v_2.a.g()
            ),
            singleLine = true,
            onValueChanged = ReceiverPhoneChanged(viewModel)
        )
    }
}
