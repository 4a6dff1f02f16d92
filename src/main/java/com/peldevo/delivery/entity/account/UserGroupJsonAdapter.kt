/*
 * Reads and writes UserGroup as a JSON object with the keys "data", "code" and "msg". code and msg
 * map to the code and message properties inherited from BaseResult. Because code and message are
 * not constructor parameters, fromJson builds the object from items first and assigns them
 * afterward.
 */
package com.peldevo.delivery.entity.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** @noinspection unused*/
class UserGroupJsonAdapter(moshi: Moshi) : JsonAdapter<UserGroup>() {
    private val options = JsonReader.Options.of("data", "code", "msg")

    /**
     * Parses "data" as a List of UserItem; null or a missing key leaves items null.
     */
    private val nullableMutableListOfUserItemAdapter = moshi.adapter<List<UserItem>?>(
            Types.newParameterizedType(List::class.java, UserItem::class.java), emptySet(), "items")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): UserGroup {
        var items: List<UserItem>? = null

        with(reader) {
            beginObject()

            var code: Int? = null
            var message: String? = null
            var hasMessage = false

            while (hasNext()) {
                when (selectName(options)) {
                    0 -> items = nullableMutableListOfUserItemAdapter.fromJson(this)
                    // code may be absent, but an explicit null throws.
                    1 -> code = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("code", "code", this)
                    2 -> {
                        message = nullableStringAdapter.fromJson(this)
                        hasMessage = true
                    }

                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }

            endObject()

            val newItem = UserGroup(items)
            // A missing code keeps whatever value BaseResult already gives newItem.code.
            newItem.code = code ?: newItem.code

            // hasMessage tells an explicit "msg": null, which sets message to null, apart from an
            // absent key, which keeps the inherited value.
            if (hasMessage)
                newItem.message = message

            return newItem
        }
    }

    override fun toJson(writer: JsonWriter, value: UserGroup?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        with(writer) {
            beginObject()

            name("data")
            nullableMutableListOfUserItemAdapter.toJson(this, value.items)

            name("code")
            // Writes the inherited code and message under the same keys fromJson reads, so they
            // parse back.
            intAdapter.toJson(this, value.code)

            name("msg")
            nullableStringAdapter.toJson(this, value.message)

            endObject()
        }
    }

    override fun toString(): String {
        return StringBuilder(31).append("GeneratedJsonAdapter(").append("UserGroup")
                .append(')').toString()
    }
}
