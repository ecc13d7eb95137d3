/*
 * Reads and writes BlankWorkflowContext as a JSON object with a single "template" string. Decoding
 * checks each name against a prebuilt options table. It keeps the last non-null template it sees
 * and skips any other name together with its value. Encoding writes that one field back under the
 * same name. Only template is carried, so workflowTemplate is rebuilt by the constructor through
 * WorkflowTemplate.fromString on every read.
 */
package com.cynoro.gp.concierge.workflow.model.context

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BlankWorkflowContextJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlankWorkflowContext>() {
  private val options: JsonReader.Options = JsonReader.Options.of("template")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "template")

  override fun toString(): String =
      buildString(42) { append("GeneratedJsonAdapter(BlankWorkflowContext)") }

  override fun fromJson(reader: JsonReader): BlankWorkflowContext {
    var template: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          template = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("template",
              "template", reader)
        }
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A template key that never appeared leaves the local null, and that is reported as a missing
    // property. A key present with a null value has already thrown in its branch.
    return BlankWorkflowContext(template = template ?: throw Util.missingProperty("template",
        "template", reader))
  }

  override fun toJson(writer: JsonWriter, value: BlankWorkflowContext?) {
    value.let {
      if (it == null) throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.") else it
    }.also { value_ ->
      writer.beginObject()
      writer.name("template")
      stringAdapter.toJson(writer, value_.template)
      writer.endObject()
    }
  }
}
