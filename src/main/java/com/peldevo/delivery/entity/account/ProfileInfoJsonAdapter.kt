/*
 * Reads and writes ProfileInfo as a JSON object keyed by the names in options, in the form Moshi's
 * code generator uses. fromJson starts each field at the data class default, overwrites it when
 * its key appears, and clears one bit of mask for each key it reads. When all seven keys were
 * read, it calls the constructor directly. Otherwise it calls the defaults constructor through
 * reflection, passing mask so that fields whose bits are still set take their defaults. toJson
 * writes all seven keys in a fixed order.
 */
package com.peldevo.delivery.entity.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** @noinspection unused*/
class ProfileInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileInfo>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so this
     * order must match the when branches.
     */
    private val options = JsonReader.Options.of(
            "ID", "ShopId", "UType", "Type", "Username", "FirstName", "LastName"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "typeValue")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "account")

    @Volatile private var constructorRef: Constructor<ProfileInfo>? = null

    override fun fromJson(reader: JsonReader): ProfileInfo {
        var id: Long? = 0
        var shopId: Long? = 0
        var typeValue: Int? = 0
        var roleValue: Int? = 0
        var account: String? = null
        var firstName: String? = null
        var lastName: String? = null

        // Bit i stays set while the property at index i is unread; all 32 bits start set.
        var mask = -1

        with(reader) {
            beginObject()

            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        // An explicit JSON null for a non-nullable field throws instead of keeping
                        // the default; each branch then clears its own bit, here 0xfffffffe clears
                        // bit 0.
                        id = longAdapter.fromJson(this) ?: throw Util.unexpectedNull("id", "ID", this)
                        mask = mask and 0xfffffffe.toInt()
                    }

                    1 -> {
                        shopId = longAdapter.fromJson(this) ?: throw Util.unexpectedNull("shopId", "ShopId", this)
                        mask = mask and 0xfffffffd.toInt()
                    }

                    2 -> {
                        typeValue = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("typeValue", "UType", this)
                        mask = mask and 0xfffffffb.toInt()
                    }

                    3 -> {
                        roleValue = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("roleValue", "Type", this)
                        mask = mask and 0xfffffff7.toInt()
                    }

                    4 -> {
                        // JSON null is accepted for the string fields and still counts as read, so
                        // the bit is cleared.
                        account = nullableStringAdapter.fromJson(this)
                        mask = mask and 0xffffffef.toInt()
                    }

                    5 -> {
                        firstName = nullableStringAdapter.fromJson(this)
                        mask = mask and 0xffffffdf.toInt()
                    }

                    6 -> {
                        lastName = nullableStringAdapter.fromJson(this)
                        mask = mask and 0xffffffbf.toInt()
                    }

                    -1 -> {
                        // A key not in options is skipped together with its value, so the reader
                        // stays on the next name.
                        skipName()
                        skipValue()
                    }
                }
            }

            endObject()
        }

        // Every property was read, so no defaults are needed.
        if (mask == 0xffffff80.toInt()) {
            // Once the seven low bits are cleared, mask equals 0xffffff80; the !! calls cannot
            // fail because each var starts at 0 and is only replaced by a non-null value.
            return ProfileInfo(id!!, shopId!!, typeValue!!, roleValue!!, account, firstName, lastName)
        }

        // The parameter list is the seven properties, then an Int mask, then the marker type,
        // which is the shape Kotlin gives a constructor with default arguments.
        val constructor = constructorRef
                ?: ProfileInfo::class.java.getDeclaredConstructor(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { constructorRef = it }
        // Example: JSON with only ID and Type gives mask 0xfffffff6, so shopId, typeValue,
        // account, firstName and lastName take their defaults; the trailing null fills the marker
        // parameter.
        return constructor.newInstance(id, shopId, typeValue, roleValue, account, firstName,
                lastName, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ProfileInfo?) {
        // Null values throw here; callers must wrap the adapter with nullSafe to write them.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        with(writer) {
            beginObject()

            // Keys are written in declaration order, under the same names fromJson reads, so the
            // output parses back to an equal object.
            name("ID")
            longAdapter.toJson(this, value.id)

            name("ShopId")
            longAdapter.toJson(this, value.shopId)

            name("UType")
            intAdapter.toJson(this, value.typeValue)

            name("Type")
            intAdapter.toJson(this, value.roleValue)

            name("Username")
            nullableStringAdapter.toJson(this, value.account)

            name("FirstName")
            nullableStringAdapter.toJson(this, value.firstName)

            name("LastName")
            nullableStringAdapter.toJson(this, value.lastName)

            endObject()
        }
    }

    override fun toString(): String {
        // 33 is only a capacity hint; it matches the length of
        // "GeneratedJsonAdapter(ProfileInfo)".
        return StringBuilder(33)
                .append("GeneratedJsonAdapter(").append("ProfileInfo").append(')').toString()
    }
}
