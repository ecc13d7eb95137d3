/*
 * Reads and writes CreateMessageRequest as a JSON object through Moshi adapters for strings and
 * string lists. toJson always writes all three keys, even when external_id is null. fromJson
 * accepts keys in any order, skips unknown ones, and requires content_text and attachment_tokens,
 * since neither has a default.
 */
package com.cynoro.gp.concierge.workflow.service.model.message

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateMessageRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateMessageRequest>() {
  /**
   * The position of each key here is the index selectName returns for the branches in fromJson; -1
   * means the name matched none.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("external_id", "content_text",
      "attachment_tokens")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "externalId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contentText")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "attachmentTokens")

  override fun toJson(writer: JsonWriter, value: CreateMessageRequest?) {
    // A null value is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("external_id")
    nullableStringAdapter.toJson(writer, value.externalId)
    writer.name("content_text")
    stringAdapter.toJson(writer, value.contentText)
    writer.name("attachment_tokens")
    listOfStringAdapter.toJson(writer, value.attachmentTokens)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): CreateMessageRequest {
    var externalId: String? = null
    var contentText: String? = null
    var attachmentTokens: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> externalId = nullableStringAdapter.fromJson(reader)
        // An explicit null for content_text or attachment_tokens fails at once with
        // unexpectedNull, which names both the Kotlin property and the JSON key.
        1 -> contentText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentText",
            "content_text", reader)
        2 -> attachmentTokens = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attachmentTokens", "attachment_tokens", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, so missingProperty throws; an empty
    // attachment_tokens array is still accepted.
    return CreateMessageRequest(
        externalId = externalId,
        contentText = contentText ?: throw Util.missingProperty("contentText", "content_text", reader),
        attachmentTokens = attachmentTokens ?: throw Util.missingProperty("attachmentTokens",
            "attachment_tokens", reader)
        )
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreateMessageRequest").append(')') }
}
