/*
 * Maps RouteItem to and from a JSON object with keys OtIndex, Address, Lng, Lat, Status,
 * ColorNumber, Current and TrackingNo. fromJson accepts the keys in any order and clears one mask
 * bit for each key it sees. If all eight keys are present it calls the constructor directly;
 * otherwise it caches a reflective constructor that takes the mask, so Kotlin applies defaults for
 * the missing properties. toJson writes all eight keys in a fixed order.
 */
package com.peldevo.delivery.entity.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RouteItemJsonAdapter(moshi: Moshi) : JsonAdapter<RouteItem>() {
    /**
     * The index of each name in this list is what selectName returns, so the list must stay
     * aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("OtIndex", "Address", "Lng",
        "Lat", "Status", "ColorNumber", "Current", "TrackingNo")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "deliveryIndex")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "address")

    @Volatile
    private var constructorRef: Constructor<RouteItem>? = null

    override fun toString(): String {
        return buildString(31) { append("GeneratedJsonAdapter(").append("RouteItem").append(')') }
    }

    @Suppress("USELESS_CAST")
    override fun fromJson(reader: JsonReader): RouteItem {
        reader.beginObject()
        // The Int locals start at 0, not null, so the mask constructor always gets a value for its
        // primitive parameters; Kotlin ignores that value when the property's bit stays set.
        var deliveryIndex: Int? = 0
        var address: String? = null
        var lng: String? = null
        var lat: String? = null
        var deliveryState: Int? = 0
        var colorValue: String? = null
        var current: Int? = 0
        var trackNo: String? = null
        // Each bit still set marks a field absent from the JSON, so its default applies
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected with an error naming both the property and the key,
                    // because deliveryIndex is a non-null Int.
                    deliveryIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryIndex",
                        "OtIndex", reader)
                    // A repeated key overwrites the earlier value and clears the same bit again.
                    mask = mask and 1.inv()
                }
                1 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    lng = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    lat = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    deliveryState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryState",
                        "Status", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    colorValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    current = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current", "Current",
                        reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    trackNo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with the low eight bits cleared, which means every key appeared, so no
        // defaults are needed.
        if (mask == -256) {
            return RouteItem(
                deliveryIndex as Int,
                address,
                lng,
                lat,
                deliveryState as Int,
                colorValue,
                current as Int,
                trackNo,
            )
        }
        // The parameters are the eight property types, then the mask Int and Kotlin's marker type;
        // the lookup runs only while constructorRef is null.
        val localConstructor: Constructor<RouteItem> = this.constructorRef
            ?: RouteItem::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Example: JSON with only OtIndex and Status clears bits 0 and 4, giving mask -18, so the
        // other six properties take their defaults.
        return localConstructor.newInstance(
            deliveryIndex,
            address,
            lng,
            lat,
            deliveryState,
            colorValue,
            current,
            trackNo,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: RouteItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The keys match options, so output parsed back by fromJson clears every bit and takes the
        // direct constructor path.
        writer.name("OtIndex")
        intAdapter.toJson(writer, value.deliveryIndex)
        writer.name("Address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("Lng")
        nullableStringAdapter.toJson(writer, value.longitude)
        writer.name("Lat")
        nullableStringAdapter.toJson(writer, value.latitude)
        writer.name("Status")
        intAdapter.toJson(writer, value.deliveryState)
        writer.name("ColorNumber")
        nullableStringAdapter.toJson(writer, value.colorValue)
        writer.name("Current")
        intAdapter.toJson(writer, value.current)
        writer.name("TrackingNo")
        nullableStringAdapter.toJson(writer, value.trackingNumber)
        writer.endObject()
    }
}
