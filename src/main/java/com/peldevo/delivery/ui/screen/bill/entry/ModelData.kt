/*
 * Holds the summary in Compose mutableStateOf, so replacing billSummaryInfo updates any composable
 * reading it.
 */
package com.peldevo.delivery.ui.screen.bill.entry

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.peldevo.delivery.entity.bill.BillSummaryInfo

class ModelData{
    var billSummaryInfo by mutableStateOf(BillSummaryInfo())
}
