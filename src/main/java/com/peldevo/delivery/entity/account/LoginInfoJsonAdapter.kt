/*
 * Converts LoginInfo to and from JSON with Moshi, reading data, code and msg and handing the
 * nested object to the LoginInfo.Data adapter. Fields the JSON lacks keep the defaults that
 * LoginInfo and BaseResult give them, and unknown keys are skipped.
 */
package com.peldevo.delivery.entity.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * This file was generated.
 */
public class LoginInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginInfo>() {
  /**
   * Order fixes the indexes selectName returns: 0 data, 1 code, 2 msg. The JSON key "msg" fills
   * the message property.
   */
  private val options: Options = Options.of("data", "code", "msg")

  private val nullableDataAdapter: JsonAdapter<LoginInfo.Data?> =
      moshi.adapter(LoginInfo.Data::class.java, emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  public override fun toString(): String = "GeneratedJsonAdapter(${"LoginInfo"})"

  public override fun fromJson(reader: JsonReader): LoginInfo {
    var data: LoginInfo.Data? = null
    var code: Int? = null
    var message: String? = null
    // Tells an absent "msg" apart from an explicit null: only a present key overwrites message, so
    // {"msg":null} clears it while a missing key leaves the default.
    var message_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableDataAdapter.fromJson(reader)
        // An explicit null code fails the parse, while a missing code is allowed.
        1 -> code = intAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code", reader)
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          message_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginInfo(
      data = data,
    ).apply {
      // If code was absent, the value BaseResult already holds stays.
      this.code = code ?: this.code
      if (message_set) {
        this.message = message
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LoginInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the same keys fromJson reads, with message under "msg", so the output parses back
    // through this adapter.
    writer.beginObject()
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.data)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
