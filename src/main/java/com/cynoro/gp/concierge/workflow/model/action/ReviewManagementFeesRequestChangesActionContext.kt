/*
 * Holds document ids for a fee change request, empty unless some are given.
 */
package com.cynoro.gp.concierge.workflow.model.action

data class ReviewManagementFeesRequestChangesActionContext(
    val documentIds: List<String> = emptyList(),
) : WorkflowAction.WorkflowActionContext
