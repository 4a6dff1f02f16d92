/*
 * Converts ShopItem to and from a JSON object keyed "ID", "Name", "Lng" and "Lat". Reading matches
 * each name against a fixed option list, hands each value to a per-type adapter taken from the
 * supplied Moshi, and tracks in a bit mask which fields arrived. With all four present it calls
 * the plain constructor. Otherwise it looks up the defaults constructor once, caches it, and
 * passes it the mask so it fills in defaults for the missing fields. Writing emits all four keys
 * in a fixed order.
 */
package com.peldevo.delivery.entity.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ShopItemJsonAdapter : JsonAdapter<ShopItem> {
    private val options: JsonReader.Options
    private val longAdapter: JsonAdapter<Long>
    private val nullableStringAdapter: JsonAdapter<String?>
    private val doubleAdapter: JsonAdapter<Double>
    @Volatile
    private var constructorRef: Constructor<ShopItem>? = null

    constructor(moshi: Moshi) {
        // Indices 0 to 3 follow this order, and the branches in fromJson match on them.
        this.options = JsonReader.Options.of("ID", "Name", "Lng", "Lat")
        this.longAdapter = moshi.adapter(Long::class.java, emptySet(), "id")
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "name")
        this.doubleAdapter = moshi.adapter(Double::class.java, emptySet(), "longitude")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShopItem)"
    }

    override fun fromJson(reader: JsonReader): ShopItem {
        var id: Long = 0
        var name: String? = null
        var longitude: Double = 0.0
        var latitude: Double = 0.0
        reader.beginObject()
        // A set bit marks a field not yet read: bit 0 is id, bit 1 name, bit 2 longitude and bit 3
        // latitude.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null for ID fails here rather than falling back to 0.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "ID",
                        reader
                    )
                    mask = mask and -2
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    longitude =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "longitude",
                            "Lng",
                            reader
                        )
                    mask = mask and -5
                }

                3 -> {
                    latitude =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "latitude",
                            "Lat",
                            reader
                        )
                    mask = mask and -9
                }
            }
        }
        reader.endObject()
        // Reading all four keys clears the low four bits: -1 & -2 & -3 & -5 & -9 gives -16, so no
        // defaults are needed.
        if (mask == -16) {
            return ShopItem(
                id,
                name,
                longitude,
                latitude,
            )
        } else {
            // If, say, only ID and Name arrived, mask is -4, and its set bits 2 and 3 tell the
            // constructor to default longitude and latitude.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = ShopItem::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // The trailing null fills the marker parameter in the constructor signature.
            return localConstructor.newInstance(
                id,
                name,
                longitude,
                latitude,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, item: ShopItem?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID")
        longAdapter.toJson(writer, item.id)
        writer.name("Name")
        nullableStringAdapter.toJson(writer, item.name)
        writer.name("Lng")
        doubleAdapter.toJson(writer, item.longitude)
        writer.name("Lat")
        doubleAdapter.toJson(writer, item.latitude)
        writer.endObject()
    }
}
