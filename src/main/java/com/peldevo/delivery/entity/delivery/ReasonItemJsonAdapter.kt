/*
 * Reads and writes ReasonItem as a JSON object with "id" and "name". While reading, a bit mask
 * records which keys appeared. When both appeared, the plain constructor is called; otherwise a
 * reflected constructor that takes the mask fills each absent parameter with its data class
 * default. That constructor is looked up once and cached in a volatile field.
 */
package com.peldevo.delivery.entity.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class ReasonItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReasonItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<ReasonItem>? = null

    override fun toJson(writer: JsonWriter, value: ReasonItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("ReasonItem").append(')') }

    override fun fromJson(reader: JsonReader): ReasonItem {
        var id: Int = 0
        var name: String? = null
        // All bits start set, and reading a field clears its bit (bit 0 for id, bit 1 for name),
        // so a bit still set means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                    // -1 and 0xfffffffe gives -2. Reading name as well clears bit 1, which reaches
                    // 0xfffffffc (-4).
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: JSON with only "id" leaves the mask at -2, so this test fails and the defaults
        // path runs with name's bit still set.
        if (mask0 == 0xfffffffc.toInt()) {
            return ReasonItem(
                id = id,
                name = name
            )
        }
        // Concurrent first calls may each look the constructor up; the volatile write publishes
        // whichever result lands last.
        val constructorRef = this.constructorRef ?:
        ReasonItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The arguments follow the synthetic constructor's signature: the two fields, then the
        // mask, then null for the marker parameter.
        return constructorRef.newInstance(id, name, mask0, null)
    }
}
