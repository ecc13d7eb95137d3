package com.cynoro.gp.concierge.workflow.service.model.context

import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as u_2

/**
 * Every field is non-null, so the generated adapter rejects a payload that omits any key or gives
 * it a null value.
 */
@u_2(generateAdapter = true)
data class CreateRequestCapitalActivityWorkflowContext(
  @p_2(name = "fund_uuid") val fundId: String,
  @p_2(name = "due_date") val dueDate: String,
  @p_2(name = "amount_called_format") val amountCalledFormat: String,
  @p_2(name = "amount_called") val amountCalled: String,
  @p_2(name = "issue_date") val issueDate: String,
  @p_2(name = "log_in") val logIn: Boolean,
  val purpose: String,
  val contacts: List<Int>,
  val note: String
) : CreateWorkflowRequestContext
