/*
 * Defines the data contract for a firm's reimbursement beneficiaries and expense documents. Each
 * call is scoped by Firm.Id and returns a Single that yields one result or an error.
 */
package com.cynoro.gp.concierge.reimbursement.data

import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.reimbursement.model.Beneficiary
import com.cynoro.gp.concierge.reimbursement.model.ExpenseDocument
import io.reactivex.rxjava3.core.Single

interface ReimbursementRepository {

    /**
     * wireInstructions may be null, while documentIds is always passed as a list, which may be
     * empty.
     */
    fun createPendingBeneficiary(
        firmId: Firm.Id,
        name: String,
        wireInstructions: String?,
        documentIds: List<String>,
    ): Single<Beneficiary>

    fun fetchPendingBeneficiaries(firmId: Firm.Id): Single<List<Beneficiary>>

    fun fetchBeneficiaries(firmId: Firm.Id): Single<List<Beneficiary>>

    fun fetchExpenseDocuments(firmId: Firm.Id, expenseId: String): Single<List<ExpenseDocument>>
}
