package com.cynoro.gp.concierge.bank_account.service

import com.cynoro.gp.concierge.bank_account.service.model.RemotePlaidAccountBalance
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single

interface BankAccountService {
    /**
     * Fetches the Plaid account balance for the given bank account id
     *
     * @param firmId id of the firm currently signed in
     * @param bankAccountId id of the bank account
     */
    @GET("/firm/{firmId}/plaid_account_balance/bank_account/{bankAccountId}")
    fun getPlaidAccountBalanceUrl(
        @Path("firmId") firmId: String,
        @Path("bankAccountId") bankAccountId: String,
    ): Single<RemotePlaidAccountBalance>
}
