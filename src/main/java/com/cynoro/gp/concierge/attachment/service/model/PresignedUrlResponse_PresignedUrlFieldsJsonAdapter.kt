/*
 * Converts PresignedUrlFields to and from a flat JSON object of four strings. It maps the JSON key
 * AWSAccessKeyId to awsAccessKeyId and maps each other key to the property of the same name. One
 * String adapter serves all four properties. fromJson accepts the keys in any order, skips unknown
 * keys along with their values, and builds the object only after the closing brace. toJson writes
 * the four keys in a fixed order.
 */
package com.cynoro.gp.concierge.attachment.service.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PresignedUrlResponse_PresignedUrlFieldsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PresignedUrlResponse.PresignedUrlFields>() {
  /**
   * selectName returns a key's position in this list, so 0 through 3 choose the branches below.
   * Reordering one list without the other would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AWSAccessKeyId", "key", "policy",
      "signature")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "awsAccessKeyId")

  public override fun fromJson(reader: JsonReader): PresignedUrlResponse.PresignedUrlFields {
    var awsAccessKeyId: String? = null
    var key: String? = null
    var policy: String? = null
    var signature: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          awsAccessKeyId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("awsAccessKeyId", "AWSAccessKeyId", reader)
        }
        1 -> {
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }
        2 -> {
          policy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policy", "policy",
              reader)
        }
        3 -> {
          signature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signature",
              "signature", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discarding the value as well as the name leaves the reader at the next key, so extra
          // keys, even nested objects, are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The properties are checked in declaration order. When several keys are missing, the error
    // names the first of them, for example awsAccessKeyId before key.
    return PresignedUrlResponse.PresignedUrlFields(
        awsAccessKeyId = awsAccessKeyId ?: throw Util.missingProperty("awsAccessKeyId",
            "AWSAccessKeyId", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        policy = policy ?: throw Util.missingProperty("policy", "policy", reader),
        signature = signature ?: throw Util.missingProperty("signature", "signature", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PresignedUrlResponse.PresignedUrlFields?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AWSAccessKeyId")
    stringAdapter.toJson(writer, value_.awsAccessKeyId)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("policy")
    stringAdapter.toJson(writer, value_.policy)
    writer.name("signature")
    stringAdapter.toJson(writer, value_.signature)
    writer.endObject()
  }

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("PresignedUrlResponse.PresignedUrlFields").append(')')
      }
}
