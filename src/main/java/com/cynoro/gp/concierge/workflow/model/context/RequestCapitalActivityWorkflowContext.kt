/*
 * Describes a request for capital activity: optional issue and due dates, the contacts involved,
 * the amount called and a purpose, tied to the RequestCapitalActivity template.
 */
package com.cynoro.gp.concierge.workflow.model.context

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate

import java.time.LocalDate

import com.squareup.moshi.JsonClass

/**
 * Context for WorkflowTemplate.RequestCapitalActivity
 */
@JsonClass(generateAdapter = true)
data class RequestCapitalActivityWorkflowContext(
  val dueDate: LocalDate?,
  val issueDate: LocalDate?,
  val contacts: List<CapitalActivityContact>,
  val amountCalled: CurrencyAmount,
  val purpose: String
) : WorkflowContext {
  override val workflowTemplate: WorkflowTemplate.RequestCapitalActivity =
    WorkflowTemplate.RequestCapitalActivity

  /**
   * One contact entry; id and fullName may be null, while isStaff must always be given.
   */
  data class CapitalActivityContact(
    val id: Int?,
    val fullName: String?,
    val isStaff: Boolean
  )
}
