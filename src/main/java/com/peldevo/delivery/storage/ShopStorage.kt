/*
 * Keeps the lists of areas and shops as JSON in the inherited key-value store, each under one
 * fixed key. Setters encode with JsonMapper and pass the result to save, or pass null if encoding
 * throws. Getters decode with a parameterized List<T> type so each element is built as the right
 * class. They return null for a missing key or for text that cannot be decoded, logging the
 * decoding failure.
 */
package com.peldevo.delivery.storage

import com.squareup.moshi.Types
import app.cache.language.KvStore
import com.peldevo.delivery.entity.shop.AreaItem
import com.peldevo.delivery.entity.shop.ShopItem
import json.JsonMapper
import com.calsaza.frame.log.AppLogger
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ShopStorage : KvStore() {

    /**
     * These keys sit under the persist prefix, whereas DeliveryStorage and BillStorage use the
     * cache prefix.
     */
    var areaList: List<AreaItem>?
        get() {
            val json = loadString(Key.AREA_LIST) ?: return null
            return try {
                val type: ParameterizedType = Types.newParameterizedType(List::class.java, AreaItem::class.java)
                // The cast to List<AreaItem>? is unchecked and relies on the adapter having been
                // built for List<AreaItem>.
                JsonMapper.adapter(type).fromJson(json) as List<AreaItem>?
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
            // A null json, produced by a failed encode, is still handed to save under AREA_LIST.
            save(Key.AREA_LIST, json)
        }

    var shopList: List<ShopItem>?
        get() {
            val json = loadString(Key.SHOP_LIST) ?: return null
            return try {
                val type: ParameterizedType = Types.newParameterizedType(List::class.java, ShopItem::class.java)
                JsonMapper.adapter(type).fromJson(json) as List<ShopItem>?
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
            save(Key.SHOP_LIST, json)
        }

    companion object {
        private const val CATEGORY = "shop"
        private const val PREFIX_PERSIST = "persist.$CATEGORY"

        object Key {
            /**
             * Keys resolve to persist.shop.area_list and persist.shop.shop_list.
             */
            const val AREA_LIST = "$PREFIX_PERSIST.area_list"
            const val SHOP_LIST = "$PREFIX_PERSIST.shop_list"
        }
    }
}
