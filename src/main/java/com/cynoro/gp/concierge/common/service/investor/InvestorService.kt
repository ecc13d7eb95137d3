package com.cynoro.gp.concierge.common.service.investor

import com.cynoro.gp.concierge.common.model.paging.PaginatedResult

import retrofit2.http.GET as f_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2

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
    @f_2("/api/v1/firms/{firmId}/banking/accounts")
    fun getBankAccounts(
        @s_2("firmId") firmId: String
    ): Single<List<RemoteBankAccount>>

    /**
     * Gets automated movement transactions eligibility for a specific bank account
     */
    @f_2("/firm/{firmId}/bank_accounts/{bankAccountId}/automated_money_movement_eligibility/")
    fun getBankAccountAutomatedMoneyMovementEligibility(
        @s_2("firmId") firmId: String,
        @s_2("bankAccountId") bankAccountId: String
    ): Single<RemoteAutomatedMoneyMovementEligibility>

    /**
     * Gets a page of firms
     */
    @f_2("/api/v1/firms")
    fun getFirms(
        @t_2("pageSize") pageSize: Int
    ): Single<PaginatedResult<RemoteFirm>>

    /**
     * Gets a page of the funds belonging to a firm
     */
    @f_2("/api/v1/firms/{firmId}/funds")
    fun getFunds(
        @s_2("firmId") firmID: String,
        @t_2("permission_level") permissionLevel: String = "view_fund_admin_data",
        @t_2("pageSize") pageSize: Int
    ): Single<PaginatedResult<RemoteFund>>
}
