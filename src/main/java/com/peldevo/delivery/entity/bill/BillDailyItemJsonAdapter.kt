/*
 * Converts between BillDailyItem and JSON objects with the keys tracking_no, datetime, amount and
 * type. fromJson reads the keys in any order into locals and records in a bitmask which defaulted
 * arguments it saw. It then builds the object with either the plain constructor or the cached
 * synthetic defaults constructor. toJson writes all four keys back.
 */
package com.peldevo.delivery.entity.bill

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress("UNUSED_EXPRESSION")
public class BillDailyItemJsonAdapter(moshi: Moshi) : JsonAdapter<BillDailyItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tracking_no", "datetime",
      "amount", "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "trackingNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "parcelState")

  /**
   * Looked up on the first reflective build and then reused. Concurrent first calls may each look
   * it up, and either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<BillDailyItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BillDailyItem)"

  override fun fromJson(reader: JsonReader): BillDailyItem {
    var trackingNumber: String? = null
    var time: String? = null
    var amountSettlement: String? = null
    var parcelState: Int? = null
    // A set bit i means argument i was absent and should take its default, so starting at -1 marks
    // every argument absent. An explicit JSON null still clears the bit, so null is passed instead
    // of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          trackingNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          amountSettlement = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // type has no default and must be a non-null number. An explicit null throws here, and
          // an absent key throws missingProperty when the object is built.
          parcelState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "parcelState", "type", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with its three low bits cleared, so this holds only when tracking_no,
    // datetime and amount all appeared. For example, with only tracking_no and type, mask0 is
    // 0xfffffffe, so the reflective path runs and bits 1 and 2 make time and amountSettlement use
    // their defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      BillDailyItem(
          trackingNumber = trackingNumber,
          time = time,
          amountSettlement = amountSettlement,
          parcelState = parcelState ?: throw Util.missingProperty("parcelState", "type", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor 
      val localConstructor: Constructor<BillDailyItem> = this.constructorRef ?:
          BillDailyItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          trackingNumber,
          time,
          amountSettlement,
          parcelState ?: throw Util.missingProperty("parcelState", "type", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BillDailyItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tracking_no")
    nullableStringAdapter.toJson(writer, value_.trackingNumber)
    writer.name("datetime")
    nullableStringAdapter.toJson(writer, value_.time)
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value_.amountSettlement)
    writer.name("type")
    intAdapter.toJson(writer, value_.parcelState)
    writer.endObject()
  }
}
