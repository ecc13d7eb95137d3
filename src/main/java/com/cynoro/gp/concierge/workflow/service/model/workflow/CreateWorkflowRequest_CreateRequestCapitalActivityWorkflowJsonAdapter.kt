package com.cynoro.gp.concierge.workflow.service.model.workflow

import com.cynoro.gp.concierge.workflow.service.model.context.CreateRequestCapitalActivityWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.message.CreateMessageRequest

import nb.JsonAdapter
import nb.JsonReader
import nb.JsonWriter
import nb.Moshi
import nb.x_2

import pb.Util

class CreateWorkflowRequest_CreateRequestCapitalActivityWorkflowJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateWorkflowRequest.CreateRequestCapitalActivityWorkflow>() {
  /**
   * Index 0 maps to message and index 1 to context in fromJson. Keep this order in step with the
   * when branches.
   */
  private val options: x_2 = x_2.a(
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
   * Capacity 80 is the exact length: 21 for the prefix, 58 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(80) {
    append("GeneratedJsonAdapter(").append("CreateWorkflowRequest.CreateRequestCapitalActivityWorkflow").append(')')
  }

  override fun fromJson(reader: JsonReader): CreateWorkflowRequest.CreateRequestCapitalActivityWorkflow {
    var message: CreateMessageRequest? = null
    var context: CreateRequestCapitalActivityWorkflowContext? = null
    reader.d()
    while (reader.t()) {
      when (reader.r0(options)) {
        -1 -> {
          reader.t0()
          reader.u0()
        }
        0 -> {
          message = nullableCreateMessageRequestAdapter.fromJson(reader)
        }
        1 -> {
          context = createRequestCapitalActivityWorkflowContextAdapter.fromJson(reader)
          // This rejects a context key with a null value while reading.
          if (context == null) {
            throw Util.m("context",
                "context", reader)
          }
        }
      }
    }
    reader.j()
    // Still null after the loop means the context key never appeared. A missing message is
    // accepted as null.
    if (context == null) {
      throw Util.g("context",
          "context", reader)
    }
    return CreateWorkflowRequest.CreateRequestCapitalActivityWorkflow(
        message=message,
        context=context)
  }


  override fun toJson(writer: JsonWriter, value_: CreateWorkflowRequest.CreateRequestCapitalActivityWorkflow?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.z("message")
    // This call runs even for a null message, so the key is never omitted.
    nullableCreateMessageRequestAdapter.toJson(writer, value_.message)
    writer.z("context")
    createRequestCapitalActivityWorkflowContextAdapter.toJson(writer, value_.context)
    writer.o()
  }
}
