/*
 * Dagger factory that gets an AppStatusRepository from CommonDataModule on each get, with no cache
 * of its own, and rejects a null result.
 */
package com.cynoro.gp.concierge.common.data.di;

import com.cynoro.gp.concierge.common.data.app_status.AppStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDataModule_ProvideAppStatusRepositoryFactory implements Factory {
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
     * Static so the module method can be called without a factory instance; get only passes the
     * held module in.
     */
    public static AppStatusRepository provideAppStatusRepository(CommonDataModule module) {
        var instance = module.provideAppStatusRepository();
        // Throws NullPointerException if the module method returns null, so consumers never
        // receive a null repository.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
