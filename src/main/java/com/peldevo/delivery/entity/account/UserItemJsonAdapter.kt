/*
 * Converts UserItem to and from a JSON object with the keys "id" and "name" through Moshi.
 * fromJson accepts keys in any order, skips unknown ones and records in a bit mask which keys it
 * saw. It then builds the item through the plain constructor, or through a cached reflective
 * constructor that fills in defaults for absent keys. toJson writes both keys in a fixed order.
 */
package com.peldevo.delivery.entity.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class UserItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<UserItem>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserItem").append(')')
    }

    override fun fromJson(reader: JsonReader): UserItem {
        var id: Long? = 0L
        var name: String? = null
        // Each set bit marks a constructor parameter not yet read. Starting at -1 means every
        // default applies until a key clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit JSON null is rejected because the property is a non-null Long;
                    // an absent id keeps the placeholder 0 and its default instead.
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 0 and 1 both cleared means both keys arrived. For example, {"id":5} leaves bit 1
        // set (mask -2), so the reflective path gives name its default null.
        return if (mask0 == 0xfffffffc.toInt()) {
            UserItem(id!!, name)
        } else {
            val localConstructor: Constructor<UserItem> = this.constructorRef ?:
                UserItem::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(id, name, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
