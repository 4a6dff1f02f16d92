/*
 * Turns each BillApi call into a DataResult so callers never see a Response or an exception. Both
 * methods share one flow: take the decoded body, or else parse the error body with JsonMapper.
 * They return Success only for status 200 with a result whose hasData() is true, and otherwise an
 * Error carrying the result's message or the HTTP status message.
 */
package com.peldevo.delivery.data.bill

import com.peldevo.delivery.entity.bill.BillDailyInfo
import com.peldevo.delivery.entity.bill.BillSummaryInfo
import json.JsonMapper
import com.calsaza.frame.log.AppLogger
import com.calsaza.frame.data.base.BaseRepository
import com.calsaza.frame.data.base.DataResult

class BillRepository(private val billApi: BillApi) : BaseRepository() {

    suspend fun requestBillSummaryInfo(): DataResult<BillSummaryInfo> {
        return try {
            val response = billApi.requestBillSummaryInfo()
            val statusCode = response.code()
            // Without a body, try to read the result from the error body
            val result = response.body() ?: response.errorBody()?.string()?.let { json ->
                try {
                    // A parse failure is logged and yields null, so a malformed error body falls
                    // back to response.message() below.
                    JsonMapper.adapter(BillSummaryInfo::class.java).fromJson(json)
                } catch (e: Exception) {
                    AppLogger.e("Parse object from JSON($json) failed. Exception: $e")
                    null
                }
            }
            if (statusCode == 200) {
                return if (result != null) {
                    if (result.hasData()) {
                        DataResult.Success(result)
                    } else {
                        val error = result.message ?: response.message()
                        DataResult.Error(error)
                    }
                } else {
                    // Reached when a 200 has neither a decoded body nor a parseable error body.
                    DataResult.Error(response.message())
                }
            } else {
                // For other codes a parsed error-body message is preferred, e.g. a 400 whose error
                // body decodes with a message returns that text.
                val error = result?.message ?: response.message()
                DataResult.Error(error)
            }
        } catch (t: Throwable) {
            // Network or I/O failures end here, and t.message may be null.
            AppLogger.e(t, "Invoke API failed. Exception: $t")
            DataResult.Error(t.message)
        }
    }

    /**
     * Same flow as requestBillSummaryInfo; date is sent unchanged as the date query parameter.
     */
    suspend fun requestBillDailyInfo(date: String): DataResult<BillDailyInfo> {
        return try {
            val response = billApi.requestBillDailyInfo(date)
            val statusCode = response.code()
            // Without a body, try to read the result from the error body
            val result = response.body() ?: response.errorBody()?.string()?.let { json ->
                try {
                    JsonMapper.adapter(BillDailyInfo::class.java).fromJson(json)
                } catch (e: Exception) {
                    AppLogger.e("Parse object from JSON($json) failed. Exception: $e")
                    null
                }
            }
            if (statusCode == 200) {
                return if (result != null) {
                    if (result.hasData()) {
                        DataResult.Success(result)
                    } else {
                        val error = result.message ?: response.message()
                        DataResult.Error(error)
                    }
                } else {
                    DataResult.Error(response.message())
                }
            } else {
                val error = result?.message ?: response.message()
                DataResult.Error(error)
            }
        } catch (t: Throwable) {
            AppLogger.e(t, "Invoke API failed. Exception: $t")
            DataResult.Error(t.message)
        }
    }

}
