/*
 * Converts RoleItem to and from a JSON object with the keys "type" and "name". It hands the
 * RoleType value to whichever adapter moshi supplies for that type. Both keys are required:
 * fromJson throws if either key is absent or holds null, and it skips unknown keys.
 */
package com.peldevo.delivery.entity.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.peldevo.delivery.config.RoleType

/** @noinspection unused*/
class RoleItemJsonAdapter(moshi: Moshi) : JsonAdapter<RoleItem>() {
    private val options = JsonReader.Options.of("type", "name")

    /**
     * How a RoleType is encoded depends on the adapter that moshi has for that type.
     */
    private val roleTypeAdapter: JsonAdapter<RoleType> = moshi.adapter(RoleType::class.java, emptySet(), "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toJson(writer: JsonWriter, value: RoleItem?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        with(writer) {
            beginObject()

            name("type")
            roleTypeAdapter.toJson(this, value.type)

            name("name")
            stringAdapter.toJson(this, value.name)

            endObject()
        }
    }

    override fun fromJson(reader: JsonReader): RoleItem {
        var type: RoleType? = null
        var name: String? = null

        with(reader) {
            beginObject()

            while (hasNext()) {
                when (selectName(options)) {
                    // An explicit null throws unexpectedNull; a repeated key overwrites the value
                    // read earlier.
                    0 -> type = roleTypeAdapter.fromJson(this) ?: throw Util.unexpectedNull("type", "type", this)
                    1 -> name = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("name", "name", this)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }

            endObject()
        }

        // Absence is only checked after the object ends. For example, {"name":"x"} fails with
        // missingProperty for type.
        return RoleItem(type ?: throw Util.missingProperty("type", "type", reader),
                name ?: throw Util.missingProperty("name", "name", reader))
    }

    override fun toString(): String {
        return StringBuilder(30)
                .append("GeneratedJsonAdapter(").append("RoleItem").append(')').toString()
    }
}
