/*
 * Converts CreateWorkflowRequest.CreateUnknownWorkflow to and from a JSON object with the keys
 * "template", "message" and "context". Each value is handed to an adapter taken from the Moshi
 * instance passed to the constructor. fromJson accepts the keys in any order, collects them into
 * local variables and skips unknown keys. It builds the object only after the closing brace is
 * consumed. toJson writes all three keys in a fixed order.
 */
package com.cynoro.gp.concierge.workflow.service.model.workflow

import com.cynoro.gp.concierge.workflow.service.model.context.RemoteBlankWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.message.CreateMessageRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class CreateWorkflowRequest_CreateUnknownWorkflowJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CreateWorkflowRequest.CreateUnknownWorkflow>() {
    /**
     * The indexes 0, 1 and 2 that selectName returns follow this order and pick the branch in
     * fromJson, so reordering these names changes which field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("template", "message", "context")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "template")

    /**
     * The adapter type is nullable because fromJson stores whatever this adapter returns for
     * message without a null check.
     */
    private val nullableCreateMessageRequestAdapter:
            JsonAdapter<CreateMessageRequest?> =
            moshi.adapter(CreateMessageRequest::class.java, emptySet(), "message")

    private val remoteBlankWorkflowContextAdapter:
            JsonAdapter<RemoteBlankWorkflowContext> =
            moshi.adapter(RemoteBlankWorkflowContext::class.java, emptySet(), "context")

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("CreateWorkflowRequest.CreateUnknownWorkflow")
        append(')')
    }

    @Suppress("UnsafeCallOnNullableType")
    public override fun fromJson(reader: JsonReader): CreateWorkflowRequest.CreateUnknownWorkflow
    {
        reader.beginObject()
        var template: String? = null
        var message: CreateMessageRequest? = null
        var context: RemoteBlankWorkflowContext? = null
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value. A JSON null for template or
            // context throws unexpectedNull at once, while message accepts it.
            when (reader.selectName(options)) {
                0 -> template = stringAdapter.fromJson(reader) ?: throw unexpectedNull("template",
                        "template", reader)
                1 -> message = nullableCreateMessageRequestAdapter.fromJson(reader)
                2 -> context = remoteBlankWorkflowContextAdapter.fromJson(reader)
                        ?: throw unexpectedNull("context", "context", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys are checked only after the whole object is read. If template or context is
        // absent, missingProperty is thrown, and an absent message becomes null.
        reader.endObject()
        return CreateWorkflowRequest.CreateUnknownWorkflow(
                template = template ?: throw missingProperty("template", "template", reader),
                message = message,
                context = context ?: throw missingProperty("context", "context", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
    workflow: CreateWorkflowRequest.CreateUnknownWorkflow?) {
        // Null is rejected before beginObject, so nothing is written for a null value.
        if (workflow == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("template")
        stringAdapter.toJson(writer, workflow.template)
        writer.name("message")
        // The message key is always written, even when message is null, and the nested adapter
        // decides how that null is emitted.
        nullableCreateMessageRequestAdapter.toJson(writer, workflow.message)
        writer.name("context")
        remoteBlankWorkflowContextAdapter.toJson(writer, workflow.context)
        writer.endObject()
    }
}
