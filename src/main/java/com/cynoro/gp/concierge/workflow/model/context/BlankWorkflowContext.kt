package com.cynoro.gp.concierge.workflow.model.context

import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate

import com.squareup.moshi.JsonClass

/**
 * Context that only carries the name of the workflow's template
 */
@JsonClass(generateAdapter = true)
data class BlankWorkflowContext(
  val template: String
) : WorkflowContext {
  /**
   * Derived from template when constructed and declared in the body, so it stays out of equals,
   * copy and the JSON, which carry only template.
   */
  override val workflowTemplate: WorkflowTemplate = WorkflowTemplate.fromString(template)
}
