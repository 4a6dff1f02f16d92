/*
 * Converts ResetPasswordParam to and from a JSON object keyed UType, Username, NewPassword,
 * NewPassword2 and Code. The init block fetches an Int adapter and a String adapter from Moshi
 * once, and the String adapter serves all four text fields. fromJson gathers values in any key
 * order and builds the object after endObject, while toJson writes the five keys in a fixed order.
 */
package com.peldevo.delivery.data.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPasswordParamJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPasswordParam>() {
    private val options: JsonReader.Options
    private val intAdapter: JsonAdapter<Int>
    private val stringAdapter: JsonAdapter<String>
    init {
        // Indices 0 to 4 of this list are what the when in fromJson matches, so the list and the
        // branches must change together.
        options = JsonReader.Options.of("UType", "Username", "NewPassword", "NewPassword2", "Code")
        intAdapter = moshi.adapter(Int::class.java, emptySet(), "type")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "account")
    }
    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "ResetPasswordParam" + ")")
    }
    /**
     * All five fields are required: a JSON null fails when its key is read, and an absent key
     * fails when the object is built.
     */
    override fun fromJson(reader: JsonReader): ResetPasswordParam? {
        var type: Int? = null
        var account: String? = null
        var password1: String? = null
        var password2: String? = null
        var captcha: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key outside the options, such as "Extra", which is then
            // skipped along with its value; when a known key repeats, the last value is kept.
            when (reader.selectName(options)) {
                0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "UType", reader)
                1 -> account = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account",
                    "Username", reader)
                2 -> password1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password1",
                    "NewPassword", reader)
                3 -> password2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password2",
                    "NewPassword2", reader)
                4 -> captcha = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("captcha",
                    "Code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field is checked only after the whole object is consumed; password1 and password2
        // are stored as given, without being compared.
        return ResetPasswordParam(
            type = type ?: throw Util.missingProperty("type", "UType", reader),
            account = account ?: throw Util.missingProperty("account", "Username", reader),
            password1 = password1 ?: throw Util.missingProperty("password1", "NewPassword", reader),
            password2 = password2 ?: throw Util.missingProperty("password2", "NewPassword2", reader),
            captcha = captcha ?: throw Util.missingProperty("captcha", "Code", reader)
        )
    }

    /**
     * A null value_ throws instead of being written as null, so nullable use needs the nullSafe()
     * wrapper that the message names.
     */
    override fun toJson(writer: JsonWriter, value_: ResetPasswordParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("UType")
        intAdapter.toJson(writer, value_.type)
        writer.name("Username")
        stringAdapter.toJson(writer, value_.account)
        writer.name("NewPassword")
        stringAdapter.toJson(writer, value_.password1)
        writer.name("NewPassword2")
        stringAdapter.toJson(writer, value_.password2)
        writer.name("Code")
        stringAdapter.toJson(writer, value_.captcha)
        writer.endObject()

    }
}
