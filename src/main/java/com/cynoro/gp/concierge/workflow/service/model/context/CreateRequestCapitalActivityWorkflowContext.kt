/*
 * Holds nine values sent as a CreateWorkflowRequestContext, each serialized under its annotated
 * snake_case key or its own name; amounts and dates are kept as strings and contacts as a list of
 * integers.
 */
package com.cynoro.gp.concierge.workflow.service.model.context

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateRequestCapitalActivityWorkflowContext(
  @Json(name = "fund_uuid") val fundId: String,
  @Json(name = "due_date") val dueDate: String,
  @Json(name = "amount_called_format") val amountCalledFormat: String,
  @Json(name = "amount_called") val amountCalled: String,
  @Json(name = "issue_date") val issueDate: String,
  @Json(name = "log_in") val logIn: Boolean,
  val purpose: String,
  val contacts: List<Int>,
  val note: String
) : CreateWorkflowRequestContext
