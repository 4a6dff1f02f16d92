/*
 * Converts RegisterParam to and from a JSON object keyed UType, Type, Username, Password,
 * FirstName, LastName, ShopId and Code. The constructor looks up the element adapters from the
 * given Moshi once, and fromJson and toJson reuse them on every call. Reading collects each key
 * into a nullable local, in any key order. It builds the object only after the closing brace, so a
 * missing required key is reported only at that point. Writing emits all eight keys in one fixed
 * order.
 */
package com.peldevo.delivery.data.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterParamJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterParam>() {
    private val options: JsonReader.Options
    private val intAdapter: JsonAdapter<Int>
    private val stringAdapter: JsonAdapter<String>
    private val nullableLongAdapter: JsonAdapter<Long?>
    init {
        // Each key's position in this list is the index that selectName returns and that the when
        // in fromJson branches on, so reordering or inserting keys must be matched there.
        options = JsonReader.Options.of("UType", "Type", "Username", "Password", "FirstName", "LastName", "ShopId", "Code")
        intAdapter = moshi.adapter(Int::class.java, emptySet(), "type")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "account")
        // The boxed Long type lets ShopId be JSON null or absent; it is the only field read
        // without a null check.
        nullableLongAdapter = moshi.adapter(Long::class.javaObjectType, emptySet(), "shopId")
    }
    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "RegisterParam" + ")")
    }
    override fun fromJson(reader: JsonReader): RegisterParam? {
        // The locals start as null to mark keys not yet seen; a repeated key simply overwrites the
        // earlier value.
        var type: Int? = null
        var role: Int? = null
        var account: String? = null
        var password: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var shopId: Long? = null
        var captcha: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once, while a key that
                // never appears fails later, in the constructor call below.
                0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "UType", reader)
                1 -> role = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role",
                    "Type", reader)
                2 -> account = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account",
                    "Username", reader)
                3 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                    "Password", reader)
                4 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                    "FirstName", reader)
                5 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                    "LastName", reader)
                6 -> shopId = nullableLongAdapter.fromJson(reader)
                7 -> captcha = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("captcha",
                    "Code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value are consumed so the reader stays aligned on the
                    // next key; for example, an extra "Note" key is ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object without "Code" throws a missing-property error naming captcha and
        // Code, while one without "ShopId" yields shopId = null.
        return RegisterParam(
            type = type ?: throw Util.missingProperty("type", "UType", reader),
            role = role ?: throw Util.missingProperty("role", "Type", reader),
            account = account ?: throw Util.missingProperty("account", "Username", reader),
            password = password ?: throw Util.missingProperty("password", "Password", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "FirstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "LastName", reader),
            shopId = shopId,
            captcha = captcha ?: throw Util.missingProperty("captcha", "Code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegisterParam?) {
        if (value_ == null) {
            // A null value is refused; as the message says, callers that need null output wrap
            // this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("UType")
        intAdapter.toJson(writer, value_.type)
        writer.name("Type")
        intAdapter.toJson(writer, value_.role)
        writer.name("Username")
        stringAdapter.toJson(writer, value_.account)
        writer.name("Password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("FirstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("LastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("ShopId")
        nullableLongAdapter.toJson(writer, value_.shopId)
        writer.name("Code")
        stringAdapter.toJson(writer, value_.captcha)
        writer.endObject()

    }
}
