/*
 * Converts EnvironmentConfig.Config to and from a JSON object of four required strings: clientId,
 * oauthBaseUrl, cartaBaseUrl and fundAdminBaseUrl. All four go through one String adapter from
 * Moshi. fromJson accepts the keys in any order and skips unknown keys. It builds the Config only
 * after the object is closed, so a missing or null string is reported as an error and never yields
 * a partial Config.
 */
package com.cynoro.auth.environment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EnvironmentConfig_ConfigJsonAdapter(moshi: Moshi) : JsonAdapter<EnvironmentConfig.Config>() {
  /**
   * selectName gives the position in this list, from clientId at 0 to fundAdminBaseUrl at 3, or -1
   * for any other key.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("clientId", "oauthBaseUrl", "cartaBaseUrl", "fundAdminBaseUrl")

  /**
   * One adapter is shared by all four fields because they all have the same type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clientId")

  /**
   * 46 is the exact length of the result: 21 for the prefix, 24 for EnvironmentConfig.Config and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("EnvironmentConfig.Config").append(')') }

  override fun fromJson(reader: JsonReader): EnvironmentConfig.Config {
    var clientId: String? = null
    var oauthBaseUrl: String? = null
    var cartaBaseUrl: String? = null
    var fundAdminBaseUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null fails here and the error names the JSON key. A key that appears twice
        // keeps its last value.
        0 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "clientId", reader)
        1 -> oauthBaseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oauthBaseUrl", "oauthBaseUrl", reader)
        2 -> cartaBaseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartaBaseUrl", "cartaBaseUrl", reader)
        3 -> fundAdminBaseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fundAdminBaseUrl", "fundAdminBaseUrl", reader)
      }
    }
    reader.endObject()
    // The named arguments are evaluated in order. For example, an object holding only clientId and
    // oauthBaseUrl reaches this point and throws for cartaBaseUrl, the first absent field checked.
    return EnvironmentConfig.Config(
        clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
        oauthBaseUrl = oauthBaseUrl ?: throw Util.missingProperty("oauthBaseUrl", "oauthBaseUrl", reader),
        cartaBaseUrl = cartaBaseUrl ?: throw Util.missingProperty("cartaBaseUrl", "cartaBaseUrl", reader),
        fundAdminBaseUrl = fundAdminBaseUrl ?: throw Util.missingProperty("fundAdminBaseUrl", "fundAdminBaseUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EnvironmentConfig.Config?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is always written, in the same order as the options list.
    writer.beginObject()
    writer.name("clientId")
    stringAdapter.toJson(writer, value_.clientId)
    writer.name("oauthBaseUrl")
    stringAdapter.toJson(writer, value_.oauthBaseUrl)
    writer.name("cartaBaseUrl")
    stringAdapter.toJson(writer, value_.cartaBaseUrl)
    writer.name("fundAdminBaseUrl")
    stringAdapter.toJson(writer, value_.fundAdminBaseUrl)
    writer.endObject()
  }
}
