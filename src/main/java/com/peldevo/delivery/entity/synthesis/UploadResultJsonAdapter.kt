/*
 * Converts UploadResult to and from JSON, handling the constructor field "data" apart from the
 * inherited "code" and "msg" fields. Reading builds the object from url alone. It uses the plain
 * constructor if "data" was present and the cached defaults constructor if not, then assigns code
 * and message to the instance. Writing always emits all three keys.
 */
package com.peldevo.delivery.entity.synthesis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UploadResultJsonAdapter : JsonAdapter<UploadResult> {
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    private val intAdapter: JsonAdapter<Int>
    @Volatile
    private var constructorRef: Constructor<UploadResult>? = null

    constructor(moshi: Moshi) {
        this.options = JsonReader.Options.of("data", "code", "msg")
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "url")
        this.intAdapter = moshi.adapter(Int::class.java, emptySet(), "code")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UploadResult)"
    }

    override fun fromJson(reader: JsonReader): UploadResult {
        var url: String? = null
        var code: Int? = null
        var message: String? = null
        // Only bit 0 (url) is tracked, because url is the one constructor parameter; code and
        // message are set as properties after construction.
        var mask: Int = -1
        // A separate flag lets an explicit "msg": null overwrite the inherited message, while an
        // absent key leaves it untouched.
        var messageSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }

                1 -> {
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code",
                        "code",
                        reader
                    )
                }

                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
            }
        }
        reader.endObject()
        // Seeing "data" turns -1 into -2, which selects the plain constructor; otherwise mask
        // stays -1 and the defaults constructor supplies url's default.
        val localInstance = if (mask == -2) {
            UploadResult(url)
        } else {
            val localConstructor = constructorRef ?: UploadResult::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(url, mask, null)
        }
        // An absent "code" keeps the value the instance already holds, and a present one replaces
        // it.
        localInstance.code = code ?: localInstance.code
        if (messageSet) {
            localInstance.message = message
        }
        return localInstance
    }

    override fun toJson(writer: JsonWriter, item: UploadResult?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableStringAdapter.toJson(writer, item.url)
        writer.name("code")
        intAdapter.toJson(writer, item.code)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, item.message)
        writer.endObject()
    }
}
