/*
 * Converts LoginInfo.Data to and from JSON with Moshi, mapping the key "user" to profileInfo and
 * "token" to token. The profile itself is handled by the ProfileInfo adapter.
 */
package com.peldevo.delivery.entity.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * This file was generated.
 */
public class LoginInfo_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginInfo.Data>() {
  private val options: Options = Options.of("user", "token")

  private val nullableProfileInfoAdapter: JsonAdapter<ProfileInfo?> =
      moshi.adapter(ProfileInfo::class.java, emptySet(), "profileInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "token")

  public override fun toString(): String = "GeneratedJsonAdapter(${"LoginInfo.Data"})"

  public override fun fromJson(reader: JsonReader): LoginInfo.Data {
    // Both fields start null, so a missing key, an explicit null or an empty object all give a
    // Data with null fields, which LoginInfo.isSuccess then treats as failure.
    var profileInfo: ProfileInfo? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> profileInfo = nullableProfileInfoAdapter.fromJson(reader)
        1 -> token = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginInfo.Data(
      profileInfo = profileInfo,
      token = token,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoginInfo.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writes "user", not profileInfo, so the output matches what fromJson expects.
    writer.name("user")
    nullableProfileInfoAdapter.toJson(writer, value_.profileInfo)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
