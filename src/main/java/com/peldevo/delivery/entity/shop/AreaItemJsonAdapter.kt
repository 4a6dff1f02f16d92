/*
 * Converts AreaItem to and from a JSON object with keys ID and name. fromJson records in a bit
 * mask which keys appeared. If both are present it calls the constructor directly; otherwise it
 * reuses a cached reflective constructor that takes the mask, so Kotlin supplies the declared
 * defaults of 0 for id and null for name. toJson always writes both keys.
 */
package com.peldevo.delivery.entity.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AreaItemJsonAdapter(moshi: Moshi) : JsonAdapter<AreaItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ID", "name")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "name",
        )

    @Volatile
    private var constructorRef: Constructor<AreaItem>? = null

    override fun toString(): String {
        return buildString(30) { append("GeneratedJsonAdapter(").append("AreaItem").append(')') }
    }

    @Suppress("USELESS_CAST")
    override fun fromJson(reader: JsonReader): AreaItem {
        reader.beginObject()
        var id: Long? = 0L
        var name: String? = null
        // Each bit still set marks a field absent from the JSON, so its default applies
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for ID throws because id is a non-null Long; only an absent key
                    // falls back to 0.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "ID", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, which means both keys appeared. Example:
        // {"name":"x"} clears only bit 1, so the mask is -3, the cached constructor is used and id
        // becomes 0.
        if (mask == -4) {
            return AreaItem(
                id as Long,
                name,
            )
        }
        val localConstructor: Constructor<AreaItem> = this.constructorRef
            ?: AreaItem::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            id,
            name,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: AreaItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
