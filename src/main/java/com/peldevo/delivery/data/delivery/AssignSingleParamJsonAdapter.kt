/*
 * Moshi adapter converting AssignSingleParam to and from a JSON object with keys TrackingNo and
 * DeliveryUid. fromJson matches names by index against the options table and reads values through
 * String and Long adapters resolved from the Moshi instance at construction. It skips unknown keys
 * and constructs the object only once the JSON object is closed. toJson writes both keys in fixed
 * order and rejects a null value.
 */
package com.peldevo.delivery.data.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssignSingleParamJsonAdapter(moshi: Moshi) : JsonAdapter<AssignSingleParam>() {
        /**
         * Option indices map to the when branches: 0 is TrackingNo, 1 is DeliveryUid, so
         * reordering one without the other swaps fields.
         */
        private val options: JsonReader.Options =
                JsonReader.Options.of("TrackingNo", "DeliveryUid")
        private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
                        emptySet(), "trackingNumber")
        private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
                "courierId")

        override fun toString(): String = buildString(39) {
                append("GeneratedJsonAdapter(").append("AssignSingleParam").append(')') }

        override fun fromJson(reader: JsonReader): AssignSingleParam {
                var trackingNumber: String? = null
                var courierId: Long? = null
                reader.beginObject()
                while (reader.hasNext()) {
                        // Unmatched names return -1, and the name and its whole value, even a
                        // nested object or array, are skipped; a repeated key keeps its last
                        // value.
                        when (reader.selectName(options)) {
                                0 -> {
                                        trackingNumber = stringAdapter.fromJson(reader)
                                        if (trackingNumber == null) {
                                                // A present key holding JSON null fails at once,
                                                // naming both the Kotlin property and the JSON key.
                                                throw Util.unexpectedNull("trackingNumber", "TrackingNo",
                                                        reader)
                                        }
                                }
                                1 -> {
                                        courierId = longAdapter.fromJson(reader)
                                        if (courierId == null) {
                                                throw Util.unexpectedNull("courierId", "DeliveryUid",
                                                        reader)
                                        }
                                }
                                -1 -> {
                                        // Unknown name, skip it.
                                        reader.skipName()
                                        reader.skipValue()
                                }
                        }
                }
                reader.endObject()
                return AssignSingleParam(
                        trackingNumber = trackingNumber ?: throw Util.missingProperty(
                        "trackingNumber", "TrackingNo", reader),
                        courierId = courierId ?: throw Util.missingProperty("courierId",
                        "DeliveryUid", reader)
                )
        }

        override fun toJson(writer: JsonWriter, value: AssignSingleParam?) {
                if (value == null) {
                        // Callers that need null support wrap this adapter with nullSafe(), which
                        // handles null before this method is reached.
                        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("TrackingNo")
                stringAdapter.toJson(writer, value.trackingNumber)
                writer.name("DeliveryUid")
                longAdapter.toJson(writer, value.courierId)
                writer.endObject()
        }
}
