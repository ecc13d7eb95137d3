/*
 * Dagger factory that supplies a BankAccountRepository. Each get call fetches a BankAccountService
 * from the stored provider and passes it to the static provideBankAccountRepository. That method
 * asks the module for the repository and rejects a null result. The factory holds no instance of
 * its own, so any reuse depends on the provider and the component.
 */
package com.cynoro.gp.concierge.bank_account.data.di;

import com.cynoro.gp.concierge.bank_account.data.BankAccountRepository;
import com.cynoro.gp.concierge.bank_account.service.BankAccountService;
import javax.inject.Provider;
import dagger.internal.Factory;



public final class BankAccountDataModule_ProvideBankAccountRepositoryFactory implements Factory {
    /**
     * Raw Provider, so get casts what it returns to BankAccountService. Any other type fails there
     * with a ClassCastException.
     */
    private final Provider bankAccountServiceProvider;
    private final BankAccountDataModule module;

    @Override
    public BankAccountRepository get() {
        return provideBankAccountRepository(this.module, (BankAccountService) this.bankAccountServiceProvider.get());
    }

    public BankAccountDataModule_ProvideBankAccountRepositoryFactory(BankAccountDataModule bankAccountDataModule, Provider provider) {
        this.module = bankAccountDataModule;
        this.bankAccountServiceProvider = provider;
    }

    public static BankAccountDataModule_ProvideBankAccountRepositoryFactory create(BankAccountDataModule bankAccountDataModule, Provider provider) {
        return new BankAccountDataModule_ProvideBankAccountRepositoryFactory(bankAccountDataModule, provider);
    }

    public static BankAccountRepository provideBankAccountRepository(BankAccountDataModule bankAccountDataModule, BankAccountService bankAccountService) {
        BankAccountRepository repository = bankAccountDataModule.provideBankAccountRepository(bankAccountService);
        // If the module method returns null, this throws a NullPointerException instead of passing
        // null on.
        dagger.internal.Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
