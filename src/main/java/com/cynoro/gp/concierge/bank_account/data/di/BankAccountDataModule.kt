/*
 * Dagger module that supplies BankAccountRepository as BankAccountRepositoryImpl, built on the
 * injected BankAccountService.
 */
package com.cynoro.gp.concierge.bank_account.data.di

import com.cynoro.gp.concierge.bank_account.data.BankAccountRepository
import com.cynoro.gp.concierge.bank_account.data.BankAccountRepositoryImpl
import com.cynoro.gp.concierge.bank_account.service.BankAccountService
import dagger.Module
import dagger.Provides

@Module
class BankAccountDataModule {
	/**
	 * There is no scope annotation, so each injection request gets a new repository instance.
	 */
	@Provides
	fun provideBankAccountRepository(
		bankAccountService: BankAccountService,
	): BankAccountRepository = BankAccountRepositoryImpl(bankAccountService)
}
