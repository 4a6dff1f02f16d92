/*
 * Moshi adapter between CourierItem and a JSON object with keys "Uid", "FirstName" and "LastName".
 * fromJson reads the keys in any order, skips unknown ones and clears one mask bit for each field
 * it sees. If all three were seen it calls the constructor directly. Otherwise it calls the
 * synthetic defaults constructor, found by reflection once and cached in constructorRef, so
 * missing fields take their declared defaults. toJson always writes all three keys.
 */
package com.peldevo.delivery.entity.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourierItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourierItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Uid",
        "FirstName",
        "LastName")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    /**
     * Shared by firstName and lastName; both accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "firstName")

    @Volatile
    private var constructorRef: Constructor<CourierItem>? = null

    /**
     * Capacity 33 equals 21 prefix characters, 11 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CourierItem").append(')')
    }

    override fun fromJson(reader: JsonReader): CourierItem {
        var id: Long? = 0L
        var firstName: String? = null
        var lastName: String? = null

        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for Uid makes fromJson throw instead of falling back to 0.
                    id = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "Uid", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 has bits 0 to 2 cleared. For {"Uid": 5} only bit 0 is cleared, so the mask is
        // 0xfffffffe, and the reflective call gives firstName and lastName their null defaults.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults were read, so we can invoke the constructor directly.
            return CourierItem(id as Long, firstName, lastName)
        } else {
            // Some parameters are have a default placeholder value so inline reflection needs to be used
            val localConstructor: Constructor<CourierItem> = constructorRef ?:
            CourierItem::class.java.getDeclaredConstructor(Long::class.java, String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // mask tells the synthetic constructor which arguments to replace with defaults; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(id, firstName, lastName, mask, /* constructor marker */null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CourierItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Uid")
        longAdapter.toJson(writer, value_.id)

        writer.name("FirstName")
        nullableStringAdapter.toJson(writer, value_.firstName)

        writer.name("LastName")
        nullableStringAdapter.toJson(writer, value_.lastName)

        writer.endObject()
    }
}
