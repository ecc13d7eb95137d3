/*
 * Holds one cash transaction to reconcile: its amount and date, the bank and account holder, a
 * masked account number and an optional memo, all tied to the CashReconciliation template.
 */
package com.cynoro.gp.concierge.workflow.model.context

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate

import java.time.LocalDate

import com.squareup.moshi.JsonClass

/**
 * Context for WorkflowTemplate.CashReconciliation
 */
@JsonClass(generateAdapter = true)
data class CashReconciliationWorkflowContext(
  val transactionAmount: CurrencyAmount,
  val transactionDate: LocalDate,
  val bankName: String,
  val bankAccountHolder: String,
  val maskedBankAccountNumber: String,
  val memo: String?
) : WorkflowContext {
  /**
   * Fixed for every instance and not a constructor field, so the adapter below neither reads nor
   * writes it.
   */
  override val workflowTemplate: WorkflowTemplate.CashReconciliation =
    WorkflowTemplate.CashReconciliation
}
