/*
 * Converts CreatePrepareAndPayExpenseWorkflow to and from a JSON object with the keys message and
 * context. Each value is delegated to an adapter obtained from the supplied Moshi once, at
 * construction. Reading loops over the object's names and keeps the last value seen for each key.
 * It then requires a non-null context before building the request, whose workflow type is fixed by
 * the constructor.
 */
package com.cynoro.gp.concierge.workflow.service.model.workflow

import com.cynoro.gp.concierge.workflow.service.model.context.CreatePrepareAndPayExpenseWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.message.CreateMessageRequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CreateWorkflowRequest_CreatePrepareAndPayExpenseWorkflowJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CreateWorkflowRequest.CreatePrepareAndPayExpenseWorkflow>() {
    /**
     * The order of these names defines the indexes selectName returns: message is 0 and context is
     * 1.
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

    private val createPrepareAndPayExpenseWorkflowContextAdapter:
            JsonAdapter<CreatePrepareAndPayExpenseWorkflowContext>
    = moshi.adapter(
    CreatePrepareAndPayExpenseWorkflowContext::class.java,
        emptySet(), "context")

    /**
     * The capacity is the exact output length: 21 for "GeneratedJsonAdapter(", plus 56 for the
     * class name, plus 1 for ")" makes 78.
     */
    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("CreateWorkflowRequest.CreatePrepareAndPayExpenseWorkflow").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateWorkflowRequest.CreatePrepareAndPayExpenseWorkflow {
        var message: CreateMessageRequest? = null
        var context: CreatePrepareAndPayExpenseWorkflowContext? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unrecognised key yields -1, so extra fields are skipped rather than rejected.
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and then its value are skipped, in that order, so the reader lands
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null or an absent key both leave message null, which the constructor
                    // accepts.
                    message = nullableCreateMessageRequestAdapter.fromJson(reader)
                }
                1 -> {
                    context = createPrepareAndPayExpenseWorkflowContextAdapter.fromJson(reader)
                    // An explicit "context": null fails here, with the JSON path, before the loop
                    // goes on.
                    if (context == null) {
                        throw Util.unexpectedNull("context",
                                "context", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached when the object had no context key at all, for example the input {}.
        if (context == null) {
            throw Util.missingProperty("context",
                    "context", reader)
        }
        return CreateWorkflowRequest.CreatePrepareAndPayExpenseWorkflow(
                message=message,
                context=context)
    }


    override fun toJson(writer: JsonWriter, value_: CreateWorkflowRequest.CreatePrepareAndPayExpenseWorkflow?) {
        // Null input is refused; a caller that needs to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        // Message goes to its adapter even when null; context is written after it, so keys always
        // come out in this order.
        nullableCreateMessageRequestAdapter.toJson(writer, value_.message)
        writer.name("context")
        createPrepareAndPayExpenseWorkflowContextAdapter.toJson(writer, value_.context)
        writer.endObject()
    }
}
