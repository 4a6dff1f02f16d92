/*
 * Compose snapshot state for the daily bill screen, so assigning either property updates the
 * composables that read it.
 */
package com.peldevo.delivery.ui.screen.bill.daily

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.peldevo.delivery.entity.bill.BillDailyInfo

class ModelData{
    var date by mutableStateOf("")
    var billDailyInfo by mutableStateOf(BillDailyInfo())
}
