package com.cynoro.gp.concierge.common.domain;

import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;

import zf.a_2;

/**
 * Each get() builds a new GetFundsForSelectedFirmUseCase. The repository is fetched from the
 * provider on every call, never kept.
 */
public final class GetFundsForSelectedFirmUseCase_Factory implements a_2 {
    private final a_2 investorRepositoryProvider;

    public GetFundsForSelectedFirmUseCase_Factory(a_2 investorRepositoryProvider) {
        this.investorRepositoryProvider = investorRepositoryProvider;
    }

    public static GetFundsForSelectedFirmUseCase_Factory create(a_2 investorRepositoryProvider) {
        return new GetFundsForSelectedFirmUseCase_Factory(investorRepositoryProvider);
    }

    public static GetFundsForSelectedFirmUseCase newInstance(InvestorRepository investorRepository) {
        return new GetFundsForSelectedFirmUseCase(investorRepository);
    }

    @Override // zf.a_2
    public GetFundsForSelectedFirmUseCase get() {
        // The cast expects the provider to yield an InvestorRepository. Any other type fails here
        // with ClassCastException, not at construction.
        return newInstance((InvestorRepository) this.investorRepositoryProvider.get());
    }
}
