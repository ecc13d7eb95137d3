/*
 * Models the body of a request to create a workflow as a sealed family of subtypes. Each subtype
 * pairs an optional message with a context of its own class and passes a fixed workflow_type
 * string to the base constructor. Three subtypes take that string from a WorkflowTemplate
 * constant, while CreateUnknownWorkflow takes it from its own template property. The adapters in
 * the sibling files read and write only message and context, so workflowTemplate always comes from
 * the constructor and never from the JSON.
 */
package com.cynoro.gp.concierge.workflow.service.model.workflow

import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate
import com.cynoro.gp.concierge.workflow.service.model.context.CreatePrepareAndPayExpenseWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.context.CreateRequestCapitalActivityWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.context.CreateWorkflowRequestContext
import com.cynoro.gp.concierge.workflow.service.model.context.RemoteBlankWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.context.RemoteRequestGenericWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.message.CreateMessageRequest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The create workflow request.
 */
sealed class CreateWorkflowRequest(
    @Json(name = "workflow_type") val workflowTemplate: String
) {
    /**
     * Message may be null in every subtype; context never is, and each subtype narrows it to its
     * own context class so its adapter can parse it with that class.
     */
    abstract val message: CreateMessageRequest?
    abstract val context: CreateWorkflowRequestContext

    /**
     * generateAdapter = true makes Moshi use the matching CreateWorkflowRequest_…JsonAdapter class
     * for this subtype instead of reflection.
     */
    @JsonClass(generateAdapter = true)
    data class CreateRequestGenericWorkflow(
        override val message: CreateMessageRequest?,
        override val context: RemoteRequestGenericWorkflowContext
    ) : CreateWorkflowRequest(workflowTemplate = WorkflowTemplate.RequestGeneric.stringValue)

    @JsonClass(generateAdapter = true)
    data class CreateRequestCapitalActivityWorkflow(
        override val message: CreateMessageRequest?,
        override val context: CreateRequestCapitalActivityWorkflowContext
    ) : CreateWorkflowRequest(workflowTemplate = WorkflowTemplate.RequestCapitalActivity.stringValue)

    @JsonClass(generateAdapter = true)
    data class CreatePrepareAndPayExpenseWorkflow(
        override val message: CreateMessageRequest?,
        override val context: CreatePrepareAndPayExpenseWorkflowContext
    ) : CreateWorkflowRequest(workflowTemplate = WorkflowTemplate.PrepareAndPayExpense.stringValue)

    /**
     * A create request that carries a raw workflow template string
     * together with a blank context.
     */
    @JsonClass(generateAdapter = true)
    data class CreateUnknownWorkflow(
        val template: String,
        override val message: CreateMessageRequest?,
        override val context: RemoteBlankWorkflowContext
    ) : CreateWorkflowRequest(workflowTemplate = template)
}
