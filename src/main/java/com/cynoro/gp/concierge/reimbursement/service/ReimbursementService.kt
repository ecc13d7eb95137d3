package com.cynoro.gp.concierge.reimbursement.service

import com.cynoro.gp.concierge.common.model.paging.PaginatedResult
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2
import io.reactivex.rxjava3.core.Single

interface ReimbursementService {
    /**
     * pageSize defaults to 100, and only this one call is made, so later pages are not fetched
     * here.
     */
    @f_2("/api/v1/firms/{firmId}/beneficiaries")
    fun fetchBeneficiaries(
        @s_2("firmId") firmId: String,
        @t_2("pageSize") pageSize: Int = 100,
    ): Single<PaginatedResult<RemoteBeneficiary>>

    /**
     * Unlike fetchBeneficiaries, this returns a plain list with no paging wrapper.
     */
    @f_2("/api/v1/firms/{firmId}/pending-beneficiaries")
    fun fetchPendingBeneficiaries(@s_2("firmId") firmId: String): Single<List<RemoteBeneficiary>>

    @f_2("/api/v1/firms/{firmId}/expenses/{expenseId}")
    fun fetchExpenseDetails(
        @s_2("firmId") firmId: String,
        @s_2("expenseId") expenseId: String,
    ): Single<RemoteExpenseDetail>

    /**
     * Shares its path with fetchPendingBeneficiaries but carries a different annotation and a
     * request body.
     */
    @o_2("/api/v1/firms/{firmId}/pending-beneficiaries")
    fun createPendingBeneficiary(
        @s_2("firmId") firmId: String,
        @a_2 request: CreatePendingBeneficiaryRequest,
    ): Single<CreatePendingBeneficiaryResponse>
}
