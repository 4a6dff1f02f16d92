/*
 * Models one dated entry of a summary's details list. date and amount default to null, but both
 * counts lack defaults and must be supplied.
 */
package com.peldevo.delivery.entity.bill

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillSummaryItem(
    /* 日期 */
    @Json(name = "date")
    var date: String? = null,
    /* 结算金额 */
    @Json(name = "amount")
    var amountSettlement: String? = null,
    /* 成功件数 */
    @Json(name = "success")
    val countDelivered: Int,
    /* 丢失件数 */
    @Json(name = "lost")
    val countLost: Int,
)
