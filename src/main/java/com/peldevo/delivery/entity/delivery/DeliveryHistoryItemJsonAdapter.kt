/*
 * Converts DeliveryHistoryItem to and from its JSON object. fromJson matches each key against
 * options, reads the value through the shared long, int or nullable-string adapter, and clears
 * that parameter's bit in mask0. The final mask then picks either the plain constructor or the
 * cached Kotlin default-argument constructor. toJson writes the same eight keys in a fixed order,
 * and reasonText is neither read nor written.
 */
package com.peldevo.delivery.entity.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "RedundantNullableReturnType", "UselessCallOnNotNull", "CanBeParameter", "ClassName", "DuplicatedCode", "RedundantSuppression", "UNCHECKED_CAST", "NullableProblems")
class DeliveryHistoryItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeliveryHistoryItem>() {
    /**
     * Indices match the when branches in fromJson, so names and branches must be reordered
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Uid", "Name", "Status",
            "Reason", "Img", "Notes", "Created", "Updated")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "courierId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "courierName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "deliveryState")

    /**
     * Caches the reflective default-argument constructor; concurrent first calls may each look it
     * up before one result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<DeliveryHistoryItem>? = null

    /**
     * Capacity 41 is the length of "GeneratedJsonAdapter(DeliveryHistoryItem)": 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DeliveryHistoryItem").append(')')
    }

    override fun fromJson(reader: JsonReader): DeliveryHistoryItem {
        var courierId: Long? = 0L
        var courierName: String? = null
        var deliveryState: Int? = 0
        var reasonId: Int? = 0
        var imageUrl: String? = null
        var remark: String? = null
        var timestampCreate: Long? = 0L
        var timestampUpdate: Long? = 0L
        // Locals start at the class defaults. In mask0 a set bit i tells constructor parameter i
        // to use its default, and each key read clears its bit. Bit 3 (reasonText) is never
        // cleared, which is why reasonId uses 0x10.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null field throws a JsonDataException naming both the
                    // property and the key.
                    courierId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courierId",
                        "Uid", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    courierName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    deliveryState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryState",
                        "Status", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    reasonId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasonId", "Reason",
                        reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                4 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                5 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                6 -> {
                    timestampCreate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestampCreate",
                        "Created", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                7 -> {
                    timestampUpdate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestampUpdate",
                        "Updated", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                -1 -> {
                    // Unrecognised keys are discarded along with their values, so extra fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -504 is -1 with 0x1F7 (503) cleared, so every key was present; the plain constructor
        // then defaults reasonText itself.
        if (mask0 == -504) {
            return DeliveryHistoryItem(
                courierId = courierId!!,
                courierName = courierName,
                deliveryState = deliveryState!!,
                reasonId = reasonId!!,
                imageUrl = imageUrl,
                remark = remark,
                timestampCreate = timestampCreate!!,
                timestampUpdate = timestampUpdate!!
            )
        } else {
            // At least one key was missing. For example, no Img leaves 0x20 set, and the synthetic
            // constructor (nine values, then mask0 and a marker) substitutes imageUrl's default.
            val localConstructor: Constructor<DeliveryHistoryItem> = this.constructorRef ?:
                    DeliveryHistoryItem::class.java.getDeclaredConstructor(Long::class.java,
                    String::class.java, Int::class.java, String::class.java, Int::class.java,
                    String::class.java, String::class.java, Long::class.java, Long::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The null for reasonText is ignored because bit 3 is set; the trailing null fills the
            // marker slot.
            return localConstructor.newInstance(
                courierId,
                courierName,
                deliveryState,
                null,
                reasonId,
                imageUrl,
                remark,
                timestampCreate,
                timestampUpdate,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value_`: DeliveryHistoryItem?) {
        if (value_ == null) {
            // Null values are rejected; callers that must write null wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order follows the constructor; any reasonText set after parsing is lost on a round
        // trip.
        writer.beginObject()
        writer.name("Uid")
        longAdapter.toJson(writer, value_.courierId)
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value_.courierName)
        writer.name("Status")
        intAdapter.toJson(writer, value_.deliveryState)
        writer.name("Reason")
        intAdapter.toJson(writer, value_.reasonId)
        writer.name("Img")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("Notes")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("Created")
        longAdapter.toJson(writer, value_.timestampCreate)
        writer.name("Updated")
        longAdapter.toJson(writer, value_.timestampUpdate)
        writer.endObject()
    }
}
