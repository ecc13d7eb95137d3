/*
 * Holds a cash reconciliation context as it arrives in JSON and turns it into the app's
 * CashReconciliationWorkflowContext. Moshi fills the fields from snake_case keys, then
 * toWorkflowContext copies them across and converts only the amount.
 */
package com.cynoro.gp.concierge.workflow.service.model.context

import com.cynoro.core.network.util.RemoteMonetaryValue
import com.cynoro.gp.concierge.workflow.model.context.CashReconciliationWorkflowContext
import com.cynoro.gp.concierge.workflow.model.context.WorkflowContext

import java.time.LocalDate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteCashReconciliationWorkflowContext(
  @Json(name = "transaction_amount") val transactionAmount: RemoteMonetaryValue,
  @Json(name = "transaction_date") val transactionDate: LocalDate,
  @Json(name = "bank_name") val bankAccountName: String,
  @Json(name = "bank_account_name") val bankAccountHolder: String,
  @Json(name = "masked_account_number") val maskedBankAccountNumber: String,
  val memo: String?
) : RemoteWorkflowContext {
  /**
   * The JSON key bank_name lands in bankAccountName and becomes bankName here, while
   * bank_account_name lands in bankAccountHolder, so keep both pairs straight when renaming; memo
   * may be null and passes through unchanged.
   */
  fun toWorkflowContext(): WorkflowContext {
    return CashReconciliationWorkflowContext(
      transactionAmount = transactionAmount.toCurrencyAmount(),
      transactionDate = transactionDate,
      bankName = bankAccountName,
      bankAccountHolder = bankAccountHolder,
      maskedBankAccountNumber = maskedBankAccountNumber,
      memo = memo
    )
  }
}
