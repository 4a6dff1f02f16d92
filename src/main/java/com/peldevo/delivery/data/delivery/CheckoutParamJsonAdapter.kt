/*
 * Converts CheckoutParam to and from a JSON object whose only recognised key is TrackingNo. The
 * class has no defaulted parameters, so no mask or reflective constructor is needed. Reading
 * collects the one value and calls the constructor directly. Writing emits the key and its value.
 */
package com.peldevo.delivery.data.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutParamJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutParam>() {

    private val options = JsonReader.Options.of("TrackingNo")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "trackingNumber")

    override fun fromJson(reader: JsonReader): CheckoutParam {
        var trackingNumber: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Unknown keys get -1 and their values are skipped, so extra fields in a response
            // never cause a failure.
            when (reader.selectName(options)) {
                0 -> {
                    trackingNumber = stringAdapter.fromJson(reader)
                    // A JSON null for TrackingNo fails here. A missing TrackingNo key fails below
                    // via missingProperty.
                    if (trackingNumber == null) throw Util.unexpectedNull(
                        "trackingNumber", "TrackingNo", reader
                    )
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        reader.endObject()

        @Suppress("UNCHECKED_CAST")
        return CheckoutParam(
            trackingNumber = trackingNumber ?: throw Util.missingProperty(
                "trackingNumber", "TrackingNo", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckoutParam?) {
        // A null value is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("TrackingNo")
        stringAdapter.toJson(writer, value.trackingNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CheckoutParam)"
}
