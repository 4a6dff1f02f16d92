package com.peldevo.delivery.data.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Converts DeliverActionParam to and from JSON with the keys TrackingNo, Status, Reason, Img and
 * Notes. The two required values are checked for both JSON null and absence. The three optional
 * ones clear bits in a mask when read. After the object closes, the mask chooses the primary
 * constructor when all optional keys were present. Otherwise it uses the cached synthetic defaults
 * constructor, which substitutes null for each key that was absent.
 */
class DeliverActionParamJsonAdapter(moshi: Moshi) : JsonAdapter<DeliverActionParam>() {

    private val options = JsonReader.Options.of(
        "TrackingNo", "Status", "Reason", "Img", "Notes"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "trackingNumber")
    /**
     * This is the primitive int lookup, used for the required Status. nullableIntAdapter uses the
     * boxed type, because Reason may be null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "deliveryState")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "reasonCode")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    /**
     * Set on first use of the defaults path. A race only repeats the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeliverActionParam>? = null

    override fun fromJson(reader: JsonReader): DeliverActionParam {
        var trackingNumber: String? = null
        var deliveryState: Int? = null
        var reasonCode: Int? = null
        var imageUrl: String? = null
        var remark: String? = null
        // Bits 0 and 1 belong to the required fields and stay set. Bits 2, 3 and 4 (0x4, 0x8,
        // 0x10) are cleared for Reason, Img and Notes.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for an unknown key, whose value is
            // discarded.
            when (reader.selectName(options)) {
                0 -> {
                    trackingNumber = stringAdapter.fromJson(reader)
                    if (trackingNumber == null) throw Util.unexpectedNull(
                        "trackingNumber", "TrackingNo", reader
                    )
                }
                1 -> {
                    deliveryState = intAdapter.fromJson(reader)
                    // Rejects an explicit null Status. An absent Status is caught only at
                    // construction time.
                    if (deliveryState == null) throw Util.unexpectedNull(
                        "deliveryState", "Status", reader
                    )
                }
                // The bit is cleared even when the value is JSON null, so an explicit null counts
                // as present.
                2 -> { reasonCode = nullableIntAdapter.fromJson(reader); mask = mask and 0x00000004.inv() }
                3 -> { imageUrl = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000008.inv() }
                4 -> { remark = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000010.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        reader.endObject()

        // All optional fields were present: call the primary constructor directly
        if (mask == -29) {
            @Suppress("UNCHECKED_CAST")
            return DeliverActionParam(
                trackingNumber = trackingNumber ?: throw Util.missingProperty(
                    "trackingNumber", "TrackingNo", reader
                ),
                deliveryState = deliveryState ?: throw Util.missingProperty(
                    "deliveryState", "Status", reader
                ),
                reasonCode = reasonCode,
                imageUrl = imageUrl,
                remark = remark,
            )
        }

        // Fallback for default values when optional fields are missing
        val constructor = constructorRef ?: DeliverActionParam::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Both required values are checked again here, so an object without TrackingNo or Status
        // fails before reflection runs.
        @Suppress("UNCHECKED_CAST")
        return constructor.newInstance(
            trackingNumber ?: throw Util.missingProperty(
                "trackingNumber", "TrackingNo", reader
            ),
            deliveryState ?: throw Util.missingProperty(
                "deliveryState", "Status", reader
            ),
            reasonCode,
            imageUrl,
            remark,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: DeliverActionParam?) {
        // Null is refused rather than written. Callers must use nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five keys are written in a fixed order. Whether null optional values appear depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("TrackingNo")
        stringAdapter.toJson(writer, value.trackingNumber)
        writer.name("Status")
        intAdapter.toJson(writer, value.deliveryState)
        writer.name("Reason")
        nullableIntAdapter.toJson(writer, value.reasonCode)
        writer.name("Img")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("Notes")
        nullableStringAdapter.toJson(writer, value.remark)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeliverActionParam)"
}
