/*
 * Models a bill summary response: BaseResult supplies isSuccess and the code and message fields,
 * and data holds the totals and dated items.
 */
package com.peldevo.delivery.entity.bill

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.calsaza.frame.data.base.BaseResult

@JsonClass(generateAdapter = true)
data class BillSummaryInfo(
    val data: Data? = null,
) : BaseResult() {

    /**
     * Returns false for a successful response that lacks data, as well as for any unsuccessful
     * one.
     */
    override fun hasData(): Boolean {
        return isSuccess() && null != data
    }

    @JsonClass(generateAdapter = true)
    data class Data(
        /* 结算金额 */
        @Json(name = "amount")
        var amountSettlement: String? = null,
        /* 实际收入 */
        @Json(name = "income")
        var amountIncome: String? = null,
        /* 罚款 */
        @Json(name = "fine")
        var amountFine: String? = null,
        @Json(name = "details")
        val billSummaryItems: MutableList<BillSummaryItem>? = null,
    )

}
