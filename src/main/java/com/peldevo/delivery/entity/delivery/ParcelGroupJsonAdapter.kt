/*
 * Reads and writes ParcelGroup JSON, mapping "data" to items and mapping "code" and "msg" to the
 * code and message properties. fromJson accepts the keys in any order and builds ParcelGroup from
 * items alone. It then overwrites code and message only when their keys appeared, so a missing key
 * leaves whatever value the new object already holds. toJson always writes all three keys.
 */
package com.peldevo.delivery.entity.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class ParcelGroupJsonAdapter(moshi: Moshi) : JsonAdapter<ParcelGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "code", "msg")

    private val nullableMutableListOfParcelItemAdapter: JsonAdapter<MutableList<ParcelItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, ParcelItem::class.java
            ), emptySet(), "items"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("ParcelGroup").append(')')
        }

    override fun fromJson(reader: JsonReader): ParcelGroup {
        var items: MutableList<ParcelItem>? = null
        var code: Int? = null
        var message: String? = null
        // Bit 0 records that "msg" was present, so an explicit null message can be told apart from
        // a missing key.
        var mask0 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = nullableMutableListOfParcelItemAdapter.fromJson(reader)
                }

                1 -> {
                    // A JSON null for "code" throws instead of being stored, while a missing
                    // "code" leaves this variable null.
                    code =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "code", "code", reader
                        )
                }

                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 1
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ParcelGroup(
            items
        ).apply {
            // When "code" was absent, the object keeps the code it was constructed with.
            this.code = code ?: this.code
        }
        // Message is assigned only if "msg" was seen, even when its value was null.
        if ((mask0 and 1) == 0) {
        } else {
            result.message = message
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ParcelGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableMutableListOfParcelItemAdapter.toJson(writer, value.items)
        writer.name("code")
        this.intAdapter.toJson(writer, value.code)
        writer.name("msg")
        this.nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
