/*
 * Writes a CreateWorkflowRequest as JSON by hand. workflowTemplate goes out under workflow_type,
 * the context under context, and an optional message under message. The nested context adapter is
 * chosen from the context's runtime type. Delegate adapters are built lazily from the injected
 * Moshi on first use, so each is looked up at most once per adapter instance. Reading is not
 * supported.
 */
package com.cynoro.gp.concierge.workflow.service.adapter

import com.cynoro.gp.concierge.workflow.service.model.context.CreatePrepareAndPayExpenseWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.context.CreateRequestCapitalActivityWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.context.RemoteBlankWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.context.RemoteRequestGenericWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.message.CreateMessageRequest
import com.cynoro.gp.concierge.workflow.service.model.workflow.CreateWorkflowRequest

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.ToJson
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class CreateWorkflowRequestAdapter(private val moshi: Moshi) :
    JsonAdapter<CreateWorkflowRequest>() {

    /**
     * Decoding a CreateWorkflowRequest through this adapter always fails with
     * IllegalStateException.
     */
    @FromJson
    override fun fromJson(reader: JsonReader): CreateWorkflowRequest {
        throw IllegalStateException("CreateWorkflowRequestAdapter is not used for deserialization")
    }

    /**
     * Only this context delegate uses serializeNulls, so null properties of a prepare-and-pay
     * expense context are written as explicit JSON nulls. The other delegates follow the writer's
     * own setting. Util.NO_ANNOTATIONS asks for the plain, unqualified adapter.
     */
    private val createPrepareAndPayExpenseWorkflowContextAdapter by lazy {
        moshi.adapter<CreatePrepareAndPayExpenseWorkflowContext>(
            CreatePrepareAndPayExpenseWorkflowContext::class.java,
            Util.NO_ANNOTATIONS
        ).serializeNulls()
    }

    private val createRequestCapitalActivityWorkflowContextAdapter by lazy {
        moshi.adapter<CreateRequestCapitalActivityWorkflowContext>(CreateRequestCapitalActivityWorkflowContext::class.java, Util.NO_ANNOTATIONS)
    }

    private val remoteRequestGenericWorkflowContextAdapter by lazy {
        moshi.adapter<RemoteRequestGenericWorkflowContext>(RemoteRequestGenericWorkflowContext::class.java, Util.NO_ANNOTATIONS)
    }

    private val messageAdapter by lazy {
        moshi.adapter<CreateMessageRequest>(CreateMessageRequest::class.java, Util.NO_ANNOTATIONS)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: CreateWorkflowRequest?) {
        // A null request becomes a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("workflow_type").value(value.workflowTemplate)

        val context = value.context
        // Each non-blank branch writes the context name just before delegating, because the
        // delegate writes only the value. For example, a generic context yields {"workflow_type":
        // ..., "context": {...}}.
        when (context) {
            is CreatePrepareAndPayExpenseWorkflowContext -> {
                writer.name("context")
                createPrepareAndPayExpenseWorkflowContextAdapter.toJson(writer, context)
            }
            is CreateRequestCapitalActivityWorkflowContext -> {
                writer.name("context")
                createRequestCapitalActivityWorkflowContextAdapter.toJson(writer, context)
            }
            is RemoteRequestGenericWorkflowContext -> {
                writer.name("context")
                remoteRequestGenericWorkflowContextAdapter.toJson(writer, context)
            }
            // A blank context writes no "context" field
            RemoteBlankWorkflowContext -> {}
        }

        // When message is null the key is left out entirely, rather than written with a null
        // value.
        if (value.message != null) {
            writer.name("message")
            messageAdapter.toJson(writer, value.message)
        }

        // Every non-null path reaches this close of the object opened above.
        writer.endObject()
    }
}
