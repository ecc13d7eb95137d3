/*
 * A workflow context for a generic request, holding fund IDs and the generic workflow type.
 */
package com.cynoro.gp.concierge.workflow.model.context

import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RequestGenericWorkflowContext(
    val fundIds: List<String>,
    val genericWorkflowType: GenericWorkflowType,
) : WorkflowContext {
    /**
     * This is fixed for every instance and is not a constructor parameter, so the JSON adapter
     * neither reads nor writes it.
     */
    override val workflowTemplate: WorkflowTemplate.RequestGeneric = WorkflowTemplate.RequestGeneric
}
