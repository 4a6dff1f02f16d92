/*
 * Shows a full-width selector with two options, mail and phone, and reports the chosen AccountType
 * to the caller.
 */
package com.peldevo.delivery.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import com.peldevo.delivery.R
import com.peldevo.delivery.config.AccountType
import com.calsaza.frame.ui.component.SegmentedItem
import com.calsaza.frame.ui.component.TiSegmentedButton

@Composable
fun AccountTypeSegmentedButton(
    accountType: AccountType,
    modifier: Modifier = Modifier,
    onCheckChange: (type: AccountType) -> Unit
) {
    // The item list is built once and kept across recompositions.
    val items = remember {
        listOf(
            SegmentedItem(AccountType.MAIL, R.string.generic_mail),
            SegmentedItem(AccountType.PHONE, R.string.generic_phone)
        )
    }
    // The cast holds because every item passed in carries an AccountType value.
    TiSegmentedButton(items, accountType, modifier.fillMaxWidth(), onCheckChange = { onCheckChange(it as AccountType) })
}
