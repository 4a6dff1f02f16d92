/*
 * Reads and writes ParcelDetail JSON, where only data is a constructor parameter. code and msg
 * fill properties inherited from BaseResult after the object is built. fromJson records in mask0
 * whether data appeared, uses that to choose between the plain and the cached default-argument
 * constructor, then copies code and message onto the result. toJson always emits all three keys.
 */
package com.peldevo.delivery.entity.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "RedundantNullableReturnType", "UselessCallOnNotNull", "CanBeParameter", "ClassName", "DuplicatedCode", "RedundantSuppression", "UNCHECKED_CAST", "NullableProblems")
class ParcelDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParcelDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "code", "msg")

    private val nullableDataAdapter: JsonAdapter<ParcelDetail.Data?> =
            moshi.adapter(ParcelDetail.Data::class.java, emptySet(), "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<ParcelDetail>? = null

    /**
     * Capacity 34 is the length of "GeneratedJsonAdapter(ParcelDetail)": 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ParcelDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): ParcelDetail {
        var data: ParcelDetail.Data? = null
        var code: Int? = null
        var message: String? = null
        // Only bit 0 (data) is tracked; code and message are not constructor arguments, so they
        // rely on null and a separate flag instead.
        var mask0 = -1
        // Tells an explicit "msg": null, which overwrites the inherited message, apart from an
        // absent key, which keeps it.
        var seenMessage = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                // A JSON null for code throws instead of falling back to the inherited value.
                1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                    "code", reader)
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    seenMessage = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means data was present, so the plain constructor suffices; otherwise the mask stays
        // -1 and the synthetic constructor applies data's default.
        if (mask0 == -2) {
            return ParcelDetail(
                data = data
            ).also {
                // A missing code key leaves the value set by BaseResult in place.
                it.code = code ?: it.code
                if (seenMessage) { it.message = message }
            }
        } else {
            val localConstructor: Constructor<ParcelDetail> = this.constructorRef ?:
                    ParcelDetail::class.java.getDeclaredConstructor(ParcelDetail.Data::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                data,
                mask0,
                null
            ).also {
                it.code = code ?: it.code
                if (seenMessage) { it.message = message }
            }
        }
    }

    override fun toJson(writer: JsonWriter, `value_`: ParcelDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
