package com.cynoro.gp.concierge.common.data.investor

import com.cynoro.gp.concierge.common.model.investor.BankAccount
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.common.model.investor.Fund
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * Server data reaches the database only through fetchFirms; getFirms and getSelectedFirm read what
 * the last fetch or clear left there.
 */
interface InvestorRepository {

    /**
     * Clear all firms.
     */
    fun clearFirms(): Completable

    /**
     * Fetch the bank accounts of [firmId] from the server.
     */
    fun fetchBankAccounts(firmId: Firm.Id): Single<List<BankAccount>>

    /**
     * Fetch the firms from the server.
     */
    fun fetchFirms(): Single<List<Firm>>

    /**
     * Fetch the funds of [firmId] from the server.
     */
    fun fetchFunds(firmId: Firm.Id): Single<List<Fund>>

    /**
     * Get the firms from the database.
     */
    fun getFirms(): Flowable<List<Firm>>

    /**
     * Get the selected firm.
     */
    fun getSelectedFirm(): Flowable<Firm>

    /**
     * Emit whether [bankAccountId] is eligible for automated money movement in [firmId].
     */
    fun isBankAccountEligibleForAutomatedMoneyMovement(firmId: Firm.Id, bankAccountId: BankAccount.Id): Single<Boolean>

    /**
     * Set the selected firm.
     */
    fun setSelectedFirm(firm: Firm): Completable
}
