/*
 * Declares two suspending Retrofit GET calls returning raw Responses: a revenue summary, and a
 * daily detail keyed by a date query parameter.
 */
package com.peldevo.delivery.data.bill

import com.peldevo.delivery.entity.bill.BillDailyInfo
import com.peldevo.delivery.entity.bill.BillSummaryInfo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BillApi {

    @GET("api/user/totalRevenue")
    suspend fun requestBillSummaryInfo(): Response<BillSummaryInfo>

    @GET("api/user/dailyIncomeDetails")
    suspend fun requestBillDailyInfo(@Query("date") date: String): Response<BillDailyInfo>

}
