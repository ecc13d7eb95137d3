/*
 * Dagger factory that supplies a CapitalActivityRepository from three dependencies: a
 * CacheManager, a CapitalActivityDao and a CapitalActivityService. The constructor and create take
 * the three providers by position only. get pulls one value from each provider, in that order,
 * casts each to its expected type and passes them with the module to the static
 * provideCapitalActivityRepository. That method builds the repository through the module and
 * rejects a null result. Nothing is cached here, so each get call goes back to all three
 * providers.
 */
package com.cynoro.gp.concierge.capital_activity.data.di;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.cynoro.core.network.interceptors.cache.CacheManager;
import com.cynoro.gp.concierge.capital_activity.data.CapitalActivityRepository;
import com.cynoro.gp.concierge.capital_activity.database.CapitalActivityDao;
import com.cynoro.gp.concierge.capital_activity.service.CapitalActivityService;



public final class CapitalActivityDataModule_ProvideCapitalActivityRepositoryFactory implements Factory {
    private final Provider cacheManagerProvider;
    private final Provider capitalActivityDaoProvider;
    private final Provider capitalActivityServiceProvider;
    private final CapitalActivityDataModule module;

    @Override
    public CapitalActivityRepository get() {
        // The three providers are called left to right: cache, then DAO, then service. A failure
        // in an earlier one stops the later ones from being called.
        return provideCapitalActivityRepository(this.module, (CacheManager) this.cacheManagerProvider.get(), (CapitalActivityDao) this.capitalActivityDaoProvider.get(), (CapitalActivityService) this.capitalActivityServiceProvider.get());
    }

    /**
     * The position of each argument decides its role: provider supplies the cache, provider2 the
     * DAO and provider3 the service. Passing them in another order compiles, but get then throws a
     * ClassCastException.
     */
    public CapitalActivityDataModule_ProvideCapitalActivityRepositoryFactory(CapitalActivityDataModule capitalActivityDataModule, Provider provider, Provider provider2, Provider provider3) {
        this.module = capitalActivityDataModule;
        this.cacheManagerProvider = provider;
        this.capitalActivityDaoProvider = provider2;
        this.capitalActivityServiceProvider = provider3;
    }

    public static CapitalActivityDataModule_ProvideCapitalActivityRepositoryFactory create(CapitalActivityDataModule capitalActivityDataModule, Provider provider, Provider provider2, Provider provider3) {
        return new CapitalActivityDataModule_ProvideCapitalActivityRepositoryFactory(capitalActivityDataModule, provider, provider2, provider3);
    }

    public static CapitalActivityRepository provideCapitalActivityRepository(CapitalActivityDataModule capitalActivityDataModule, CacheManager cacheManager, CapitalActivityDao capitalActivityDao, CapitalActivityService capitalActivityService) {
        CapitalActivityRepository repository = capitalActivityDataModule.provideCapitalActivityRepository(cacheManager, capitalActivityDao, capitalActivityService);
        // A null repository from the module makes this throw a NullPointerException.
        dagger.internal.Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
