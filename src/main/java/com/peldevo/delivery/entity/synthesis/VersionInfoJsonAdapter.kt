/*
 * Reads and writes VersionInfo as a JSON object with the keys data, code and msg. fromJson
 * collects the three values, passes only data through a constructor, then assigns code and message
 * as properties. A bitmask records whether data was present. When it was not, the Kotlin defaults
 * constructor is looked up by reflection and kept in constructorRef for later calls.
 */
package com.peldevo.delivery.entity.synthesis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VersionInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VersionInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "code", "msg")

  private val nullableDataAdapter: JsonAdapter<VersionInfo.Data?> = moshi.adapter<VersionInfo.Data?>(VersionInfo.Data::class.java, emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<VersionInfo>? = null

  override fun toJson(writer: JsonWriter, value: VersionInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataAdapter.toJson(writer, value.data)
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): VersionInfo {
    reader.beginObject()
    var data_: VersionInfo.Data? = null
    var code_: Int? = null
    var message_: String? = null
    // Bit 0 set means data was absent and should take its default; reading the key clears it,
    // giving -2.
    var mask_: Int = -1
    // Presence is tracked separately so an explicit null msg still overwrites message, while a
    // missing msg leaves message as it is.
    var message_Set: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data_ = nullableDataAdapter.fromJson(reader)
          mask_ = mask_ and (1).inv()
        }
        1 -> {
          // An explicit null code is rejected rather than defaulted.
          code_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          }
        2 -> {
          message_ = nullableStringAdapter.fromJson(reader)
          message_Set = true
        }
      }
    }
    reader.endObject()
    val result: VersionInfo
    if (mask_ == (-2)) {
      result = VersionInfo(
        data = data_
      )
    } else {
      var constructorRef: Constructor<VersionInfo>? = this.constructorRef
      if (constructorRef == null) {
        constructorRef = VersionInfo::class.java.getDeclaredConstructor(VersionInfo.Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      // Mask -1 tells the defaults constructor to use the default for data, which is null.
      result = constructorRef.newInstance(data_, mask_, null)
    }
    // When the code key was absent, code keeps whatever value the constructor left in place.
    result.code = code_ ?: result.code
    if (message_Set) {
      result.message = message_
    }
    return result
  }

  /**
   * Capacity 33 is the exact length of the text: 21 for the prefix, 11 for VersionInfo and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("VersionInfo").append(')') }
}
