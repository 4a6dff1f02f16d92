/*
 * Maps RouteGroup to a JSON object with a "data" array of RouteItem, an integer "code" and a
 * string "msg". fromJson walks the object once, dispatching on the options index and discarding
 * unrecognised names. It then builds the group from items and overlays only the code and message
 * it actually saw. toJson writes the three names back in the same order.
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
class RouteGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RouteGroup>() {
    /**
     * Positions 0, 1 and 2 are the branch numbers matched in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "code",
            "msg")

    /**
     * Element conversion is left to whatever adapter this Moshi instance holds for RouteItem.
     */
    private val nullableMutableListOfRouteItemAdapter: JsonAdapter<List<RouteItem>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, RouteItem::class.java),
            emptySet(), "items")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    override fun toJson(writer: JsonWriter, value: RouteGroup?) {
        if (value == null) {
            // This adapter writes non-null groups only; use nullSafe() to allow writing a null
            // group.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableMutableListOfRouteItemAdapter.toJson(writer, value.items)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    /**
     * Capacity 32 equals the length of "GeneratedJsonAdapter(RouteGroup)": 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("RouteGroup").append(')') }

    override fun fromJson(reader: JsonReader): RouteGroup {
        var items_: List<RouteItem>? = null
        var code_: Int? = null
        var message_: String? = null
        var message_Set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items_ = nullableMutableListOfRouteItemAdapter.fromJson(reader)
                // A null code is an error rather than a fallback to the default.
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
        return RouteGroup(
            items = items_
        ).apply {
            // A missing "code" keeps the constructed value.
            this.code = code_ ?: this.code
            // An explicit null "msg" overwrites message with null; an absent "msg" leaves it
            // untouched.
            if (message_Set) {
                this.message = message_
            }
        }
    }
}
