/*
 * Reads and writes ParcelListParam as a JSON object keyed Status, PartId, DeliveryUid, TrackingNo,
 * Customer, Phone, Page and PageSize. fromJson accepts keys in any order, ignores unknown ones,
 * and clears one bit of a mask for each of the six nullable filters it reads. Page and PageSize
 * must be present and non-null, or reading fails. When every filter is present, the constructor is
 * called directly; otherwise the default-argument constructor is found once by reflection and
 * reused. toJson passes all eight properties to their adapters in declaration order.
 */
package com.peldevo.delivery.data.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class ParcelListParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParcelListParam>() {
  /**
   * A key's index in this list is the selectName result in fromJson, so 0 to 5 are the filters and
   * 6 and 7 are the paging fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Status", "PartId", "DeliveryUid",
      "TrackingNo", "Customer", "Phone", "Page", "PageSize")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "state")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "areaId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "trackingNumber")

  /**
   * Adapter for primitive Int, shared by Page and PageSize, since both are non-null in
   * ParcelListParam.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "pageIndex")

  @Volatile
  private var constructorRef: Constructor<ParcelListParam>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ParcelListParam").append(')') }

  override fun fromJson(reader: JsonReader): ParcelListParam {
    reader.beginObject()
    // All bits are set at the start. Bits 0 to 5 map to state, areaId, courierId, trackingNumber,
    // receiverName and receiverPhone, and each is cleared on read even when the value is null.
    var index = -1
    var state: Int? = null
    var areaId: Long? = null
    var courierId: Long? = null
    var trackingNumber: String? = null
    var receiverName: String? = null
    var receiverPhone: String? = null
    var pageIndex: Int? = null
    var pageSize: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          state = this.nullableIntAdapter.fromJson(reader)
          index = index and 0xfffffffe.toInt()
        }
        1 -> {
          areaId = this.nullableLongAdapter.fromJson(reader)
          index = index and 0xfffffffd.toInt()
        }
        2 -> {
          courierId = this.nullableLongAdapter.fromJson(reader)
          index = index and 0xfffffffb.toInt()
        }
        3 -> {
          trackingNumber = this.nullableStringAdapter.fromJson(reader)
          index = index and 0xfffffff7.toInt()
        }
        4 -> {
          receiverName = this.nullableStringAdapter.fromJson(reader)
          index = index and 0xffffffef.toInt()
        }
        5 -> {
          receiverPhone = this.nullableStringAdapter.fromJson(reader)
          index = index and 0xffffffdf.toInt()
        }
        6 -> {
          pageIndex = this.intAdapter.fromJson(reader)
          if (pageIndex == null) {
            throw unexpectedNull("pageIndex", "Page", reader)
          }
        }
        7 -> {
          pageSize = this.intAdapter.fromJson(reader)
          if (pageSize == null) {
            throw unexpectedNull("pageSize", "PageSize", reader)
          }
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, so every filter key appeared. For example, a
    // body with only Status, Page and PageSize leaves 0xfffffffe, so bits 1 to 5 stay set and the
    // reflective constructor applies the null defaults for those five.
    if (index == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ParcelListParam(
          state = state,
          areaId = areaId,
          courierId = courierId,
          trackingNumber = trackingNumber,
          receiverName = receiverName,
          receiverPhone = receiverPhone,
          pageIndex = pageIndex ?: throw missingProperty("pageIndex", "Page", reader),
          pageSize = pageSize ?: throw missingProperty("pageSize", "PageSize", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ParcelListParam> = this.constructorRef ?:
          ParcelListParam::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order must match the looked-up parameter types: the declared properties, then
      // the mask Int, then the marker. Changing the property types or their order would make
      // getDeclaredConstructor fail. A missing paging field throws before construction.
      return localConstructor.newInstance(
          state,
          areaId,
          courierId,
          trackingNumber,
          receiverName,
          receiverPhone,
          pageIndex ?: throw missingProperty("pageIndex", "Page", reader),
          pageSize ?: throw missingProperty("pageSize", "PageSize", reader),
          index,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ParcelListParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Page and PageSize are written as plain ints. A null filter goes to its nullable adapter, and
    // whether it appears as JSON null depends on the writer's serializeNulls setting.
    writer.name("Status")
    this.nullableIntAdapter.toJson(writer, value_.state)
    writer.name("PartId")
    this.nullableLongAdapter.toJson(writer, value_.areaId)
    writer.name("DeliveryUid")
    this.nullableLongAdapter.toJson(writer, value_.courierId)
    writer.name("TrackingNo")
    this.nullableStringAdapter.toJson(writer, value_.trackingNumber)
    writer.name("Customer")
    this.nullableStringAdapter.toJson(writer, value_.receiverName)
    writer.name("Phone")
    this.nullableStringAdapter.toJson(writer, value_.receiverPhone)
    writer.name("Page")
    this.intAdapter.toJson(writer, value_.pageIndex)
    writer.name("PageSize")
    this.intAdapter.toJson(writer, value_.pageSize)
    writer.endObject()
  }
}
