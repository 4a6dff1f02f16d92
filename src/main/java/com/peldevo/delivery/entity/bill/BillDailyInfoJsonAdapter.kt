/*
 * Reads and writes BillDailyInfo as JSON with the keys "data", "code" and "msg". Only data is a
 * constructor parameter. code and message are inherited properties, so fromJson first builds the
 * object and then overwrites those properties from what it read. Unknown keys are skipped.
 */
package com.peldevo.delivery.entity.bill

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class BillDailyInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillDailyInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "code", "msg")

    private val nullableDataAdapter: JsonAdapter<BillDailyInfo.Data?> =
        moshi.adapter(BillDailyInfo.Data::class.java, emptySet(), "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<BillDailyInfo>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BillDailyInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): BillDailyInfo {
        // mask0 bit 0 tracks whether data was read. mask1 bit 0 records that "msg" appeared, so an
        // explicit null message still replaces the default.
        var mask0 = -1
        var mask1 = 0
        var data: BillDailyInfo.Data? = null
        var code: Int? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // A missing code leaves the local null, but a JSON null for code throws.
                1 -> code = intAdapter.fromJson(reader) ?:
                        throw unexpectedNull("code", "code", reader)
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 or 0x1
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When data is present, mask0 is -2 and the plain constructor runs. When data is absent,
        // mask0 stays -1 and the reflective constructor applies the default for data.
        val result: BillDailyInfo = when (mask0) {
            0xfffffffe.toInt() -> BillDailyInfo(data)
            else -> {
                val localConstructor: Constructor<BillDailyInfo> = this.constructorRef ?:
                BillDailyInfo::class.java.getDeclaredConstructor(BillDailyInfo.Data::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
                localConstructor.newInstance(data, mask0, null)
            }
        }
        return result.apply {
            // If the key was absent, the code that construction left in place is kept.
            this.code = code ?: this.code
            // For example, {"code":0} leaves mask1 at 0, so message keeps its default, while
            // {"msg":null} sets it to null.
            if (mask1.and(0x1) != 0) {
                this.message = message
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: BillDailyInfo?) {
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
