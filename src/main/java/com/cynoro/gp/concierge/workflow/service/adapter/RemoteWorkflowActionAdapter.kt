/*
 * Serializes a RemoteWorkflowAction into an object holding an action string and, when present, an
 * action_context. The shape of action_context depends on the context's runtime type. Each of the
 * four review-management-fees context types has a lazily created Moshi delegate. The moshi
 * constructor parameter is captured by those lazy initializers and kept until first use. Decoding
 * is unsupported and always throws IllegalStateException.
 */
package com.cynoro.gp.concierge.workflow.service.adapter

import com.cynoro.gp.concierge.workflow.service.model.action.RemoteReviewManagementFeesApproveActionContext
import com.cynoro.gp.concierge.workflow.service.model.action.RemoteReviewManagementFeesApproveAndPayActionContext
import com.cynoro.gp.concierge.workflow.service.model.action.RemoteReviewManagementFeesApproveAndPayFboActionContext
import com.cynoro.gp.concierge.workflow.service.model.action.RemoteReviewManagementFeesRequestChangesActionContext
import com.cynoro.gp.concierge.workflow.service.model.action.RemoteWorkflowAction

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.ToJson
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class RemoteWorkflowActionAdapter(moshi: Moshi) : JsonAdapter<RemoteWorkflowAction>() {

    @FromJson
    override fun fromJson(reader: JsonReader): RemoteWorkflowAction {
        throw IllegalStateException("RemoteWorkflowActionAdapter is not used for deserialization")
    }

    /**
     * serializeNulls makes null properties of an approve context appear as explicit JSON nulls
     * inside action_context.
     */
    private val reviewManagementFeesApproveActionContextJsonAdapter by lazy {
        moshi.adapter<RemoteReviewManagementFeesApproveActionContext>(
            RemoteReviewManagementFeesApproveActionContext::class.java,
            Util.NO_ANNOTATIONS
        ).serializeNulls()
    }

    /**
     * This delegate also forces explicit nulls, matching the approve context above.
     */
    private val reviewManagementFeesApproveAndPayActionContextJsonAdapter by lazy {
        moshi.adapter<RemoteReviewManagementFeesApproveAndPayActionContext>(
            RemoteReviewManagementFeesApproveAndPayActionContext::class.java,
            Util.NO_ANNOTATIONS
        ).serializeNulls()
    }

    /**
     * Unlike the two approve delegates, this one has no serializeNulls, so its null properties
     * follow the writer's own setting.
     */
    private val reviewManagementFeesApproveAndPayFboActionContext by lazy {
        moshi.adapter<RemoteReviewManagementFeesApproveAndPayFboActionContext>(
            RemoteReviewManagementFeesApproveAndPayFboActionContext::class.java,
            Util.NO_ANNOTATIONS
        )
    }

    /**
     * This delegate also has no serializeNulls and follows the writer's setting.
     */
    private val reviewManagementFeesRequestChangesActionContext by lazy {
        moshi.adapter<RemoteReviewManagementFeesRequestChangesActionContext>(
            RemoteReviewManagementFeesRequestChangesActionContext::class.java,
            Util.NO_ANNOTATIONS
        )
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: RemoteWorkflowAction?) {
        // A null action becomes a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("action").value(value.action)

        // A null actionContext skips this block, so the output is just {"action": ...} with no
        // action_context key.
        value.actionContext?.let { actionContext ->
            writer.name("action_context")
            // The action_context name is already written, so each branch supplies only the value
            // through its matching delegate.
            when (actionContext) {
                is RemoteReviewManagementFeesApproveActionContext -> {
                    reviewManagementFeesApproveActionContextJsonAdapter.toJson(writer, actionContext)
                }
                is RemoteReviewManagementFeesApproveAndPayActionContext -> {
                    reviewManagementFeesApproveAndPayActionContextJsonAdapter.toJson(
                        writer,
                        actionContext
                    )
                }
                is RemoteReviewManagementFeesApproveAndPayFboActionContext -> {
                    reviewManagementFeesApproveAndPayFboActionContext.toJson(writer, actionContext)
                }
                is RemoteReviewManagementFeesRequestChangesActionContext -> {
                    reviewManagementFeesRequestChangesActionContext.toJson(writer, actionContext)
                }
            }
        }

        // Closes the object whether or not an action context was written.
        writer.endObject()
    }
}
