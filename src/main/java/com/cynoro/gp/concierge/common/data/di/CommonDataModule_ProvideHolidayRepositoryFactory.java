/*
 * Builds a HolidayRepository by handing a FirebaseRemoteConfig from its provider to
 * CommonDataModule.provideHolidayRepository, and refuses a null result. The factory keeps only the
 * module and the provider and does no caching itself.
 */
package com.cynoro.gp.concierge.common.data.di;

import com.cynoro.gp.concierge.common.data.holiday.HolidayRepository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommonDataModule_ProvideHolidayRepositoryFactory implements Factory {
    private final CommonDataModule module;
    /**
     * Raw Provider; if it yields something other than a FirebaseRemoteConfig, the cast in get
     * throws ClassCastException.
     */
    private final Provider remoteConfigProvider;

    public CommonDataModule_ProvideHolidayRepositoryFactory(CommonDataModule module, Provider remoteConfigProvider) {
        this.module = module;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static CommonDataModule_ProvideHolidayRepositoryFactory create(CommonDataModule module, Provider remoteConfigProvider) {
        return new CommonDataModule_ProvideHolidayRepositoryFactory(module, remoteConfigProvider);
    }

    @Override
    public HolidayRepository get() {
        // FirebaseRemoteConfig is read from its provider on every get(), not when the factory is built.
        return CommonDataModule_ProvideHolidayRepositoryFactory.provideHolidayRepository(this.module, (FirebaseRemoteConfig) this.remoteConfigProvider.get());
    }

    public static HolidayRepository provideHolidayRepository(CommonDataModule module, FirebaseRemoteConfig remoteConfig) {
        var instance = module.provideHolidayRepository(remoteConfig);
        // A null repository from the module becomes a NullPointerException here instead of
        // reaching the consumer.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
