package com.cynoro.gp.concierge.workflow.service.model.workflow

import com.cynoro.gp.concierge.workflow.service.model.context.CreatePrepareAndPayExpenseWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.message.CreateMessageRequest

import nb.JsonAdapter
import nb.JsonReader
import nb.JsonWriter
import nb.Moshi
import nb.x_2

import pb.Util

class CreateWorkflowRequest_CreatePrepareAndPayExpenseWorkflowJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CreateWorkflowRequest.CreatePrepareAndPayExpenseWorkflow>() {
    /**
     * Positions in this list must match the when branches in fromJson: index 0 fills message and
     * index 1 fills context. Reordering the names without the branches swaps the fields.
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

    private val createPrepareAndPayExpenseWorkflowContextAdapter:
            JsonAdapter<CreatePrepareAndPayExpenseWorkflowContext>
    = moshi.adapter(
    CreatePrepareAndPayExpenseWorkflowContext::class.java,
        emptySet(), "context")

    /**
     * Capacity 78 is the exact length: 21 for the prefix, 56 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("CreateWorkflowRequest.CreatePrepareAndPayExpenseWorkflow").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateWorkflowRequest.CreatePrepareAndPayExpenseWorkflow {
        var message: CreateMessageRequest? = null
        var context: CreatePrepareAndPayExpenseWorkflowContext? = null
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
                    context = createPrepareAndPayExpenseWorkflowContextAdapter.fromJson(reader)
                    // This catches a context key that is present but holds null.
                    if (context == null) {
                        throw Util.m("context",
                                "context", reader)
                    }
                }
            }
        }
        reader.j()
        // A null here means branch 1 never ran, so the context key was absent. message has no such
        // check and stays null when missing.
        if (context == null) {
            throw Util.g("context",
                    "context", reader)
        }
        return CreateWorkflowRequest.CreatePrepareAndPayExpenseWorkflow(
                message=message,
                context=context)
    }


    override fun toJson(writer: JsonWriter, value_: CreateWorkflowRequest.CreatePrepareAndPayExpenseWorkflow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.z("message")
        // The message adapter runs even when value_.message is null, so no field is skipped.
        nullableCreateMessageRequestAdapter.toJson(writer, value_.message)
        writer.z("context")
        createPrepareAndPayExpenseWorkflowContextAdapter.toJson(writer, value_.context)
        writer.o()
    }
}
