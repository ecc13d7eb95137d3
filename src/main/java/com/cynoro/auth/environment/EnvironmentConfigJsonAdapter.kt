/*
 * Converts EnvironmentConfig to and from a JSON object with three keys: demo, sandbox and
 * production. Each key holds a Config object. Reading and writing both pass each Config to one
 * shared adapter obtained from Moshi, so the Config rules apply inside every key. fromJson
 * collects the three values first and builds the object only after the closing brace has been
 * read.
 */
package com.cynoro.auth.environment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EnvironmentConfigJsonAdapter(moshi: Moshi) : JsonAdapter<EnvironmentConfig>() {
  /**
   * The position in this list is what selectName returns below: demo is 0, sandbox 1 and
   * production 2. Any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("demo", "sandbox", "production")

  private val configAdapter: JsonAdapter<EnvironmentConfig.Config> =
      moshi.adapter(EnvironmentConfig.Config::class.java, emptySet(), "demo")

  /**
   * The capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("EnvironmentConfig").append(')') }

  override fun fromJson(reader: JsonReader): EnvironmentConfig {
    var demo: EnvironmentConfig.Config? = null
    var sandbox: EnvironmentConfig.Config? = null
    var production: EnvironmentConfig.Config? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra keys in the file never fail
          // the read.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null fails here at once. Because each branch simply assigns, a key that appears
        // twice keeps its last value.
        0 -> demo = configAdapter.fromJson(reader) ?: throw Util.unexpectedNull("demo", "demo", reader)
        1 -> sandbox = configAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sandbox", "sandbox", reader)
        2 -> production = configAdapter.fromJson(reader) ?: throw Util.unexpectedNull("production", "production", reader)
      }
    }
    reader.endObject()
    // If any of the three keys is absent, this throws and names the first missing one, checked in
    // the order demo, sandbox, production.
    return EnvironmentConfig(
        demo = demo ?: throw Util.missingProperty("demo", "demo", reader),
        sandbox = sandbox ?: throw Util.missingProperty("sandbox", "sandbox", reader),
        production = production ?: throw Util.missingProperty("production", "production", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EnvironmentConfig?) {
    // A null value must be handled by a nullSafe() wrapper; this method only writes a present
    // object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("demo")
    configAdapter.toJson(writer, value_.demo)
    writer.name("sandbox")
    configAdapter.toJson(writer, value_.sandbox)
    writer.name("production")
    configAdapter.toJson(writer, value_.production)
    writer.endObject()
  }
}
