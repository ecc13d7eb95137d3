package com.cynoro.gp.concierge.workflow.service.adapter

import com.cynoro.gp.concierge.workflow.service.model.action.RemoteReviewManagementFeesApproveActionContext
import com.cynoro.gp.concierge.workflow.service.model.action.RemoteReviewManagementFeesApproveAndPayActionContext
import com.cynoro.gp.concierge.workflow.service.model.action.RemoteReviewManagementFeesApproveAndPayFboActionContext
import com.cynoro.gp.concierge.workflow.service.model.action.RemoteReviewManagementFeesRequestChangesActionContext
import com.cynoro.gp.concierge.workflow.service.model.action.RemoteWorkflowAction

import nb.f0_2
import nb.o0
import nb.o_2
import nb.t_2
import nb.u0_2
import nb.z_2

import pb.f_2

/**
 * Write-only adapter that picks the serializer from the runtime type of actionContext. The lazy
 * initializers capture moshi, so the delegate adapters are built on the first toJson call, not at
 * construction.
 */
class RemoteWorkflowActionAdapter(moshi: o0) : t_2<RemoteWorkflowAction>() {

    /**
     * Deserializing a RemoteWorkflowAction always throws.
     */
    @o_2
    override fun fromJson(reader: z_2): RemoteWorkflowAction {
        throw IllegalStateException("RemoteWorkflowActionAdapter is not used for deserialization")
    }

    /**
     * The approve and approve-and-pay adapters call serializeNulls(); the FBO and request-changes
     * adapters do not.
     */
    private val reviewManagementFeesApproveActionContextJsonAdapter by lazy {
        moshi.a(
            RemoteReviewManagementFeesApproveActionContext::class.java,
            f_2.a
        ).serializeNulls()
    }

    private val reviewManagementFeesApproveAndPayActionContextJsonAdapter by lazy {
        moshi.a(
            RemoteReviewManagementFeesApproveAndPayActionContext::class.java,
            f_2.a
        ).serializeNulls()
    }

    private val reviewManagementFeesApproveAndPayFboActionContext by lazy {
        moshi.a(
            RemoteReviewManagementFeesApproveAndPayFboActionContext::class.java,
            f_2.a
        )
    }

    private val reviewManagementFeesRequestChangesActionContext by lazy {
        moshi.a(
            RemoteReviewManagementFeesRequestChangesActionContext::class.java,
            f_2.a
        )
    }

    @u0_2
    override fun toJson(writer: f0_2, value: RemoteWorkflowAction?) {
        if (value == null) {
            writer.F()
            return
        }

        writer.d()
        writer.z("action").p0(value.action)

        // When actionContext is null, the action_context key is never written.
        value.actionContext?.let { actionContext ->
            writer.z("action_context")
            // Each action context type maps to its own adapter, so a new type needs a branch here.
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

        writer.o()
    }
}
