/*
 * Declares the HTTP endpoints the cash-reconciliation flow calls: two reads scoped by firm and
 * fund, and one write scoped by firm and workflow. Retrofit builds the implementation, and a
 * request is made when the returned Single or Completable is subscribed.
 */
package com.cynoro.gp.concierge.cash_reconciliation.service

import com.cynoro.gp.concierge.cash_reconciliation.service.model.expense_type.RemoteExpenseType
import com.cynoro.gp.concierge.cash_reconciliation.service.model.issuer.RemoteIssuer
import com.cynoro.gp.concierge.cash_reconciliation.service.model.submit_cash_reconciliation.SubmitCashReconciliationRequest
import com.cynoro.gp.concierge.common.model.paging.PaginatedResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for classifying a bank transaction of a cash-reconciliation workflow.
 */
interface CashReconciliationService {

    /**
     * Returns the whole list in one plain response, unlike the paginated issuer search below.
     */
    @GET("/api/v1/firms/{firmId}/funds/{fundId}/expense-types")
    fun getExpenseTypes(
        @Path("firmId") firmId: String,
        @Path("fundId") fundId: String,
    ): Single<List<RemoteExpenseType>>

    /**
     * A null nameQuery leaves the parameter out, so every issuer of the fund is listed.
     */
    @GET("/api/v1/firms/{firmId}/funds/{fundId}/issuers")
    fun getIssuersList(
        @Path("firmId") firmId: String,
        @Path("fundId") fundId: String,
        @Query("name") nameQuery: String? = null,
    ): Single<PaginatedResult<RemoteIssuer>>

    /**
     * The workflow id goes in the path as an Int while the firm id is a String, and success is
     * signalled only by completion, since a Completable has no value.
     */
    @POST("/api/v1/firms/{firmId}/workflows/{workflowId}/cash-reconciliation")
    fun submitCashReconciliation(
        @Path("firmId") firmId: String,
        @Path("workflowId") workflowId: Int,
        @Body request: SubmitCashReconciliationRequest,
    ): Completable
}
