/*
 * Maps CreateRequestGenericWorkflow to and from a two-key JSON object, message and context, using
 * adapters for CreateMessageRequest and RemoteRequestGenericWorkflowContext that are built once
 * from the given Moshi. On reading, the names are matched against a fixed options list and unknown
 * names are skipped. A null message is kept, while a null or missing context raises an exception
 * naming the field and path. On writing, the object is emitted with message first and context
 * second.
 */
package com.cynoro.gp.concierge.workflow.service.model.workflow

import com.cynoro.gp.concierge.workflow.service.model.context.RemoteRequestGenericWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.message.CreateMessageRequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CreateWorkflowRequest_CreateRequestGenericWorkflowJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CreateWorkflowRequest.CreateRequestGenericWorkflow>() {
    /**
     * Matching against pre-built options lets selectName return a field index (message 0, context
     * 1) or -1 for any other name.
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

    /**
     * The context adapter is typed as non-null, so the null check after parsing is the only way a
     * null context is caught.
     */
    private val remoteRequestGenericWorkflowContextAdapter:
            JsonAdapter<RemoteRequestGenericWorkflowContext> = moshi.adapter(
        RemoteRequestGenericWorkflowContext::class.java,
            emptySet(), "context")

    /**
     * The exact length is 72 characters: the 21-character prefix, the 50-character class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("CreateWorkflowRequest.CreateRequestGenericWorkflow").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateWorkflowRequest.CreateRequestGenericWorkflow {
        var message: CreateMessageRequest? = null
        var context: RemoteRequestGenericWorkflowContext? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order; the loop stops at the object's closing brace, which
            // endObject then consumes.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the unknown name and its value keeps the reader in step for
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The message adapter may return null, and that null is kept as the request's
                    // message.
                    message = nullableCreateMessageRequestAdapter.fromJson(reader)
                }
                1 -> {
                    context = remoteRequestGenericWorkflowContextAdapter.fromJson(reader)
                    // Distinguishes "context": null, which throws unexpectedNull here, from a
                    // missing key, which is checked after the loop.
                    if (context == null) {
                        throw Util.unexpectedNull("context",
                                "context", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For example, {"message": null} gets through the loop but throws here, because context
        // was never set.
        if (context == null) {
            throw Util.missingProperty("context",
                    "context", reader)
        }
        return CreateWorkflowRequest.CreateRequestGenericWorkflow(
                message=message,
                context=context)
    }


    override fun toJson(writer: JsonWriter, value_: CreateWorkflowRequest.CreateRequestGenericWorkflow?) {
        // Writing a null request is refused with a NullPointerException instead of writing JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        // Message is written even when null; the context follows under its own key, and the object
        // is then closed.
        nullableCreateMessageRequestAdapter.toJson(writer, value_.message)
        writer.name("context")
        remoteRequestGenericWorkflowContextAdapter.toJson(writer, value_.context)
        writer.endObject()
    }
}
