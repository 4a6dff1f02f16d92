/*
 * Moshi adapter converting AssignMultipleParam to and from a JSON object with keys PartId and
 * DeliveryUids. Reading matches each name against a prebuilt options table by index and hands the
 * value to a Long or List<Long> adapter obtained from the Moshi instance at construction. The
 * object is built only after endObject. Writing emits both keys in that fixed order.
 */
package com.peldevo.delivery.data.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AssignMultipleParamJsonAdapter(moshi: Moshi) : JsonAdapter<AssignMultipleParam>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is PartId, 1 is DeliveryUids.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("PartId", "DeliveryUids")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "areaId")
    /**
     * Long::class.javaObjectType gives boxed java.lang.Long elements, since a List cannot hold
     * primitives.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "courierIds")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("AssignMultipleParam").append(')') }

    override fun fromJson(reader: JsonReader): AssignMultipleParam {
        var areaId: Long? = null
        var courierIds: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    areaId = longAdapter.fromJson(reader)
                    if (areaId == null) {
                        // An explicit JSON null is rejected even though the key is present.
                        throw Util.unexpectedNull("areaId", "PartId", reader)
                    }
                }
                1 -> {
                    courierIds = listOfLongAdapter.fromJson(reader)
                    if (courierIds == null) {
                        throw Util.unexpectedNull("courierIds", "DeliveryUids", reader)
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
        return AssignMultipleParam(
                areaId = areaId ?: throw Util.missingProperty("areaId", "PartId", reader),
                courierIds = courierIds ?: throw Util.missingProperty("courierIds", "DeliveryUids",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AssignMultipleParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PartId")
        longAdapter.toJson(writer, value.areaId)
        writer.name("DeliveryUids")
        listOfLongAdapter.toJson(writer, value.courierIds)
        writer.endObject()
    }
}
