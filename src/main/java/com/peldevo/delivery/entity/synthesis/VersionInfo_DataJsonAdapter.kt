/*
 * Reads and writes VersionInfo.Data, mapping eight JSON keys such as version, apk and IsForce onto
 * renamed properties. fromJson keeps each value in a local and clears one bit of mask for each key
 * it sees, bit i for option i, so the bits still set mark the keys that never appeared. If every
 * key is present, it calls the primary constructor. Otherwise it reflectively calls the defaults
 * constructor, kept in constructorRef, and the bits still set select the Kotlin defaults.
 */
package com.peldevo.delivery.entity.synthesis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VersionInfo_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VersionInfo.Data>() {
  /**
   * The option order fixes the index that selectName returns, and so which mask bit each key
   * clears; reordering the options shifts both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "min_version", "note", "apk", "VersionName", "Title", "IsForce", "DownloadUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "versionLatest")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "mandatoryState")

  @Volatile
  private var constructorRef: Constructor<VersionInfo.Data>? = null

  /**
   * Writes all eight keys in option order, and throws instead of writing when the value itself is
   * null.
   */
  override fun toJson(writer: JsonWriter, value: VersionInfo.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    nullableStringAdapter.toJson(writer, value.versionLatest)
    writer.name("min_version")
    nullableStringAdapter.toJson(writer, value.versionMin)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value.note)
    writer.name("apk")
    nullableStringAdapter.toJson(writer, value.fileUrl)
    writer.name("VersionName")
    nullableStringAdapter.toJson(writer, value.versionName)
    writer.name("Title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("IsForce")
    intAdapter.toJson(writer, value.mandatoryState)
    writer.name("DownloadUrl")
    nullableStringAdapter.toJson(writer, value.appUrl)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): VersionInfo.Data {
    var versionLatest: String? = null
    var versionMin: String? = null
    var note: String? = null
    var fileUrl: String? = null
    var versionName: String? = null
    var title: String? = null
    // Starts at the property's own default of 0, so passing it to the reflective constructor
    // unboxes cleanly even when IsForce is absent.
    var mandatoryState: Int? = 0
    var appUrl: String? = null
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, so extra fields in the response never fail the parse.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          versionLatest = nullableStringAdapter.fromJson(reader)
          mask = mask and (1).inv()
        }
        1 -> {
          versionMin = nullableStringAdapter.fromJson(reader)
          mask = mask and (2).inv()
        }
        2 -> {
          note = nullableStringAdapter.fromJson(reader)
          mask = mask and (4).inv()
        }
        3 -> {
          fileUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (8).inv()
        }
        4 -> {
          versionName = nullableStringAdapter.fromJson(reader)
          mask = mask and (16).inv()
        }
        5 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and (32).inv()
        }
        6 -> {
          mandatoryState = intAdapter.fromJson(reader)
          // A literal null for IsForce fails the parse, and the error reports both the property
          // name and its JSON key.
          if (mandatoryState == null) {
            throw Util.unexpectedNull("mandatoryState", "IsForce", reader)
          }
          mask = mask and (64).inv()
        }
        7 -> {
          appUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (128).inv()
        }
      }
    }
    reader.endObject()
    val result: VersionInfo.Data
    // Clearing all eight low bits of -1 leaves -256. If only version and IsForce arrive, bits 1
    // and 64 are cleared and mask is -66, so the reflective branch runs.
    if (mask == (-256)) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      result = VersionInfo.Data(
        versionLatest = versionLatest,
        versionMin = versionMin,
        note = note,
        fileUrl = fileUrl,
        versionName = versionName,
        title = title,
        mandatoryState = mandatoryState as Int,
        appUrl = appUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (thus applying Kotlin default values)
      @Suppress("UNCHECKED_CAST")
      var constructorRef: Constructor<VersionInfo.Data>? = this.constructorRef
      if (constructorRef == null) {
        // The parameters are the six leading Strings, the int mandatoryState and appUrl, followed
        // by the int mask and the marker type; this list must match the property order in Data.
        constructorRef = VersionInfo.Data::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      // The trailing null fills the marker slot. Each bit still set makes its parameter take its
      // default, which is null, or 0 for mandatoryState.
      result = constructorRef.newInstance(
        versionLatest,
        versionMin,
        note,
        fileUrl,
        versionName,
        title,
        mandatoryState,
        appUrl,
        mask,
        null
      )
    }
    return result
  }

  /**
   * Capacity 38 is the exact length of the text: 21 for the prefix, 16 for VersionInfo.Data and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("VersionInfo.Data").append(')') }
}
