/*
 * Converts a WorkflowAction model into its remote form. The action becomes its value field, and
 * the context is mapped through the fromModel of the matching remote class.
 * RemoteWorkflowActionContext is the shared marker type that lets any of those remote contexts
 * fill the single actionContext field.
 */
package com.cynoro.gp.concierge.workflow.service.model.action

import com.cynoro.gp.concierge.workflow.model.action.ReviewManagementFeesApproveActionContext
import com.cynoro.gp.concierge.workflow.model.action.ReviewManagementFeesApproveAndPayActionContext
import com.cynoro.gp.concierge.workflow.model.action.ReviewManagementFeesApproveAndPayFboActionContext
import com.cynoro.gp.concierge.workflow.model.action.ReviewManagementFeesRequestChangesActionContext
import com.cynoro.gp.concierge.workflow.model.action.WorkflowAction

data class RemoteWorkflowAction(
  val action: String,
  val actionContext: RemoteWorkflowActionContext?,
) {

  /**
   * The marker type that the remote context classes implement, so that one nullable field can hold
   * any of them.
   */
  interface RemoteWorkflowActionContext

  companion object {
    fun fromModel(model: WorkflowAction) =
        RemoteWorkflowAction(
            action = model.action.value,
            actionContext = when (val context = model.actionContext) {
              is ReviewManagementFeesApproveActionContext ->
                RemoteReviewManagementFeesApproveActionContext.fromModel(context)
              is ReviewManagementFeesApproveAndPayActionContext ->
                RemoteReviewManagementFeesApproveAndPayActionContext.fromModel(context)
              is ReviewManagementFeesApproveAndPayFboActionContext ->
                RemoteReviewManagementFeesApproveAndPayFboActionContext.fromModel(context)
              is ReviewManagementFeesRequestChangesActionContext ->
                RemoteReviewManagementFeesRequestChangesActionContext.fromModel(context)
              // A missing context stays null instead of producing an empty remote context.
              null -> null
            },
        )
  }
}
