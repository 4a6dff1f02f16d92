/*
 * Converts ShopGroup to and from JSON with keys data, code and msg, where data is the shop list
 * and code and msg feed the status fields from BaseResult. fromJson constructs the group from the
 * list only. It then overwrites code and message solely when their keys appeared, so missing keys
 * keep the object's existing values. toJson emits all three keys in a fixed order.
 */
package com.peldevo.delivery.entity.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShopGroupJsonAdapter(moshi: Moshi) : JsonAdapter<ShopGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "code", "msg")
    /**
     * Reads data as a list of ShopItem, and each element goes through whatever adapter Moshi
     * provides for ShopItem.
     */
    private val nullableMutableListOfShopItemAdapter: JsonAdapter<List<ShopItem>?> =
        moshi.adapter<List<ShopItem>?>(
            Types.newParameterizedType(MutableList::class.java, ShopItem::class.java),
            emptySet(),
            "items",
        )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "message",
        )

    override fun toString(): String {
        return buildString(31) { append("GeneratedJsonAdapter(").append("ShopGroup").append(')') }
    }

    @Suppress("USELESS_CAST")
    override fun fromJson(reader: JsonReader): ShopGroup {
        reader.beginObject()
        var items: List<ShopItem>? = null
        var code: Int? = null
        var message: String? = null
        // This flag separates an explicit "msg": null, which sets message to null, from a missing
        // msg key, which leaves the existing message as it is.
        var messageSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> items = nullableMutableListOfShopItemAdapter.fromJson(reader)
                1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
            }
        }
        reader.endObject()
        val result = ShopGroup(
            items,
        )
        // Code stays null only when its key was missing, because an explicit null throws while
        // reading, and in that case the instance's own code is kept.
        result.code = code ?: result.code
        if (messageSet) {
            result.message = message
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ShopGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableMutableListOfShopItemAdapter.toJson(writer, value.items)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
