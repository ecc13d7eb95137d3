/*
 * Declares the Retrofit endpoints for firm beneficiaries, pending beneficiaries and expense
 * details, each returning an RxJava Single that emits one result or an error.
 */
package com.cynoro.gp.concierge.reimbursement.service

import com.cynoro.gp.concierge.common.model.paging.PaginatedResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface ReimbursementService {
    /**
     * pageSize defaults to 100 when the caller omits it; each call requests a single page.
     */
    @GET("/api/v1/firms/{firmId}/beneficiaries")
    fun fetchBeneficiaries(
        @Path("firmId") firmId: String,
        @Query("pageSize") pageSize: Int = 100,
    ): Single<PaginatedResult<RemoteBeneficiary>>

    @GET("/api/v1/firms/{firmId}/pending-beneficiaries")
    fun fetchPendingBeneficiaries(@Path("firmId") firmId: String): Single<List<RemoteBeneficiary>>

    @GET("/api/v1/firms/{firmId}/expenses/{expenseId}")
    fun fetchExpenseDetails(
        @Path("firmId") firmId: String,
        @Path("expenseId") expenseId: String,
    ): Single<RemoteExpenseDetail>

    /**
     * Posts the request body to the same path that fetchPendingBeneficiaries reads.
     */
    @POST("/api/v1/firms/{firmId}/pending-beneficiaries")
    fun createPendingBeneficiary(
        @Path("firmId") firmId: String,
        @Body request: CreatePendingBeneficiaryRequest,
    ): Single<CreatePendingBeneficiaryResponse>
}
