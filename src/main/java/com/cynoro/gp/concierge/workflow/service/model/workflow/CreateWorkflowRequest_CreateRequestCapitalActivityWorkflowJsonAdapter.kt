/*
 * Reads and writes CreateRequestCapitalActivityWorkflow as a JSON object holding just message and
 * context. The two nested adapters come from the Moshi passed to the constructor and are reused
 * for every call. fromJson collects both fields in any order and skips unknown keys. It fails
 * unless context is present and non-null. toJson emits both keys and never writes the workflow
 * type.
 */
package com.cynoro.gp.concierge.workflow.service.model.workflow

import com.cynoro.gp.concierge.workflow.service.model.context.CreateRequestCapitalActivityWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.message.CreateMessageRequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CreateWorkflowRequest_CreateRequestCapitalActivityWorkflowJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateWorkflowRequest.CreateRequestCapitalActivityWorkflow>() {
  /**
   * selectName returns a position in this list, so 0 means message and 1 means context.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "message",
      "context"
  )

  private val nullableCreateMessageRequestAdapter:
          JsonAdapter<CreateMessageRequest?> =
          moshi.adapter(
    CreateMessageRequest::class.java,
        emptySet(), "message")

  private val createRequestCapitalActivityWorkflowContextAdapter:
          JsonAdapter<CreateRequestCapitalActivityWorkflowContext>
  = moshi.adapter(
  CreateRequestCapitalActivityWorkflowContext::class.java,
      emptySet(), "context")

  /**
   * 21 characters of prefix, plus 58 for the class name, plus 1 for the closing parenthesis gives
   * 80.
   */
  override fun toString(): String = buildString(80) {
    append("GeneratedJsonAdapter(").append("CreateWorkflowRequest.CreateRequestCapitalActivityWorkflow").append(')')
  }

  override fun fromJson(reader: JsonReader): CreateWorkflowRequest.CreateRequestCapitalActivityWorkflow {
    var message: CreateMessageRequest? = null
    var context: CreateRequestCapitalActivityWorkflowContext? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, because each branch
      // just reassigns.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Message is optional, so it is stored whether or not the adapter returns null.
          message = nullableCreateMessageRequestAdapter.fromJson(reader)
        }
        1 -> {
          context = createRequestCapitalActivityWorkflowContextAdapter.fromJson(reader)
          // Context is required, so an explicit JSON null throws at once instead of being treated
          // as absent.
          if (context == null) {
            throw Util.unexpectedNull("context",
                "context", reader)
          }
        }
      }
    }
    reader.endObject()
    // After the loop, a still-null context can only mean the key never appeared, and
    // missingProperty reports that.
    if (context == null) {
      throw Util.missingProperty("context",
          "context", reader)
    }
    return CreateWorkflowRequest.CreateRequestCapitalActivityWorkflow(
        message=message,
        context=context)
  }


  override fun toJson(writer: JsonWriter, value_: CreateWorkflowRequest.CreateRequestCapitalActivityWorkflow?) {
    // Only non-null values are written; wrapping with nullSafe() is how a null becomes JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableCreateMessageRequestAdapter.toJson(writer, value_.message)
    writer.name("context")
    // The capital activity context is serialised by its own adapter, nested inside this object.
    createRequestCapitalActivityWorkflowContextAdapter.toJson(writer, value_.context)
    writer.endObject()
  }
}
