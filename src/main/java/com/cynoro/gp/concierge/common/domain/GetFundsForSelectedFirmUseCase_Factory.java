/*
 * Builds GetFundsForSelectedFirmUseCase objects for Dagger. The InvestorRepository provider given
 * to create is read on every get() call, and the result goes through newInstance to the use case
 * constructor.
 */
package com.cynoro.gp.concierge.common.domain;

import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetFundsForSelectedFirmUseCase_Factory implements Factory {
    private final Provider investorRepositoryProvider;

    public GetFundsForSelectedFirmUseCase_Factory(Provider investorRepositoryProvider) {
        this.investorRepositoryProvider = investorRepositoryProvider;
    }

    public static GetFundsForSelectedFirmUseCase_Factory create(Provider investorRepositoryProvider) {
        return new GetFundsForSelectedFirmUseCase_Factory(investorRepositoryProvider);
    }

    public static GetFundsForSelectedFirmUseCase newInstance(InvestorRepository investorRepository) {
        return new GetFundsForSelectedFirmUseCase(investorRepository);
    }

    @Override // Provider
    public GetFundsForSelectedFirmUseCase get() {
        // A new use case is built on each call, and the repository is whatever the provider
        // returns at that moment.
        return newInstance((InvestorRepository) this.investorRepositoryProvider.get());
    }
}
