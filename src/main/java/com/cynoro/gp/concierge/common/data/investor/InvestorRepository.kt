package com.cynoro.gp.concierge.common.data.investor

import com.cynoro.gp.concierge.common.model.investor.BankAccount
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.common.model.investor.Fund
import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.core.Flowable as f_2
import io.reactivex.rxjava3.core.Single as u_2

/**
 * Server data reaches the database only through fetchFirms; getFirms and getSelectedFirm read what
 * the last fetch or clear left there.
 */
interface InvestorRepository {

    /**
     * Clear all firms.
     */
    fun clearFirms(): a_2

    /**
     * Fetch the bank accounts of [firmId] from the server.
     */
    fun fetchBankAccounts(firmId: Firm.Id): u_2<List<BankAccount>>

    /**
     * Fetch the firms from the server.
     */
    fun fetchFirms(): u_2<List<Firm>>

    /**
     * Fetch the funds of [firmId] from the server.
     */
    fun fetchFunds(firmId: Firm.Id): u_2<List<Fund>>

    /**
     * Get the firms from the database.
     */
    fun getFirms(): f_2<List<Firm>>

    /**
     * Get the selected firm.
     */
    fun getSelectedFirm(): f_2<Firm>

    /**
     * Emit whether [bankAccountId] is eligible for automated money movement in [firmId].
     */
    fun isBankAccountEligibleForAutomatedMoneyMovement(firmId: Firm.Id, bankAccountId: BankAccount.Id): u_2<Boolean>

    /**
     * Set the selected firm.
     */
    fun setSelectedFirm(firm: Firm): a_2
}
