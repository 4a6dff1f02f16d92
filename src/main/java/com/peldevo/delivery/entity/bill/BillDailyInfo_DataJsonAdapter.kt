/*
 * Maps BillDailyInfo.Data to JSON whose keys differ from the property names: "amount", "income",
 * "fine" and "details" feed amountSettlement, amountIncome, amountFine and billDailyItems.
 * fromJson clears one mask bit per key it reads and uses the plain constructor only when all four
 * keys were seen. Otherwise the cached reflective constructor fills in defaults for the rest.
 * Elements of the details list go through whatever adapter Moshi supplies for BillDailyItem.
 */
package com.peldevo.delivery.entity.bill

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillDailyInfo_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillDailyInfo.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "income", "fine",
        "details")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "amountSettlement")

    /**
     * Built for the parameterized type List<BillDailyItem>, so each element is converted by the
     * BillDailyItem adapter.
     */
    private val nullableMutableListOfBillDailyItemAdapter: JsonAdapter<List<BillDailyItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BillDailyItem::class.java),
            emptySet(), "billDailyItems")

    @Volatile
    private var constructorRef: Constructor<BillDailyInfo.Data>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BillDailyInfo.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): BillDailyInfo.Data {
        var amountSettlement: String? = null
        var amountIncome: String? = null
        var amountFine: String? = null
        var billDailyItems: List<BillDailyItem>? = null
        // Bits 0 to 3 stand for the four parameters in declaration order; a set bit means that key
        // was not read.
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
                    billDailyItems = nullableMutableListOfBillDailyItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four bits cleared gives 0xfffffff0. For example, {"amount":"1","details":[]} clears
        // bits 0 and 3, which leaves 0xfffffff6, so income and fine take their default of null.
        return if (mask0 == 0xfffffff0.toInt()) {
            BillDailyInfo.Data(amountSettlement, amountIncome, amountFine, billDailyItems)
        } else {
            val localConstructor: Constructor<BillDailyInfo.Data> = this.constructorRef ?:
                BillDailyInfo.Data::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
            }
            localConstructor.newInstance(amountSettlement, amountIncome, amountFine,
                        billDailyItems, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BillDailyInfo.Data?) {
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
        nullableMutableListOfBillDailyItemAdapter.toJson(writer, value_.billDailyItems)
        writer.endObject()
    }
}
