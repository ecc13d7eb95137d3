/*
 * Moshi adapter that reads and writes RemoteVersionInfo by hand over its three JSON keys. Reading
 * matches each name against a fixed options table by index and checks that both required flags
 * were seen before building the object. Writing emits all three keys in a fixed order, and the
 * field adapters are resolved once from Moshi at construction.
 */
package com.cynoro.gp.concierge.upgrade.service.version

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteVersionInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteVersionInfo>() {
  /**
   * The positions 0, 1 and 2 here are the values selectName returns in fromJson, so this order
   * must match the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("latest_version", "is_latest", "mandatory_update")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "latestVersion")
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isLatest")

  override fun toJson(writer: JsonWriter, value: RemoteVersionInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latest_version")
    nullableStringAdapter.toJson(writer, value.latestVersion)
    writer.name("is_latest")
    booleanAdapter.toJson(writer, value.isLatest)
    writer.name("mandatory_update")
    booleanAdapter.toJson(writer, value.mandatoryUpdate)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RemoteVersionInfo {
    reader.beginObject()
    // Nullable locals let the loop tell an absent key apart from a present false.
    var latestVersion: String? = null
    var isLatest: Boolean? = null
    var mandatoryUpdate: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If latest_version is null or absent, the field stays null, and no error is raised.
        0 -> latestVersion = nullableStringAdapter.fromJson(reader)
        1 -> {
          isLatest = booleanAdapter.fromJson(reader)
          // An explicit JSON null for a required flag fails here, while a key that never appears
          // fails after the loop.
          if (isLatest == null) {
            throw Util.unexpectedNull("isLatest", "is_latest", reader)
          }
        }

        2 -> {
          mandatoryUpdate = booleanAdapter.fromJson(reader)
          if (mandatoryUpdate == null) {
            throw Util.unexpectedNull("mandatoryUpdate", "mandatory_update", reader)
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a body holding only is_latest passes this check and then throws at the
    // mandatory_update check.
    if (isLatest == null) {
      throw Util.missingProperty("isLatest", "is_latest", reader)
    }
    if (mandatoryUpdate == null) {
      throw Util.missingProperty("mandatoryUpdate", "mandatory_update", reader)
    }
    return RemoteVersionInfo(
        latestVersion = latestVersion,
        isLatest = isLatest,
        mandatoryUpdate = mandatoryUpdate
    )
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RemoteVersionInfo").append(')')
  }
}
