/*
 * Builds GetBankAccountsForSelectedFirmUseCase objects for Dagger. create wraps a provider of
 * InvestorRepository. Each get() call takes a repository from that provider and passes it to
 * newInstance, which calls the use case constructor.
 */
package com.cynoro.gp.concierge.common.domain;

import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetBankAccountsForSelectedFirmUseCase_Factory implements Factory {
    private final Provider investorRepositoryProvider;

    public GetBankAccountsForSelectedFirmUseCase_Factory(Provider investorRepositoryProvider) {
        this.investorRepositoryProvider = investorRepositoryProvider;
    }

    public static GetBankAccountsForSelectedFirmUseCase_Factory create(Provider investorRepositoryProvider) {
        return new GetBankAccountsForSelectedFirmUseCase_Factory(investorRepositoryProvider);
    }

    public static GetBankAccountsForSelectedFirmUseCase newInstance(InvestorRepository investorRepository) {
        return new GetBankAccountsForSelectedFirmUseCase(investorRepository);
    }

    @Override // Provider
    public GetBankAccountsForSelectedFirmUseCase get() {
        // The provider's result is cast to InvestorRepository, so a provider that yields another
        // type fails here with ClassCastException.
        return newInstance((InvestorRepository) this.investorRepositoryProvider.get());
    }
}
