/*
 * Converts ReasonGroup to and from a JSON object whose "data" is a map of Int keys to strings,
 * plus "code" and "msg". Reading matches each name against the options table, hands the value to
 * the adapter for that field's type and skips unknown names. It builds the object from items
 * alone, then assigns code and message only when the JSON supplied them. Writing emits all three
 * names in a fixed order.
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
class ReasonGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReasonGroup>() {
    /**
     * The index order here is what selectName returns: 0 for data, 1 for code, 2 for msg.
     * Reordering it would send values to the wrong branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "code",
            "msg")

    private val nullableMutableMapOfIntStringAdapter: JsonAdapter<Map<Int, String>?> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, Int::class.javaObjectType,
            String::class.java), emptySet(), "items")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    override fun toJson(writer: JsonWriter, value: ReasonGroup?) {
        if (value == null) {
            // A null ReasonGroup is refused; callers that must write null have to go through
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableMutableMapOfIntStringAdapter.toJson(writer, value.items)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length of "GeneratedJsonAdapter(ReasonGroup)": 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("ReasonGroup").append(')') }

    override fun fromJson(reader: JsonReader): ReasonGroup {
        var items_: Map<Int, String>? = null
        var code_: Int? = null
        var message_: String? = null
        var message_Set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items_ = nullableMutableMapOfIntStringAdapter.fromJson(reader)
                // A JSON null for code raises an error naming the field instead of quietly keeping
                // the default.
                1 -> code_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                2 -> {
                    message_ = nullableStringAdapter.fromJson(reader)
                    message_Set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReasonGroup(
            items = items_
        ).apply {
            // An absent "code" leaves whatever value construction gave it.
            this.code = code_ ?: this.code
            // The flag tells an explicit "msg": null, which clears message, apart from a missing
            // key, which keeps the constructed value.
            if (message_Set) {
                this.message = message_
            }
        }
    }
}
