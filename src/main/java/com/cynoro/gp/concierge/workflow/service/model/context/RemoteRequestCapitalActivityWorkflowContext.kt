/*
 * Holds a capital activity request as it arrives in JSON and maps it to
 * RequestCapitalActivityWorkflowContext through toWorkflowContext.
 */
package com.cynoro.gp.concierge.workflow.service.model.context

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.workflow.model.context.RequestCapitalActivityWorkflowContext
import com.cynoro.gp.concierge.workflow.model.context.WorkflowContext

import java.math.BigDecimal
import java.time.LocalDate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteRequestCapitalActivityWorkflowContext(
  @Json(name = "amount_called") val amountCalled: String,
  @Json(name = "due_date") val dueDate: LocalDate?,
  @Json(name = "issue_date") val issueDate: LocalDate?,
  @Json(name = "log_in") val logIn: Boolean,
  val purpose: String,
  val contacts: List<RemoteCapitalActivityContact>
) : RemoteWorkflowContext {
  /**
   * amountCalled arrives as a decimal string and is parsed with BigDecimal, so "2500.50" becomes a
   * USD amount of 2500.50, and a non-numeric string throws NumberFormatException. Each contact is
   * converted one by one, and the two dates stay null when absent.
   */
  fun toWorkflowContext(): WorkflowContext {
    return RequestCapitalActivityWorkflowContext(
      dueDate = dueDate,
      issueDate = issueDate,
      contacts = contacts.map { it.toModel() },
      amountCalled = CurrencyAmount.usd(BigDecimal(amountCalled)),
      purpose = purpose
    )
  }
}
