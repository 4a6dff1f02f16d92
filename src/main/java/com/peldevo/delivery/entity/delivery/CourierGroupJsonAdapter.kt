/*
 * Moshi adapter between CourierGroup and a JSON object with keys "data", "code" and "msg".
 * fromJson collects the three values and skips unknown keys. It then builds the object from the
 * list alone and copies code and message onto the inherited properties afterwards. toJson writes
 * the same three keys in that order.
 */
package com.peldevo.delivery.entity.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CourierGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourierGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data",
        "code",
        "msg")

    private val nullableMutableListOfCourierItemAdapter:
            JsonAdapter<MutableList<CourierItem>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, CourierItem::class.java), emptySet(), "items")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Capacity 34 equals 21 prefix characters, 12 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CourierGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): CourierGroup {
        var items: MutableList<CourierItem>? = null
        var code: Int? = null
        var message: String? = null
        // Records that "msg" was present, so a JSON null can be told apart from an absent key.
        var difference = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null or an absent "data" key leaves items null.
                0 -> items = nullableMutableListOfCourierItemAdapter.fromJson(reader)
                1 -> {
                    code = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("code", "code", reader)
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    difference = true
                }
            }
        }

        reader.endObject()

        // code keeps its inherited value unless one was read. message is overwritten whenever
        // "msg" appeared, so {"msg": null} sets it to null, while a missing "msg" leaves the
        // inherited value.
        return CourierGroup(items).apply {
            this.code = code ?: this.code
            if(difference) this.message = message
        }
    }

    override fun toJson(writer: JsonWriter, value_: CourierGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableMutableListOfCourierItemAdapter.toJson(writer, value_.items)

        writer.name("code")
        intAdapter.toJson(writer, value_.code)

        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.endObject()
    }
}
