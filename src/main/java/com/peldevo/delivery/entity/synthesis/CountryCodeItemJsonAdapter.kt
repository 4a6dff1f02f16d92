/*
 * Reads and writes CountryCodeItem as a JSON object with a single "code" key, passing the value to
 * Moshi's String adapter and skipping any unknown keys.
 */
package com.peldevo.delivery.entity.synthesis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CountryCodeItemJsonAdapter : JsonAdapter<CountryCodeItem> {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>

    constructor(moshi: Moshi) {
        this.options = JsonReader.Options.of("code")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "code")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CountryCodeItem)"
    }

    override fun fromJson(reader: JsonReader): CountryCodeItem {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If "code" appears more than once, the last value wins; an explicit null fails at
                // once.
                0 -> code =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code",
                        "code",
                        reader
                    )
            }
        }
        reader.endObject()
        // Because code has no default, a missing key fails here after the whole object has been
        // consumed, instead of producing an item.
        return CountryCodeItem(
            code = code ?: throw Util.missingProperty("code", "code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, item: CountryCodeItem?) {
        if (item == null) {
            // Writing a null item throws, so callers that need nulls must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, item.code)
        writer.endObject()
    }
}
