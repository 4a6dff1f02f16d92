/*
 * Converts CaptchaParam to and from a JSON object whose keys UType, Action and Username map to
 * type, action and account. toJson writes the three keys in that fixed order. fromJson accepts the
 * keys in any order and collects them into nullable locals. It builds the object only after the
 * closing brace, so an explicit JSON null and an absent key both end in an exception.
 */
package com.peldevo.delivery.data.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CaptchaParamJsonAdapter(moshi: Moshi) : JsonAdapter<CaptchaParam>() {
    /**
     * The index selectName returns follows this order: 0 for UType, 1 for Action and 2 for
     * Username, and the when branches in fromJson rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("UType", "Action", "Username")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "action")
    public override fun toJson(writer: JsonWriter, value_: CaptchaParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("UType")
        intAdapter.toJson(writer, value_.type)
        writer.name("Action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("Username")
        stringAdapter.toJson(writer, value_.account)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length of GeneratedJsonAdapter(CaptchaParam): 21 characters of
     * prefix, 12 of the name and one parenthesis.
     */
    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("CaptchaParam").append(')') }

    public override fun fromJson(reader: JsonReader): CaptchaParam {
        var type_: Int? = null
        var action_: String? = null
        var account_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "UType",
                        reader)
                1 -> action_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                        "Action", reader)
                2 -> account_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account",
                        "Username", reader)
                -1 -> {
                    // Unknown keys are consumed with their values so the loop stays on the next
                    // key, and {"UType":1,"Action":"x","Username":"y","Extra":2} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CaptchaParam(
                type = type_ ?: throw Util.missingProperty("type", "UType", reader),
                action = action_ ?: throw Util.missingProperty("action", "Action", reader),
                account = account_ ?: throw Util.missingProperty("account", "Username", reader)
        )
    }
}
