package com.cynoro.gp.concierge.bank_account.service

import com.cynoro.gp.concierge.bank_account.service.model.RemotePlaidAccountBalance
import pk.f_2
import pk.Path
import ye.u_2

interface BankAccountService {
    /**
     * Fetches the Plaid account balance for the given bank account id
     *
     * @param firmId id of the firm currently signed in
     * @param bankAccountId id of the bank account
     */
    @f_2("/firm/{firmId}/plaid_account_balance/bank_account/{bankAccountId}")
    fun getPlaidAccountBalanceUrl(
        @Path("firmId") firmId: String,
        @Path("bankAccountId") bankAccountId: String,
    ): u_2<RemotePlaidAccountBalance>
}
