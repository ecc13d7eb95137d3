/*
 * Implements the reimbursement repository over ReimbursementService. Each method unwraps Firm.Id
 * to its raw value, calls the service, and maps remote models into domain types. A beneficiary's
 * isPending flag is set by which endpoint supplied it, not by the remote data.
 */
package com.cynoro.gp.concierge.reimbursement.data

import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.reimbursement.model.Beneficiary
import com.cynoro.gp.concierge.reimbursement.model.ExpenseDocument
import com.cynoro.gp.concierge.reimbursement.service.CreatePendingBeneficiaryRequest
import com.cynoro.gp.concierge.reimbursement.service.ReimbursementService
import com.cynoro.gp.concierge.reimbursement.service.RemoteBeneficiary
import io.reactivex.rxjava3.core.Single

class ReimbursementRepositoryImpl(private val reimbursementService: ReimbursementService) :
    ReimbursementRepository {

    override fun fetchBeneficiaries(firmId: Firm.Id): Single<List<Beneficiary>> {
        // Only the results of the returned page are mapped, and no further pages are requested
        // here.
        return reimbursementService.fetchBeneficiaries(firmId = firmId.value).map { paginatedBeneficiaries ->
            paginatedBeneficiaries.results.map { beneficiary -> beneficiary.toBeneficiary(isPending = false) }
        }
    }

    override fun fetchPendingBeneficiaries(firmId: Firm.Id): Single<List<Beneficiary>> {
        // The pending endpoint returns a plain list rather than a paginated wrapper, so it is
        // mapped directly.
        return reimbursementService.fetchPendingBeneficiaries(firmId = firmId.value).map { remoteBeneficiaries ->
            remoteBeneficiaries.map { remoteBeneficiary ->
                remoteBeneficiary.toBeneficiary(isPending = true)
            }
        }
    }

    override fun fetchExpenseDocuments(
        firmId: Firm.Id,
        expenseId: String,
    ): Single<List<ExpenseDocument>> {
        // Of the expense detail, only its document list is kept and the rest is dropped.
        return reimbursementService.fetchExpenseDetails(firmId.value, expenseId).map { remoteExpenseDetail ->
            remoteExpenseDetail.expenseDocuments
        }
    }

    override fun createPendingBeneficiary(
        firmId: Firm.Id,
        name: String,
        wireInstructions: String?,
        documentIds: List<String>,
    ): Single<Beneficiary> {
        val createPendingBeneficiaryRequest = CreatePendingBeneficiaryRequest(
            name = name,
            wireInstructions = wireInstructions,
            documentIds = documentIds,
        )

        // Only the id is read from the response; the name comes from the caller, and isPending is
        // fixed to true. Creating "Acme" yields Beneficiary(Id(response.id), "Acme", true).
        return reimbursementService.createPendingBeneficiary(firmId.value, createPendingBeneficiaryRequest).map { response ->
            Beneficiary(
                id = Beneficiary.Id(response.id),
                name = name,
                isPending = true,
            )
        }
    }

    /**
     * The arguments are positional, so their order must stay id, name, isPending to match the
     * Beneficiary constructor.
     */
    private fun RemoteBeneficiary.toBeneficiary(isPending: Boolean) = Beneficiary(
        Beneficiary.Id(id),
        name,
        isPending,
    )
}
