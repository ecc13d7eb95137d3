/*
 * Builds an InvestorRepository from a FirmDao, an InvestorService and SharedPreferences by passing
 * them to CommonDataModule.provideInvestorRepository. Each get asks all three providers for a
 * value, in the order DAO, service, preferences, and returns what the module builds as long as it
 * is not null.
 */
package com.cynoro.gp.concierge.common.data.di;

import android.content.SharedPreferences;

import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.common.database.firm.FirmDao;
import com.cynoro.gp.concierge.common.service.investor.InvestorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommonDataModule_ProvideInvestorRepositoryFactory implements Factory {
    private final CommonDataModule module;
    /**
     * The three providers are raw; each is cast in get to the type the module method takes, so a
     * mismatched binding surfaces as ClassCastException.
     */
    private final Provider firmDaoProvider;
    private final Provider investorServiceProvider;
    private final Provider sharedPreferencesProvider;

    public CommonDataModule_ProvideInvestorRepositoryFactory(CommonDataModule module, Provider firmDaoProvider, Provider investorServiceProvider, Provider sharedPreferencesProvider) {
        this.module = module;
        this.firmDaoProvider = firmDaoProvider;
        this.investorServiceProvider = investorServiceProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Arguments must come in the constructor's order; all three are typed Provider, so swapping
     * two still compiles.
     */
    public static CommonDataModule_ProvideInvestorRepositoryFactory create(CommonDataModule module, Provider firmDaoProvider, Provider investorServiceProvider, Provider sharedPreferencesProvider) {
        return new CommonDataModule_ProvideInvestorRepositoryFactory(module, firmDaoProvider, investorServiceProvider, sharedPreferencesProvider);
    }

    @Override
    public InvestorRepository get() {
        return CommonDataModule_ProvideInvestorRepositoryFactory.provideInvestorRepository(this.module, (FirmDao) this.firmDaoProvider.get(), (InvestorService) this.investorServiceProvider.get(), (SharedPreferences) this.sharedPreferencesProvider.get());
    }

    public static InvestorRepository provideInvestorRepository(CommonDataModule module, FirmDao firmDao, InvestorService investorService, SharedPreferences sharedPreferences) {
        var instance = module.provideInvestorRepository(firmDao, investorService, sharedPreferences);
        // Throws NullPointerException when the module returns null, so a null repository never
        // leaves this method.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
