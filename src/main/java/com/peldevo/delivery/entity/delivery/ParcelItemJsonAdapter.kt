/*
 * Reads and writes ParcelItem as a JSON object whose keys (TrackingNo, Carrier, ShopId and so on)
 * differ from the Kotlin property names. Writing emits all 25 keys in a fixed order through four
 * per-type adapters that are shared across properties. Reading matches each key against options,
 * stores its value in a local, and clears that key's bit in an int mask. When the object ends, a
 * fully cleared mask calls ParcelItem's constructor directly. Otherwise the Kotlin
 * default-argument constructor is found by reflection on first need, cached in constructorRef, and
 * given the mask so that absent properties get their declared defaults.
 */
package com.peldevo.delivery.entity.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParcelItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParcelItem>() {
  /**
   * Each name's position is the index selectName returns, the branch taken in fromJson and the bit
   * cleared in mask0, so adding, removing or reordering a key means changing all three together,
   * plus the keys written in toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("TrackingNo",
      "Carrier", "Status", "OtIndex", "Reason", "Title", "Customer", "Phone", "Address", "ShopId",
      "ShopName", "PartId", "PartName", "VanUid", "VanName", "DeliveryUid", "DeliveryName", "Lat",
      "Lng", "Weight", "Length", "Width", "Height", "Created", "Updated")

  /**
   * One adapter per value type is shared by every property of that type; only String is nullable,
   * so Int, Long and Float properties reject a JSON null when read.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "trackingNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "carrierType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "shopId")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "weight")

  /**
   * Holds the default-argument constructor after its first reflective lookup in fromJson; volatile
   * so that a value stored by one thread is seen by others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ParcelItem>? = null

  /**
   * Writes every property even when it holds a default value; a null ParcelItem throws instead of
   * writing null, so callers that may pass null need the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: ParcelItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TrackingNo")
    nullableStringAdapter.toJson(writer, value_.trackingNumber)
    writer.name("Carrier")
    intAdapter.toJson(writer, value_.carrierType)
    writer.name("Status")
    intAdapter.toJson(writer, value_.state)
    writer.name("OtIndex")
    intAdapter.toJson(writer, value_.deliveryIndex)
    writer.name("Reason")
    intAdapter.toJson(writer, value_.reasonValue)
    writer.name("Title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("Customer")
    nullableStringAdapter.toJson(writer, value_.receiverName)
    writer.name("Phone")
    nullableStringAdapter.toJson(writer, value_.receiverPhone)
    writer.name("Address")
    nullableStringAdapter.toJson(writer, value_.receiverAddress)
    writer.name("ShopId")
    longAdapter.toJson(writer, value_.shopId)
    writer.name("ShopName")
    nullableStringAdapter.toJson(writer, value_.shopName)
    writer.name("PartId")
    longAdapter.toJson(writer, value_.areaId)
    writer.name("PartName")
    nullableStringAdapter.toJson(writer, value_.areaName)
    writer.name("VanUid")
    longAdapter.toJson(writer, value_.sorterId)
    writer.name("VanName")
    nullableStringAdapter.toJson(writer, value_.sorterName)
    writer.name("DeliveryUid")
    longAdapter.toJson(writer, value_.courierId)
    writer.name("DeliveryName")
    nullableStringAdapter.toJson(writer, value_.courierName)
    writer.name("Lat")
    nullableStringAdapter.toJson(writer, value_.latitude)
    writer.name("Lng")
    nullableStringAdapter.toJson(writer, value_.longitude)
    writer.name("Weight")
    floatAdapter.toJson(writer, value_.weight)
    writer.name("Length")
    floatAdapter.toJson(writer, value_.length)
    writer.name("Width")
    floatAdapter.toJson(writer, value_.width)
    writer.name("Height")
    floatAdapter.toJson(writer, value_.height)
    writer.name("Created")
    longAdapter.toJson(writer, value_.timestampCreate)
    writer.name("Updated")
    longAdapter.toJson(writer, value_.timestampUpdate)
    writer.endObject()
  }

  /**
   * The capacity 32 is exactly the length of GeneratedJsonAdapter(ParcelItem): 21 + 10 + 1
   * characters.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ParcelItem").append(')')
    }

  /**
   * Unknown keys are skipped, a duplicate key overwrites the earlier value, and a JSON null for
   * any Int, Long or Float property throws with both the property name and the JSON name. Missing
   * keys are not errors: they keep ParcelItem's defaults through the mask.
   */
  override fun fromJson(reader: JsonReader): ParcelItem {
    var trackingNumber: String? = null
    // These starting values are only placeholders. When a key is absent its bit stays set and the
    // synthetic constructor uses the declared default instead, so a placeholder never reaches the
    // object.
    var carrierType: Int? = 0
    var state: Int? = 0
    var deliveryIndex: Int? = 0
    var reasonValue: Int? = 0
    var title: String? = null
    var receiverName: String? = null
    var receiverPhone: String? = null
    var receiverAddress: String? = null
    var shopId: Long? = 0L
    var shopName: String? = null
    var areaId: Long? = 0L
    var areaName: String? = null
    var sorterId: Long? = 0L
    var sorterName: String? = null
    var courierId: Long? = 0L
    var courierName: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var weight: Float? = 0f
    var length: Float? = 0f
    var width: Float? = 0f
    var height: Float? = 0f
    var timestampCreate: Long? = 0L
    var timestampUpdate: Long? = 0L
    // Bit n is cleared once the n-th property has been read; set bits take the default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still counts as present: the bit is cleared and null is passed
          // on, overriding whatever default ParcelItem declares for trackingNumber.
          trackingNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          // The Int is read as nullable so that a JSON null can be caught here and turned into an
          // error naming carrierType and Carrier, rather than failing at a cast further down.
          carrierType = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("carrierType", "Carrier", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "Status",
              reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          deliveryIndex = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deliveryIndex", "OtIndex", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          reasonValue = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("reasonValue", "Reason", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          receiverName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          receiverPhone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          receiverAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          shopId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopId", "ShopId",
              reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          shopName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          areaId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaId", "PartId",
              reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          areaName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          sorterId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sorterId",
              "VanUid", reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          sorterName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          courierId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courierId",
              "DeliveryUid", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          courierName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          latitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          longitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          weight = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "Weight",
              reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          length = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length", "Length",
              reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          width = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "Width",
              reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          height = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "Height",
              reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          timestampCreate = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("timestampCreate", "Created", reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          timestampUpdate = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("timestampUpdate", "Updated", reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 to 24 belong to the 25 keys and bits 25 to 31 are never touched, so a mask that
    // starts at -1 ends as 0xfe000000 only when every key appeared. For example, a body lacking
    // only Weight leaves bit 19 set, giving 0xfe080000, and takes the else branch. The as casts in
    // the direct call cannot fail, because each primitive local was either assigned a non-null
    // value or its branch threw.
    if (mask0 == 0xfe000000.toInt()) {
      // All properties were present, so the primary constructor can be used directly.
      return ParcelItem(
          trackingNumber = trackingNumber,
          carrierType = carrierType as Int,
          state = state as Int,
          deliveryIndex = deliveryIndex as Int,
          reasonValue = reasonValue as Int,
          title = title,
          receiverName = receiverName,
          receiverPhone = receiverPhone,
          receiverAddress = receiverAddress,
          shopId = shopId as Long,
          shopName = shopName,
          areaId = areaId as Long,
          areaName = areaName,
          sorterId = sorterId as Long,
          sorterName = sorterName,
          courierId = courierId as Long,
          courierName = courierName,
          latitude = latitude,
          longitude = longitude,
          weight = weight as Float,
          length = length as Float,
          width = width as Float,
          height = height as Float,
          timestampCreate = timestampCreate as Long,
          timestampUpdate = timestampUpdate as Long
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ParcelItem> = this.constructorRef
          ?: ParcelItem::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, Long::class.javaPrimitiveType, String::class.java,
          Long::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
          String::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
          Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments mirror the parameter types given to getDeclaredConstructor: the 25
      // properties in constructor order, then mask0 and a null DefaultConstructorMarker. For each
      // set bit the constructor ignores the passed placeholder and evaluates that parameter's
      // default, so the Weight example above receives ParcelItem's default weight rather than 0f.
      // Changing ParcelItem's constructor requires updating both lists.
      return localConstructor.newInstance(
          trackingNumber,
          carrierType,
          state,
          deliveryIndex,
          reasonValue,
          title,
          receiverName,
          receiverPhone,
          receiverAddress,
          shopId,
          shopName,
          areaId,
          areaName,
          sorterId,
          sorterName,
          courierId,
          courierName,
          latitude,
          longitude,
          weight,
          length,
          width,
          height,
          timestampCreate,
          timestampUpdate,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }
}
