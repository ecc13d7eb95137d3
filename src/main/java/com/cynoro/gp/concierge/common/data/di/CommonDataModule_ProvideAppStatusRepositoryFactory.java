package com.cynoro.gp.concierge.common.data.di;

import com.cynoro.gp.concierge.common.data.app_status.AppStatusRepository;

import j8.c_2;

import zf.a_2;

/**
 * The module is the only dependency. Each get() calls it again, so whether the instance is shared
 * depends on the module.
 */
public final class CommonDataModule_ProvideAppStatusRepositoryFactory implements a_2 {
    private final CommonDataModule module;

    public CommonDataModule_ProvideAppStatusRepositoryFactory(CommonDataModule module) {
        this.module = module;
    }

    public static CommonDataModule_ProvideAppStatusRepositoryFactory create(CommonDataModule module) {
        return new CommonDataModule_ProvideAppStatusRepositoryFactory(module);
    }

    @Override
    public AppStatusRepository get() {
        return CommonDataModule_ProvideAppStatusRepositoryFactory.provideAppStatusRepository(this.module);
    }

    /**
     * The static form lets callers supply the module without building a factory.
     */
    public static AppStatusRepository provideAppStatusRepository(CommonDataModule module) {
        var instance = module.provideAppStatusRepository();
        c_2.l(instance);
        return instance;
    }
}
