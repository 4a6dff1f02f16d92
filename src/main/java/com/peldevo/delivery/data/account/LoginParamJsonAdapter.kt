/*
 * Converts LoginParam to and from a JSON object with Username and Password, stored as account and
 * password. toJson writes Username then Password. fromJson reads either order, skips other keys,
 * and checks for missing values only after endObject, so {"Password":"p","Username":"u"} yields
 * account u and password p.
 */
package com.peldevo.delivery.data.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class LoginParamJsonAdapter(moshi: Moshi) : JsonAdapter<LoginParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Username", "Password")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "account")
    public override fun toJson(writer: JsonWriter, value_: LoginParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Username")
        stringAdapter.toJson(writer, value_.account)
        writer.name("Password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }

    /**
     * Capacity 32 matches the label length: 21 + 10 + 1 characters.
     */
    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("LoginParam").append(')') }

    public override fun fromJson(reader: JsonReader): LoginParam {
        var account_: String? = null
        var password_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> account_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account",
                        "Username", reader)
                1 -> password_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                        "Password", reader)
                -1 -> {
                    // Unrecognised keys are consumed name and value together so the loop stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported here, after the whole object is read, and by this point a
        // duplicate key has already overwritten its earlier value.
        return LoginParam(
                account = account_ ?: throw Util.missingProperty("account", "Username", reader),
                password = password_ ?: throw Util.missingProperty("password", "Password", reader)
        )
    }
}
