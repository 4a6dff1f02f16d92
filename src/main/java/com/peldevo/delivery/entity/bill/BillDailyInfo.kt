/*
 * Wraps a daily bill response: the shared result fields from BaseResult, plus an optional block
 * with the settlement, income and fine amounts as strings and the daily items.
 */
package com.peldevo.delivery.entity.bill

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.calsaza.frame.data.base.BaseResult

@JsonClass(generateAdapter = true)
data class BillDailyInfo constructor(
    val data: Data? = null
) : BaseResult() {
    /**
     * Needs both a successful result and a present data block.
     */
    override fun hasData(): Boolean {
        return isSuccess() && data != null
    }

    @JsonClass(generateAdapter = true)
    data class Data constructor(
        @Json(name = "amount")
        var amountSettlement: String? = null,

        @Json(name = "income")
        var amountIncome: String? = null,

        @Json(name = "fine")
        var amountFine: String? = null,

        @Json(name = "details")
        val billDailyItems: List<BillDailyItem>? = null
    )
}
