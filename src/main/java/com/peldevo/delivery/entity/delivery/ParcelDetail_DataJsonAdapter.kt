/*
 * Converts ParcelDetail.Data to and from a JSON object whose "pkg" key maps to parcelItem and
 * whose "delivery_records" key maps to deliveryHistoryItems. fromJson reads the keys in any order
 * through two delegate adapters taken from the Moshi instance at construction, and records in a
 * bit mask which keys appeared. It then builds the object either directly or through a cached
 * reflective constructor that lets absent fields take their defaults. toJson always writes both
 * keys, even when a value is null.
 */
package com.peldevo.delivery.entity.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class ParcelDetail_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ParcelDetail.Data>() {
    /**
     * Key order matters: selectName returns 0 for "pkg" and 1 for "delivery_records", matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("pkg", "delivery_records")

    private val nullableParcelItemAdapter: JsonAdapter<ParcelItem?> =
        moshi.adapter(ParcelItem::class.java, emptySet(), "parcelItem")

    private val nullableMutableListOfDeliveryHistoryItemAdapter:
            JsonAdapter<List<DeliveryHistoryItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, DeliveryHistoryItem::class.java
            ),
            emptySet(), "deliveryHistoryItems"
        )

    @Volatile
    private var constructorRef: Constructor<ParcelDetail.Data>? = null

    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("ParcelDetail.Data").append(')')
        }

    override fun fromJson(reader: JsonReader): ParcelDetail.Data {
        var parcelItem: ParcelItem? = null
        var deliveryHistoryItems: List<DeliveryHistoryItem>? = null
        // Starts with every bit set; reading "pkg" clears bit 0 and reading "delivery_records"
        // clears bit 1, so a bit still set marks a parameter that should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    parcelItem = nullableParcelItemAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    deliveryHistoryItems =
                        nullableMutableListOfDeliveryHistoryItemAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing both bits gives -1 and not 1 and not 2 = -4, which means both keys were present
        // and the plain constructor is enough. If only "pkg" came, mask0 is -2, and its set bit 1
        // tells the constructor to use deliveryHistoryItems' default.
        if (mask0 == -4) {
            @Suppress("UNCHECKED_CAST")
            return ParcelDetail.Data(
                parcelItem = parcelItem as ParcelItem?,
                deliveryHistoryItems = deliveryHistoryItems as List<DeliveryHistoryItem>?,
            )
        } else {
            val localConstructor: Constructor<ParcelDetail.Data> = this.constructorRef ?:
            ParcelDetail.Data::class.java.getDeclaredConstructor(ParcelItem::class.java,
                 MutableList::class.java,Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask is passed so the constructor knows which arguments to replace with
            // defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                parcelItem,
                deliveryHistoryItems,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ParcelDetail.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pkg")
        this.nullableParcelItemAdapter.toJson(writer, value.parcelItem)
        writer.name("delivery_records")
        this.nullableMutableListOfDeliveryHistoryItemAdapter.toJson(
            writer, value.deliveryHistoryItems
        )
        writer.endObject()
    }
}
