package com.cynoro.gp.concierge.common.service.investor

import com.cynoro.gp.concierge.common.model.paging.PaginatedResult

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.rxjava3.core.Single

/**
 * Firm-scoped lookups for bank accounts, money-movement eligibility and funds. In getFunds,
 * pageSize follows a defaulted parameter, so a call that keeps the default permission level must
 * name it, e.g. getFunds(id, pageSize = 50).
 */
interface InvestorService {

    /**
     * Gets the bank accounts of a firm
     */
    @GET("/api/v1/firms/{firmId}/banking/accounts")
    fun getBankAccounts(
        @Path("firmId") firmId: String
    ): Single<List<RemoteBankAccount>>

    /**
     * Gets automated movement transactions eligibility for a specific bank account
     */
    @GET("/firm/{firmId}/bank_accounts/{bankAccountId}/automated_money_movement_eligibility/")
    fun getBankAccountAutomatedMoneyMovementEligibility(
        @Path("firmId") firmId: String,
        @Path("bankAccountId") bankAccountId: String
    ): Single<RemoteAutomatedMoneyMovementEligibility>

    /**
     * Gets a page of firms
     */
    @GET("/api/v1/firms")
    fun getFirms(
        @Query("pageSize") pageSize: Int
    ): Single<PaginatedResult<RemoteFirm>>

    /**
     * Gets a page of the funds belonging to a firm
     */
    @GET("/api/v1/firms/{firmId}/funds")
    fun getFunds(
        @Path("firmId") firmID: String,
        @Query("permission_level") permissionLevel: String = "view_fund_admin_data",
        @Query("pageSize") pageSize: Int
    ): Single<PaginatedResult<RemoteFund>>
}
