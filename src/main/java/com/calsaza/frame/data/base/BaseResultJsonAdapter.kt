/*
 * Reads and writes BaseResult as a JSON object with the keys "code" and "msg". fromJson walks the
 * object once, matching each key by its index in the options table, then builds a new BaseResult
 * with only the values it saw. toJson always writes both keys, in a fixed order.
 */
package com.calsaza.frame.data.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BaseResultJsonAdapter(moshi: Moshi) : JsonAdapter<BaseResult>() {
  /**
   * The order of these names sets the when branches in fromJson: index 0 is code and index 1 is
   * msg.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "msg")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
  override fun toString(): String = StringBuilder(32)
    .append("GeneratedJsonAdapter(").append("BaseResult").append(')').toString()

  override fun fromJson(reader: JsonReader): BaseResult {
    var code: Int? = null
    var message: String? = null
    var messageSet_ = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for code throws instead of falling back to the default.
            code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
            "code", reader)
          }

        1 -> {
            message = stringAdapter.fromJson(reader)
            messageSet_ = true
          }
        -1 -> {
            // Unknown keys are skipped together with their values, so the reader stays in step.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return BaseResult().apply {
      // A missing code keeps the default of 0, so that result counts as success.
      this.code = code ?: this.code
      if (messageSet_) {
        this.message = message
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: BaseResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("msg")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
