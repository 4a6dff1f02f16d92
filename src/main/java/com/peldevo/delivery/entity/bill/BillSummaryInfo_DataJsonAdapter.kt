/*
 * Converts between BillSummaryInfo.Data and JSON objects with the keys amount, income, fine and
 * details. fromJson collects each key into a local and clears one mask bit per key seen. When all
 * four keys appeared it calls the constructor directly; otherwise it passes the mask to the cached
 * synthetic defaults constructor. toJson writes the four keys in a fixed order.
 */
package com.peldevo.delivery.entity.bill

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress("UNUSED_EXPRESSION")
public class BillSummaryInfo_DataJsonAdapter(moshi: Moshi) : JsonAdapter<BillSummaryInfo.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "income", "fine",
      "details")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "amountSettlement")

  /**
   * Built for the parameterized type MutableList<BillSummaryItem>, so each element of details is
   * decoded by Moshi's adapter for BillSummaryItem.
   */
  private val nullableMutableListOfBillSummaryItemAdapter:
      JsonAdapter<MutableList<BillSummaryItem>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, BillSummaryItem::class.java),
      emptySet(), "billSummaryItems")

  /**
   * Resolved on the first reflective build and reused afterwards. Its parameter list is the four
   * properties followed by the mask int and the marker.
   */
  @Volatile
  private var constructorRef: Constructor<BillSummaryInfo.Data>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BillSummaryInfo.Data)"

  override fun fromJson(reader: JsonReader): BillSummaryInfo.Data {
    var amountSettlement: String? = null
    var amountIncome: String? = null
    var amountFine: String? = null
    var billSummaryItems: MutableList<BillSummaryItem>? = null
    // Bits 0 to 3 stand for amount, income, fine and details, and a set bit means that key was
    // absent. An explicit null still clears its bit, so null replaces the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amountSettlement = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          amountIncome = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          amountFine = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          billSummaryItems = nullableMutableListOfBillSummaryItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 has the four low bits cleared. For example, JSON with only amount and details
    // leaves mask0 at 0xfffffff6, so the reflective path runs and bits 1 and 2 make amountIncome
    // and amountFine take their defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      BillSummaryInfo.Data(
          amountSettlement = amountSettlement,
          amountIncome = amountIncome,
          amountFine = amountFine,
          billSummaryItems = billSummaryItems
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor 
      val localConstructor: Constructor<BillSummaryInfo.Data> = this.constructorRef ?:
          BillSummaryInfo.Data::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, MutableList::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          amountSettlement,
          amountIncome,
          amountFine,
          billSummaryItems,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BillSummaryInfo.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value_.amountSettlement)
    writer.name("income")
    nullableStringAdapter.toJson(writer, value_.amountIncome)
    writer.name("fine")
    nullableStringAdapter.toJson(writer, value_.amountFine)
    writer.name("details")
    nullableMutableListOfBillSummaryItemAdapter.toJson(writer, value_.billSummaryItems)
    writer.endObject()
  }
}
