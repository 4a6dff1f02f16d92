/*
 * Reads and writes ParcelStateItem as an object with stateValue and name keys, and both are
 * required. A missing key or a JSON null for either one throws instead of producing a default, and
 * unknown keys are skipped.
 */
package com.peldevo.delivery.entity.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ParcelStateItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParcelStateItem>() {
  /**
   * Indices 0 and 1 here are the branches of the when in fromJson; keep them aligned if the keys
   * change.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stateValue", "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "stateValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toJson(writer: JsonWriter, value_: ParcelStateItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stateValue")
    intAdapter.toJson(writer, value_.stateValue)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * Capacity 37 matches GeneratedJsonAdapter(ParcelStateItem): 21 + 15 + 1 characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ParcelStateItem").append(')')
    }

  override fun fromJson(reader: JsonReader): ParcelStateItem {
    var stateValue: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> stateValue = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("stateValue", "stateValue", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The locals start as null and the item has no defaults, so a key absent from the object
    // leaves its local null and missingProperty throws here.
    return ParcelStateItem(
        stateValue = stateValue ?: throw Util.missingProperty("stateValue", "stateValue", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }
}
