/*
 * Moshi adapter that turns a JSON object with keys "date", "amount", "success" and "lost" into a
 * BillSummaryItem, and writes one back with the same keys. fromJson reads the keys in any order
 * and skips unknown ones. It also records in a bit mask which of the two nullable string fields
 * were present. When both were seen it calls the constructor directly; otherwise it uses the
 * synthetic defaults constructor, which it finds by reflection once and keeps in constructorRef.
 * toJson writes all four keys in a fixed order.
 */
package com.peldevo.delivery.entity.bill

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillSummaryItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillSummaryItem>() {
    /**
     * Key order fixes the indexes selectName returns: 0 for date, 1 for amount, 2 for success, 3
     * for lost, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date",
        "amount",
        "success",
        "lost")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * Backs both count fields; a null result makes fromJson throw rather than store null.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "countDelivered")

    @Volatile
    private var constructorRef: Constructor<BillSummaryItem>? = null

    /**
     * Capacity 37 is the exact length: 21 for the prefix, 15 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BillSummaryItem").append(')')
    }

    override fun fromJson(reader: JsonReader): BillSummaryItem {
        var date: String? = null
        var amount: String? = null
        var countDelivered: Int? = null
        var countLost: Int? = null

        // Bit 0 stays set while date is unread and bit 1 while amount is unread; the count fields
        // have no bit because they are required.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    date = nullableStringAdapter.fromJson(reader)

                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    amount = nullableStringAdapter.fromJson(reader)

                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    countDelivered = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("countDelivered", "success", reader)
                }
                3 -> {
                    countLost = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("countLost", "lost", reader)
                }
            }
        }

        reader.endObject()

        // 0xfffffffc means bits 0 and 1 are both cleared. If only date was read, the mask is
        // 0xfffffffe, and the reflective path lets the constructor use amount's declared default.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults were read, so invoke the constructor directly
            return BillSummaryItem(date, amount, countDelivered ?:
            throw Util.missingProperty("countDelivered", "success", reader), countLost ?:
            throw Util.missingProperty("countLost", "lost", reader))
        } else {
            // Reflectively call the constructor as some parameters have a default placeholder value
            val localConstructor: Constructor<BillSummaryItem> = this.constructorRef ?:
            BillSummaryItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                date,
                amount,
                countDelivered ?: throw Util.missingProperty("countDelivered", "success", reader),
                countLost ?: throw Util.missingProperty("countLost", "lost", reader),
                mask,
                /* constructor marker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BillSummaryItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)

        writer.name("amount")
        // The amountSettlement property goes out under the key "amount", the same key fromJson
        // reads it from.
        nullableStringAdapter.toJson(writer, value_.amountSettlement)

        writer.name("success")
        intAdapter.toJson(writer, value_.countDelivered)

        writer.name("lost")
        intAdapter.toJson(writer, value_.countLost)

        writer.endObject()
    }
}
