/*
 * Caches delivery data as JSON in the inherited key-value store: reason lists keyed by an integer
 * type, parcel details keyed by tracking number, and single courier and parcel lists. Every write
 * encodes through JsonMapper and passes the text to save, or passes null when encoding throws.
 * Every read loads the text and returns null if none is stored. Otherwise it decodes the text,
 * logging the failure and returning null if decoding throws. Lists are written with an adapter for
 * the raw List class but read back with a parameterized List<T> type, so the element class used
 * for decoding comes only from the reader.
 */
package com.peldevo.delivery.storage

import com.squareup.moshi.Types
import app.cache.language.KvStore
import com.peldevo.delivery.entity.delivery.CourierItem
import com.peldevo.delivery.entity.delivery.ParcelDetail
import com.peldevo.delivery.entity.delivery.ParcelItem
import com.peldevo.delivery.entity.delivery.ReasonItem
import json.JsonMapper
import com.calsaza.frame.log.AppLogger
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class DeliveryStorage : KvStore() {

    /**
     * The integer type becomes a key suffix, so type 3 is stored under
     * cache.delivery.reason_list-3. Each type keeps its own list, and writing one type does not
     * touch the keys of the others.
     */
    fun setReasonList(type: Int, value: List<ReasonItem>?) {
        val key = "${Key.REASON_LIST}-$type"
        val json: String? = try {
            // Maps are encoded as Map<String, String>
            val jsonType: Type = if (value is Map<*, *>) {
                Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
            } else {
                List::class.java
            }
            JsonMapper.adapter(jsonType).toJson(value)
        } catch (e: Exception) {
            AppLogger.e("Encode to JSON failed. Exception: $e")
            null
        }
        save(key, json)
    }

    /**
     * Must build the same key as setReasonList, or the entry will not be found.
     */
    fun getReasonList(type: Int): List<ReasonItem>? {
        val key = "${Key.REASON_LIST}-$type"
        val json = loadString(key) ?: return null
        return try {
            // The parameterized type makes the adapter decode each element as a ReasonItem; the
            // cast that follows is unchecked and relies on that adapter.
            val listType: ParameterizedType = Types.newParameterizedType(List::class.java, ReasonItem::class.java)
            JsonMapper.adapter(listType).fromJson(json) as List<ReasonItem>?
        } catch (e: Exception) {
            AppLogger.e("Parse list from JSON($json) failed. Exception: $e")
            null
        }
    }

    /**
     * Each tracking number gets its own entry, cache.delivery.parcel_detail-<trackingNumber>, with
     * the number appended verbatim.
     */
    fun setParcelDetail(trackingNumber: String, value: ParcelDetail?) {
        val key = "${Key.PARCEL_DETAIL}-$trackingNumber"
        val json: String? = try {
            // Maps are encoded as Map<String, String>
            val type: Type = if ((value as Any?) is Map<*, *>) {
                Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
            } else {
                ParcelDetail::class.java
            }
            JsonMapper.adapter(type).toJson(value)
        } catch (e: Exception) {
            AppLogger.e("Encode to JSON failed. Exception: $e")
            null
        }
        save(key, json)
    }

    fun getParcelDetail(trackingNumber: String): ParcelDetail? {
        val key = "${Key.PARCEL_DETAIL}-$trackingNumber"
        val json = loadString(key) ?: return null
        // Stays null if decoding throws, so the final cast returns null in that case.
        var parsed: Any? = null
        try {
            parsed = JsonMapper.adapter(ParcelDetail::class.java).fromJson(json)
        } catch (e: Exception) {
            AppLogger.e("Parse object from JSON($json) failed. Exception: $e")
        }
        return parsed as ParcelDetail?
    }

    var courierList: List<CourierItem>?
        get() {
            val json = loadString(Key.COURIER_LIST) ?: return null
            return try {
                // Decoding failures are caught and mapped to null, the same result as an absent
                // COURIER_LIST entry.
                val type: ParameterizedType = Types.newParameterizedType(List::class.java, CourierItem::class.java)
                JsonMapper.adapter(type).fromJson(json) as List<CourierItem>?
            } catch (e: Exception) {
                AppLogger.e("Parse list from JSON($json) failed. Exception: $e")
                null
            }
        }
        set(value) {
            val json: String? = try {
                // Maps are encoded as Map<String, String>
                val type: Type = if (value is Map<*, *>) {
                    Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
                } else {
                    List::class.java
                }
                JsonMapper.adapter(type).toJson(value)
            } catch (e: Exception) {
                AppLogger.e("Encode to JSON failed. Exception: $e")
                null
            }
            // COURIER_LIST holds a single list for the whole store, and every write targets that
            // same key.
            save(Key.COURIER_LIST, json)
        }

    var parcelList: List<ParcelItem>?
        get() {
            val json = loadString(Key.PARCEL_LIST) ?: return null
            return try {
                val type: ParameterizedType = Types.newParameterizedType(List::class.java, ParcelItem::class.java)
                JsonMapper.adapter(type).fromJson(json) as List<ParcelItem>?
            } catch (e: Exception) {
                AppLogger.e("Parse list from JSON($json) failed. Exception: $e")
                null
            }
        }
        set(value) {
            val json: String? = try {
                // Maps are encoded as Map<String, String>
                val type: Type = if (value is Map<*, *>) {
                    Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
                } else {
                    List::class.java
                }
                JsonMapper.adapter(type).toJson(value)
            } catch (e: Exception) {
                AppLogger.e("Encode to JSON failed. Exception: $e")
                null
            }
            save(Key.PARCEL_LIST, json)
        }

    companion object {
        private const val CATEGORY = "delivery"
        private const val PREFIX_CACHE = "cache.$CATEGORY"

        object Key {
            /**
             * Keys resolve to cache.delivery.<name>. PARCEL_DETAIL and REASON_LIST act as prefixes
             * that their methods extend with a hyphen and a suffix.
             */
            const val COURIER_LIST = "$PREFIX_CACHE.courier_list"
            const val PARCEL_DETAIL = "$PREFIX_CACHE.parcel_detail"
            const val PARCEL_LIST = "$PREFIX_CACHE.parcel_list"
            const val REASON_LIST = "$PREFIX_CACHE.reason_list"
        }
    }
}
