/*
 * Defines the closed set of context payloads a cash reconciliation submission can carry. Each
 * payload is a data class that Moshi code generation turns into its own JSON adapter, keyed by the
 * snake_case names in its @Json annotations.
 */
package com.cynoro.gp.concierge.cash_reconciliation.service.model.submit_cash_reconciliation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Context data for which request is being made. */
sealed interface SubmitCashReconciliationRequestContext {

  @JsonClass(generateAdapter = true)
  data class CapitalActivity(
    @Json(name = "capital_activity_id") val capitalActivityId: String,
    @Json(name = "partner_id") val partnerId: Int,
    val notes: String? = null,
  ) : SubmitCashReconciliationRequestContext

  /**
   * Only otherExpenseType and notes have defaults. attachmentTokens is nullable but has no
   * default, and it is sent under the document_tokens key, as in Investment and Other.
   */
  @JsonClass(generateAdapter = true)
  data class Expense(
    @Json(name = "expense_type_id") val expenseTypeId: String,
    @Json(name = "other_expense_type") val otherExpenseType: String? = null,
    val vendor: String,
    @Json(name = "document_tokens") val attachmentTokens: List<String>?,
    val notes: String? = null,
  ) : SubmitCashReconciliationRequestContext

  @JsonClass(generateAdapter = true)
  data class Investment(
    @Json(name = "issuer_id") val issuerId: String,
    @Json(name = "document_tokens") val attachmentTokens: List<String>?,
    val notes: String? = null,
  ) : SubmitCashReconciliationRequestContext

  @JsonClass(generateAdapter = true)
  data class Other(
    val notes: String? = null,
    @Json(name = "document_tokens") val attachmentTokens: List<String>?,
  ) : SubmitCashReconciliationRequestContext
}
