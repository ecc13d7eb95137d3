/*
 * Adapts CashReconciliationService to the repository contract by passing raw id values out and
 * turning service responses into domain models through toModel. Submission first maps the
 * TransactionContext subtype to a matching request with a private extension, and calls the service
 * only when that mapping yields a request. Each method returns the service's Rx stream with its
 * conversions chained on, and nothing is kept between calls.
 */
package com.cynoro.gp.concierge.cash_reconciliation.data

import com.cynoro.core.rx.completeError
import com.cynoro.gp.concierge.cash_reconciliation.model.ExpenseType
import com.cynoro.gp.concierge.cash_reconciliation.model.Issuer
import com.cynoro.gp.concierge.cash_reconciliation.model.TransactionContext
import com.cynoro.gp.concierge.cash_reconciliation.model.TransactionType
import com.cynoro.gp.concierge.cash_reconciliation.service.CashReconciliationService
import com.cynoro.gp.concierge.cash_reconciliation.service.model.submit_cash_reconciliation.SubmitCashReconciliationRequest
import com.cynoro.gp.concierge.cash_reconciliation.service.model.submit_cash_reconciliation.SubmitCashReconciliationRequestContext
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class CashReconciliationRepositoryImpl(
  private val cashReconciliationService: CashReconciliationService,
) : CashReconciliationRepository {
  /**
   * Each element is converted once the service Single succeeds, and an empty list stays empty.
   */
  override fun getExpenseTypes(firmId: Firm.Id, fundId: String): Single<List<ExpenseType>> {
    return cashReconciliationService
      .getExpenseTypes(
        firmId = firmId.value,
        fundId = fundId,
      )
      .map { expenseTypes -> expenseTypes.map { it.toModel() } }
  }

  override fun getIssuersList(
    firmId: Firm.Id,
    fundId: String,
    nameQuery: String?,
  ): Single<List<Issuer>> {
    return cashReconciliationService
      .getIssuersList(
        firmId = firmId.value,
        fundId = fundId,
        nameQuery = nameQuery,
      )
      .map { it.results }
      .map { issuers -> issuers.map { it.toModel() } }
  }

  override fun submitCashReconciliation(
    firmId: Firm.Id,
    workflowId: Workflow.Id,
    context: TransactionContext,
  ): Completable {
    // A null request means the context has no supported mapping, so an IllegalArgumentException
    // naming the transaction type is passed to completeError and the service is never called.
    val request = context.toSubmitReconciliationRequest()
      ?: return completeError(IllegalArgumentException("Unsupported transaction type: ${context.transactionType}"))

    return cashReconciliationService.submitCashReconciliation(
      firmId = firmId.value,
      workflowId = workflowId.value,
      request = request,
    )
  }

  /**
   * Returns a nullable request: Expense, Investment and Other always map, while CapitalActivity
   * maps only for CapitalCall or Distribution.
   */
  private fun TransactionContext.toSubmitReconciliationRequest() = when (this) {
    is TransactionContext.Expense -> {
      val reconciliationContext = SubmitCashReconciliationRequestContext.Expense(
        expenseTypeId = expenseType.id,
        otherExpenseType = otherExpenseType,
        vendor = vendor,
        attachmentTokens = attachment?.run { listOf(token) },
        notes = notes,
      )

      SubmitCashReconciliationRequest.Expense(context = reconciliationContext)
    }

    is TransactionContext.Investment -> {
      val reconciliationContext = SubmitCashReconciliationRequestContext.Investment(
        issuerId = issuerId.value,
        attachmentTokens = attachment?.run { listOf(token) },
        notes = notes,
      )

      SubmitCashReconciliationRequest.Investment(context = reconciliationContext)
    }

    is TransactionContext.CapitalActivity -> {
      val reconciliationContext = SubmitCashReconciliationRequestContext.CapitalActivity(
        capitalActivityId = capitalActivityId,
        partnerId = partnerId,
        notes = notes,
      )

      // One capital-activity context is wrapped according to the transaction type. For example, a
      // CapitalActivity with transactionType Distribution yields a Distribution request, while any
      // other type gives null and the submit fails.
      when (transactionType) {
        TransactionType.CapitalCall -> SubmitCashReconciliationRequest.CapitalCall(
          context = reconciliationContext,
        )
        TransactionType.Distribution -> SubmitCashReconciliationRequest.Distribution(
          context = reconciliationContext,
        )
        else -> null
      }
    }

    is TransactionContext.Other -> {
      val reconciliationContext = SubmitCashReconciliationRequestContext.Other(
        notes = notes,
        attachmentTokens = attachment?.run { listOf(token) },
      )

      SubmitCashReconciliationRequest.Other(context = reconciliationContext)
    }
  }
}
