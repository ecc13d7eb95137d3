package com.cynoro.gp.concierge.common.data.di;

import com.cynoro.gp.concierge.common.data.holiday.HolidayRepository;

import j8.c_2;

import lb.RemoteConfig;

import zf.a_2;

public final class CommonDataModule_ProvideHolidayRepositoryFactory implements a_2 {
    private final CommonDataModule module;
    private final a_2 remoteConfigProvider;

    public CommonDataModule_ProvideHolidayRepositoryFactory(CommonDataModule module, a_2 remoteConfigProvider) {
        this.module = module;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static CommonDataModule_ProvideHolidayRepositoryFactory create(CommonDataModule module, a_2 remoteConfigProvider) {
        return new CommonDataModule_ProvideHolidayRepositoryFactory(module, remoteConfigProvider);
    }

    @Override
    public HolidayRepository get() {
        // RemoteConfig is read from its provider on every get(), not when the factory is built.
        return CommonDataModule_ProvideHolidayRepositoryFactory.provideHolidayRepository(this.module, (RemoteConfig) this.remoteConfigProvider.get());
    }

    /**
     * The static form takes the resolved config directly, so no provider is needed.
     */
    public static HolidayRepository provideHolidayRepository(CommonDataModule module, RemoteConfig remoteConfig) {
        var instance = module.provideHolidayRepository(remoteConfig);
        c_2.l(instance);
        return instance;
    }
}
