/*
 * Converts between BillSummaryInfo and JSON objects with the keys data, code and msg. Only data is
 * a constructor argument. code and message are assigned on the built object afterwards, so
 * fromJson tracks data's presence in a bitmask and msg's presence in a separate flag. toJson
 * writes all three keys.
 */
package com.peldevo.delivery.entity.bill

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress("UNUSED_EXPRESSION")
public class BillSummaryInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BillSummaryInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "code", "msg")

  private val nullableDataAdapter: JsonAdapter<BillSummaryInfo.Data?> =
      moshi.adapter(BillSummaryInfo.Data::class.java, emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<BillSummaryInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BillSummaryInfo)"

  override fun fromJson(reader: JsonReader): BillSummaryInfo {
    var data: BillSummaryInfo.Data? = null
    var code: Int? = null
    var message: String? = null
    var mask0 = -1
    // Set whenever msg appears, even with a null value. So an explicit null overwrites message,
    // while an absent key keeps whatever value the constructed object already holds.
    var isApplyMask0 = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // code must not be null in the JSON. If the key is absent, the local stays null and the
          // built object keeps its existing code.
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          isApplyMask0 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, that is, data was present. Otherwise the synthetic
    // constructor gets the mask with bit 0 set, so data takes its default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      val result = BillSummaryInfo(
        data = data
      )
      // Assigned after construction because code is not a constructor parameter of
      // BillSummaryInfo.
      result.code = code ?: result.code
      if (isApplyMask0) {
        result.message = message
      }
      return result
    } else {
      // Reflectively invoke the synthetic defaults constructor 
      val localConstructor: Constructor<BillSummaryInfo> = this.constructorRef ?:
          BillSummaryInfo::class.java.getDeclaredConstructor(BillSummaryInfo.Data::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      val result = localConstructor.newInstance(
          data,
          mask0,
          null
      )
      result.code = code ?: result.code
      if (isApplyMask0) {
        result.message = message
      }
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value_: BillSummaryInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.data)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
