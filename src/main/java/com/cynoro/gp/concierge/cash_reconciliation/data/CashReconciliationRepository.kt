/*
 * Declares the cash reconciliation data contract: fetching a fund's expense types and issuers as
 * one-shot lists, and submitting a workflow's transaction context as a Completable with no result
 * value.
 */
package com.cynoro.gp.concierge.cash_reconciliation.data

import com.cynoro.gp.concierge.cash_reconciliation.model.ExpenseType
import com.cynoro.gp.concierge.cash_reconciliation.model.Issuer
import com.cynoro.gp.concierge.cash_reconciliation.model.TransactionContext
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface CashReconciliationRepository {
  fun getExpenseTypes(firmId: Firm.Id, fundId: String): Single<List<ExpenseType>>

  /**
   * nameQuery defaults to null, and any implementation's override inherits that default.
   */
  fun getIssuersList(
    firmId: Firm.Id,
    fundId: String,
    nameQuery: String? = null,
  ): Single<List<Issuer>>

  fun submitCashReconciliation(
    firmId: Firm.Id,
    workflowId: Workflow.Id,
    context: TransactionContext,
  ): Completable
}
