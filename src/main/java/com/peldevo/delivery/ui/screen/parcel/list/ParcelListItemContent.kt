/*
 * Draws the two action buttons of a parcel row side by side. The class only decides whether each
 * button is enabled and passes clicks to the callbacks it was given.
 */
package com.peldevo.delivery.ui.screen.parcel.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peldevo.delivery.R
import com.peldevo.delivery.entity.delivery.ParcelItem
import com.calsaza.frame.ui.component.TiTextButton
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.LocationOn

/**
 * 包裹列表条目中的操作按钮：“呼叫”和“导航”。
 *
 * 收件人电话或地址为空时，对应按钮不可用。
 */
internal class ParcelListItemContent(
    /** 当前条目数据，用于判断按钮是否可用 */
    private val item: ParcelItem,
    /** 呼叫按钮点击回调 */
    private val onClickCallButton: () -> Unit,
    /** 导航按钮点击回调 */
    private val onClickNavigationButton: () -> Unit
) {
    /**
     * Takes the enclosing RowScope because weight is only available inside a Row, so the caller
     * must invoke this from a Row's content.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // Enabled only for a non-empty phone. Null and "" disable it, but a blank string such as "
        // " still enables it, because isNotEmpty does not trim.
        TiTextButton(
            modifier = with(scope) { Modifier.weight(1f) },
            contentPadding = PaddingValues(2.dp),
            colors = ButtonDefaults.textButtonColors(
                contentColor = MaterialTheme.colorScheme.onBackground
            ),
            icon = Icons.Default.Call,
            textStyle = MaterialTheme.typography.bodyMedium,
            textRes = R.string.delivery_call,
            enabled = item.receiverPhone?.isNotEmpty() == true,
            onClick = onClickCallButton
        )
        // Both buttons have weight 1, so after this fixed 10dp gap they split the rest of the row
        // width equally.
        Spacer(Modifier.width(10.dp))
        // Uses the same enabling rule as the call button, applied to the receiver address.
        TiTextButton(
            modifier = with(scope) { Modifier.weight(1f) },
            contentPadding = PaddingValues(2.dp),
            colors = ButtonDefaults.textButtonColors(
                contentColor = MaterialTheme.colorScheme.onBackground
            ),
            icon = Icons.Default.LocationOn,
            textStyle = MaterialTheme.typography.bodyMedium,
            textRes = R.string.delivery_navigate,
            enabled = item.receiverAddress?.isNotEmpty() == true,
            onClick = onClickNavigationButton
        )
    }
}
