/*
 * Fetches a Plaid account balance from BankAccountService and maps it to the domain
 * BankAccountBalance. A response that reports an error code becomes BankAccountBalanceException
 * instead.
 */
package com.cynoro.gp.concierge.bank_account.data

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.bank_account.model.BankAccountBalance
import com.cynoro.gp.concierge.bank_account.service.BankAccountService
import com.cynoro.gp.concierge.bank_account.service.model.RemotePlaidAccountBalance
import com.cynoro.gp.concierge.common.model.investor.BankAccount
import com.cynoro.gp.concierge.common.model.investor.Firm
import io.reactivex.rxjava3.core.Single
import java.time.Instant

class BankAccountRepositoryImpl(
	private val bankAccountService: BankAccountService,
) : BankAccountRepository {

	/**
	 * Throwing inside map makes the Single emit an error rather than a value. So a response with
	 * any non-null errorCode never reaches the conversion below.
	 */
	override fun getBankAccountBalance(firmId: Firm.Id, bankAccountId: BankAccount.Id): Single<BankAccountBalance> =
		bankAccountService.getPlaidAccountBalanceUrl(firmId.value, bankAccountId.value)
			.map { remoteBalance ->
				if (remoteBalance.errorCode != null) throw BankAccountRepository.BankAccountBalanceException
				else remoteBalance.toBankAccountBalance()
			}

	/**
	 * The available amount is shifted two decimal places down, so 12345 becomes 123.45 USD. A
	 * missing amount or date stays null rather than failing.
	 */
	private fun RemotePlaidAccountBalance.toBankAccountBalance() =
		BankAccountBalance(
			bankAccountId = BankAccount.Id(id),
			balance = available?.let { CurrencyAmount.usd(it.scaleByPowerOfTen(-2)) },
			// the remote date may lack the UTC designator that Instant.parse requires
			asOfDate = asOfDate?.let { Instant.parse(if (!it.endsWith('Z')) it + "Z" else it) },
		)
}
