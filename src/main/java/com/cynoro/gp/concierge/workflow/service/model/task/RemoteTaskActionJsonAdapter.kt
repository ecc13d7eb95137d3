/*
 * Reads and writes RemoteTaskAction as a JSON object with the keys action_name, display_title and
 * name, using one shared String adapter for all three. fromJson finds each key by its position in
 * the options table. It rejects a JSON null at once, rejects an absent key only after the object
 * closes, and skips keys it does not know.
 */
package com.cynoro.gp.concierge.workflow.service.model.task

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RemoteTaskActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteTaskAction>() {
  /**
   * selectName returns an index into this list, so the cases 0, 1 and 2 in fromJson must stay in
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action_name", "display_title",
      "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "actionName")

  override fun toJson(writer: JsonWriter, value_: RemoteTaskAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action_name")
    stringAdapter.toJson(writer, value_.actionName)
    writer.name("display_title")
    stringAdapter.toJson(writer, value_.displayTitle)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RemoteTaskAction {
    var actionName: String? = null
    var displayTitle: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> actionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionName",
            "action_name", reader)
        1 -> displayTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayTitle",
            "display_title", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are caught here, after endObject. For input holding only name, the error names
    // actionName, because the arguments are checked in order.
    return RemoteTaskAction(
        actionName = actionName ?: throw Util.missingProperty("actionName", "action_name", reader),
        displayTitle = displayTitle ?: throw Util.missingProperty("displayTitle", "display_title", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
        )
  }

  /**
   * The capacity 38 equals the length of the built text: 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RemoteTaskAction").append(')') }
}
