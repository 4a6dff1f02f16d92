/*
 * Caches bill data as JSON in the inherited key-value store: one BillSummaryInfo under a single
 * key, and any number of BillDailyInfo entries, one per date string. Writers encode through
 * JsonMapper and hand the text to save, or hand null when encoding throws. Readers load the text
 * and decode it with an adapter for the concrete class. They return null both for a missing key
 * and for text that fails to decode, logging the failure. The daily set/get pair must build
 * identical keys for a given date to find each other's entries.
 */
package com.peldevo.delivery.storage

import com.squareup.moshi.Types
import app.cache.language.KvStore
import com.peldevo.delivery.entity.bill.BillDailyInfo
import com.peldevo.delivery.entity.bill.BillSummaryInfo
import json.JsonMapper
import com.calsaza.frame.log.AppLogger
import java.lang.reflect.Type

class BillStorage : KvStore() {

    /**
     * The date string is used verbatim with no normalisation, so two spellings of the same day
     * produce two separate entries.
     */
    fun setBillDailyInfo(date: String, value: BillDailyInfo?) {
        // Each date is its own entry, cache.bill.bill_daily_info-D for date D, under PREFIX_CACHE.
        val key = "${Key.BILL_DAILY_INFO}-$date"
        val json: String? = try {
            // Maps are encoded as Map<String, String>
            val type: Type = if ((value as Any?) is Map<*, *>) {
                Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
            } else {
                BillDailyInfo::class.java
            }
            JsonMapper.adapter(type).toJson(value)
        } catch (e: Exception) {
            AppLogger.e("Encode to JSON failed. Exception: $e")
            null
        }
        save(key, json)
    }

    fun getBillDailyInfo(date: String): BillDailyInfo? {
        // Rebuilds the key exactly as setBillDailyInfo does, so any change to the suffix format
        // must be made in both places.
        val key = "${Key.BILL_DAILY_INFO}-$date"
        val json = loadString(key) ?: return null
        var parsed: Any? = null
        try {
            parsed = JsonMapper.adapter(BillDailyInfo::class.java).fromJson(json)
        } catch (e: Exception) {
            AppLogger.e("Parse object from JSON($json) failed. Exception: $e")
        }
        // parsed stays null when decoding threw, so the cast yields null instead of failing.
        return parsed as BillDailyInfo?
    }

    var billSummaryInfo: BillSummaryInfo?
        get() {
            val json = loadString(Key.BILL_SUMMARY_INFO) ?: return null
            var parsed: Any? = null
            try {
                parsed = JsonMapper.adapter(BillSummaryInfo::class.java).fromJson(json)
            } catch (e: Exception) {
                AppLogger.e("Parse object from JSON($json) failed. Exception: $e")
            }
            return parsed as BillSummaryInfo?
        }
        set(value) {
            val json: String? = try {
                // Maps are encoded as Map<String, String>
                val type: Type = if ((value as Any?) is Map<*, *>) {
                    Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
                } else {
                    BillSummaryInfo::class.java
                }
                JsonMapper.adapter(type).toJson(value)
            } catch (e: Exception) {
                AppLogger.e("Encode to JSON failed. Exception: $e")
                null
            }
            save(Key.BILL_SUMMARY_INFO, json)
        }

    companion object {
        private const val CATEGORY = "bill"
        private const val PREFIX_CACHE = "cache.$CATEGORY"

        object Key {
            /**
             * Per-date entries extend this base with a hyphen and the date, so it also serves as a
             * key prefix.
             */
            const val BILL_DAILY_INFO = "$PREFIX_CACHE.bill_daily_info"
            const val BILL_SUMMARY_INFO = "$PREFIX_CACHE.bill_summary_info"
        }
    }
}
