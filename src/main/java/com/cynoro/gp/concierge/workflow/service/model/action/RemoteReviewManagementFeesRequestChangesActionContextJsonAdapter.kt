/*
 * Reads and writes RemoteReviewManagementFeesRequestChangesActionContext as a JSON object with a
 * single key, document_ids. Reading loops over the keys, skips unknown ones and keeps only the
 * list. It rejects that list if it is null or absent. Writing always emits the key, and the list
 * element adapter is resolved once in init.
 */
package com.cynoro.gp.concierge.workflow.service.model.action

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RemoteReviewManagementFeesRequestChangesActionContextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteReviewManagementFeesRequestChangesActionContext?>() {
  /**
   * The only name here has index 0, which is the sole non-skip branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("document_ids")

  private val listOfStringAdapter: JsonAdapter<List<String>>

  init {
    // Asks Moshi for an adapter of List<String> through a parameterized MutableList type, so each
    // element is decoded as a String.
    this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
        emptySet(), "documentIds")
  }

  override fun fromJson(reader: JsonReader):
      RemoteReviewManagementFeesRequestChangesActionContext? {
    var documentIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options return -1, and their name and value are both discarded.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          documentIds = this.listOfStringAdapter.fromJson(reader)
          // An explicit null for document_ids fails here, while an empty array passes and yields
          // an empty list.
          if (documentIds == null) {
            throw Util.unexpectedNull("documentIds", "document_ids", reader)
          }
        }
      }
    }
    reader.endObject()
    // Reached when document_ids never appeared, for example with the input {} or an object that
    // holds only unknown keys.
    if (documentIds == null) {
      throw Util.missingProperty("documentIds", "document_ids", reader)
    } else {
      return RemoteReviewManagementFeesRequestChangesActionContext(
          documentIds = documentIds,
          )
    }
  }

  override fun toJson(writer: JsonWriter, remoteReviewManagementFeesRequestChangesActionContext:
      RemoteReviewManagementFeesRequestChangesActionContext?) {
    if (remoteReviewManagementFeesRequestChangesActionContext == null) {
      // A null value is refused, and writing null requires the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("document_ids")
      listOfStringAdapter.toJson(writer,
          remoteReviewManagementFeesRequestChangesActionContext.documentIds)
      writer.endObject()
    }
  }

  /**
   * The capacity 75 equals the length of the appended literal.
   */
  override fun toString(): String = buildString(75) {
    append("GeneratedJsonAdapter(RemoteReviewManagementFeesRequestChangesActionContext)")
  }
}
