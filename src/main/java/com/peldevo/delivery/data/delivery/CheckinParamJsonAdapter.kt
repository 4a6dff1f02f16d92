/*
 * Converts CheckinParam to and from a JSON object with the keys TrackingNo, Weight, Length, Width
 * and Height. Reading stores each key's value in a local. It then builds the object one of two
 * ways. If every optional key appeared, it calls the primary constructor. Otherwise it calls
 * Kotlin's synthetic defaults constructor, found by reflection and cached. A bit mask records
 * which optional keys were seen, and that mask decides which way is taken.
 */
package com.peldevo.delivery.data.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckinParamJsonAdapter(moshi: Moshi) : JsonAdapter<CheckinParam>() {

    private val options = JsonReader.Options.of(
        "TrackingNo", "Weight", "Length", "Width", "Height"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "trackingNumber")
    /**
     * This uses the same String lookup as stringAdapter, so either adapter can return null for a
     * JSON null. This one is used only where null is allowed.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "weight")

    /**
     * Caches the reflective lookup. Concurrent first calls may each resolve it, and the last write
     * is the one kept.
     */
    @Volatile
    private var constructorRef: Constructor<CheckinParam>? = null

    override fun fromJson(reader: JsonReader): CheckinParam {
        var trackingNumber: String? = null
        var weight: String? = null
        var length: String? = null
        var width: String? = null
        var height: String? = null
        // Every bit starts set. Bits 1 to 4 (0x2 to 0x10) are cleared when Weight, Length, Width
        // or Height is read. Bit 0 belongs to TrackingNo and is never cleared, because that value
        // has no default.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    trackingNumber = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here. A missing key is rejected later by
                    // missingProperty.
                    if (trackingNumber == null) throw Util.unexpectedNull(
                        "trackingNumber", "TrackingNo", reader
                    )
                }
                // A JSON null still clears the bit, so an explicit null replaces the default
                // instead of falling back to it.
                1 -> { weight = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000002.inv() }
                2 -> { length = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000004.inv() }
                3 -> { width = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000008.inv() }
                4 -> { height = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000010.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        reader.endObject()

        // All optional fields were present: call the primary constructor directly
        if (mask == -31) {
            // Clearing 0x1E from -1 gives 0xFFFFFFE1, which is -31. For example, TrackingNo plus
            // Weight alone leaves the mask at -3 and takes the reflective path.
            @Suppress("UNCHECKED_CAST")
            return CheckinParam(
                trackingNumber = trackingNumber ?: throw Util.missingProperty(
                    "trackingNumber", "TrackingNo", reader
                ),
                weight = weight,
                length = length,
                width = width,
                height = height,
            )
        }

        // Fallback for default values when optional fields are missing
        val constructor = constructorRef ?: CheckinParam::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The arguments must follow the JVM signature: the five values, then the mask that tells
        // the constructor which arguments to replace with defaults, then null for the marker slot.
        @Suppress("UNCHECKED_CAST")
        return constructor.newInstance(
            trackingNumber ?: throw Util.missingProperty(
                "trackingNumber", "TrackingNo", reader
            ),
            weight,
            length,
            width,
            height,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckinParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null optional values are passed to the writer as well. Whether their keys appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("TrackingNo")
        stringAdapter.toJson(writer, value.trackingNumber)
        writer.name("Weight")
        nullableStringAdapter.toJson(writer, value.weight)
        writer.name("Length")
        nullableStringAdapter.toJson(writer, value.length)
        writer.name("Width")
        nullableStringAdapter.toJson(writer, value.width)
        writer.name("Height")
        nullableStringAdapter.toJson(writer, value.height)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CheckinParam)"
}
