/*
 * Reads and writes AreaGroup JSON with keys data, code and msg: data holds the area list, and the
 * other two fill the status fields inherited from BaseResult. fromJson builds the group from the
 * list alone, then assigns code and message afterwards only when their keys were present. Absent
 * keys therefore leave the values the new object already holds. toJson always writes all three
 * keys.
 */
package com.peldevo.delivery.entity.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AreaGroupJsonAdapter(moshi: Moshi) : JsonAdapter<AreaGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "code", "msg")
    /**
     * Decodes data as a list of AreaItem and hands each element to whatever adapter Moshi supplies
     * for AreaItem.
     */
    private val nullableMutableListOfAreaItemAdapter: JsonAdapter<List<AreaItem>?> =
        moshi.adapter<List<AreaItem>?>(
            Types.newParameterizedType(MutableList::class.java, AreaItem::class.java),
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
        return buildString(31) { append("GeneratedJsonAdapter(").append("AreaGroup").append(')') }
    }

    @Suppress("USELESS_CAST")
    override fun fromJson(reader: JsonReader): AreaGroup {
        reader.beginObject()
        var items: List<AreaItem>? = null
        var code: Int? = null
        var message: String? = null
        // Presence is tracked separately because message may legitimately be null: "msg": null
        // clears the message, while a missing msg key leaves it untouched.
        var messageSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> items = nullableMutableListOfAreaItemAdapter.fromJson(reader)
                1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
            }
        }
        reader.endObject()
        val result = AreaGroup(
            items,
        )
        // Here a null code means the key never appeared, since a JSON null throws above, so the
        // instance keeps its own code.
        result.code = code ?: result.code
        if (messageSet) {
            result.message = message
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: AreaGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableMutableListOfAreaItemAdapter.toJson(writer, value.items)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
