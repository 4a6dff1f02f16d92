/*
 * Converts ModifyDeliveryParam to and from JSON keyed TrackingNo, Img, Reason and Notes, handing
 * each value to a Moshi adapter for its type. fromJson reads keys in any order, skips unknown
 * ones, and tracks in a bit mask which optional properties appeared. If all three appeared, it
 * calls the constructor directly; otherwise it calls the default-argument constructor through
 * reflection and caches it in constructorRef. toJson passes the four properties to their adapters
 * in a fixed order.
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

public class ModifyDeliveryParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModifyDeliveryParam>() {
  /**
   * Each name's position here is the number selectName returns in fromJson, so reordering this
   * list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("TrackingNo", "Img", "Reason",
      "Notes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "trackingNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "reasonCode")

  @Volatile
  private var constructorRef: Constructor<ModifyDeliveryParam>? = null

  /**
   * Capacity 41 is the exact length of the text: 21 for the prefix, 19 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ModifyDeliveryParam").append(')') }

  override fun fromJson(reader: JsonReader): ModifyDeliveryParam {
    reader.beginObject()
    // Starts with every bit set. Bits 1 to 3 are cleared when Img, Reason or Notes is read, even
    // if the value is null, and bit 0, for the required tracking number, is never touched.
    var index = -1
    var trackingNumber: String? = null
    var imageUrl: String? = null
    var reasonCode: Int? = null
    var remark: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          trackingNumber = this.stringAdapter.fromJson(reader)
          if (trackingNumber == null) {
            throw unexpectedNull("trackingNumber", "TrackingNo", reader)
          }
        }
        1 -> {
          imageUrl = this.nullableStringAdapter.fromJson(reader)
          index = index and 0xfffffffd.toInt()
        }
        2 -> {
          reasonCode = this.nullableIntAdapter.fromJson(reader)
          index = index and 0xfffffffb.toInt()
        }
        3 -> {
          remark = this.nullableStringAdapter.fromJson(reader)
          index = index and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 is -1 with bits 1, 2 and 3 cleared, so all optional keys were read. For example,
    // a body with only TrackingNo and Img leaves 0xfffffffd, so the reflective path runs and
    // Kotlin fills reasonCode and remark with their null defaults.
    if (index == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ModifyDeliveryParam(
          trackingNumber = trackingNumber ?: throw missingProperty("trackingNumber", "TrackingNo",
              reader),
          imageUrl = imageUrl,
          reasonCode = reasonCode,
          remark = remark
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ModifyDeliveryParam> = this.constructorRef ?:
          ModifyDeliveryParam::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          trackingNumber ?: throw missingProperty("trackingNumber", "TrackingNo", reader),
          imageUrl,
          reasonCode,
          remark,
          index,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ModifyDeliveryParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TrackingNo")
    this.stringAdapter.toJson(writer, value_.trackingNumber)
    writer.name("Img")
    this.nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("Reason")
    this.nullableIntAdapter.toJson(writer, value_.reasonCode)
    writer.name("Notes")
    this.nullableStringAdapter.toJson(writer, value_.remark)
    writer.endObject()
  }
}
