/*
 * Converts ChangePasswordParam to and from a JSON object whose keys Password, NewPassword and
 * NewPassword2 map to password, password1 and password2. All three are strings, so one string
 * adapter handles every field. toJson writes the keys in a fixed order. fromJson accepts them in
 * any order and keeps the last value if a key repeats. It throws if any key holds null or is still
 * missing when the object closes.
 */
package com.peldevo.delivery.data.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ChangePasswordParamJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePasswordParam>() {
    /**
     * Index order matters: 0, 1 and 2 select the password, password1 and password2 branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Password", "NewPassword",
            "NewPassword2")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "password")
    public override fun toJson(writer: JsonWriter, value_: ChangePasswordParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("NewPassword")
        stringAdapter.toJson(writer, value_.password1)
        writer.name("NewPassword2")
        stringAdapter.toJson(writer, value_.password2)
        writer.endObject()
    }

    /**
     * Capacity 41 equals 21 characters of prefix, 19 of the class name and one closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ChangePasswordParam").append(')') }

    public override fun fromJson(reader: JsonReader): ChangePasswordParam {
        var password_: String? = null
        var password1_: String? = null
        var password2_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> password_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                        "Password", reader)
                // A JSON null under NewPassword fails at once through unexpectedNull, while an
                // absent key fails later through missingProperty.
                1 -> password1_ = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("password1", "NewPassword", reader)
                2 -> password2_ = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("password2", "NewPassword2", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChangePasswordParam(
                password = password_ ?: throw Util.missingProperty("password", "Password", reader),
                password1 = password1_ ?: throw Util.missingProperty("password1", "NewPassword", reader),
                password2 = password2_ ?: throw Util.missingProperty("password2", "NewPassword2", reader)
        )
    }
}
