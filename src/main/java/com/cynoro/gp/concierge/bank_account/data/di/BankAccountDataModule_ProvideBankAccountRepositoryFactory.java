package com.cynoro.gp.concierge.bank_account.data.di;

import com.cynoro.gp.concierge.bank_account.data.BankAccountRepository;
import com.cynoro.gp.concierge.bank_account.service.BankAccountService;

import j8.c_2;

import zf.a_2;

public final class BankAccountDataModule_ProvideBankAccountRepositoryFactory implements a_2 {
    private final a_2 bankAccountServiceProvider;
    private final BankAccountDataModule module;

    /**
     * Nothing is kept between calls. Each get() asks the provider again and has the module build a
     * new repository.
     */
    @Override
    public BankAccountRepository get() {
        // The provider is untyped, so a provider yielding the wrong type fails here with
        // ClassCastException rather than at construction.
        return provideBankAccountRepository(this.module, (BankAccountService) this.bankAccountServiceProvider.get());
    }

    public BankAccountDataModule_ProvideBankAccountRepositoryFactory(BankAccountDataModule bankAccountDataModule, a_2 provider) {
        this.module = bankAccountDataModule;
        this.bankAccountServiceProvider = provider;
    }

    public static BankAccountDataModule_ProvideBankAccountRepositoryFactory create(BankAccountDataModule bankAccountDataModule, a_2 provider) {
        return new BankAccountDataModule_ProvideBankAccountRepositoryFactory(bankAccountDataModule, provider);
    }

    public static BankAccountRepository provideBankAccountRepository(BankAccountDataModule bankAccountDataModule, BankAccountService bankAccountService) {
        BankAccountRepository repository = bankAccountDataModule.provideBankAccountRepository(bankAccountService);
        c_2.l(repository);
        return repository;
    }
}
