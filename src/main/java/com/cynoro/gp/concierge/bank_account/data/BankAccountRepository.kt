/*
 * Contract for fetching one bank account's balance, identified by firm and account, as a single
 * asynchronous result.
 */
package com.cynoro.gp.concierge.bank_account.data

import com.cynoro.gp.concierge.bank_account.model.BankAccountBalance
import com.cynoro.gp.concierge.common.model.investor.BankAccount
import com.cynoro.gp.concierge.common.model.investor.Firm
import io.reactivex.rxjava3.core.Single

interface BankAccountRepository {
	/**
	 * Singleton error delivered through the Single in place of a balance.
	 */
	object BankAccountBalanceException : Exception()

	fun getBankAccountBalance(
		firmId: Firm.Id,
		bankAccountId: BankAccount.Id,
	): Single<BankAccountBalance>
}
