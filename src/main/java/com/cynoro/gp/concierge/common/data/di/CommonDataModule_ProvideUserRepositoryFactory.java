/*
 * Builds a UserRepository from a UserDao and a UserService via
 * CommonDataModule.provideUserRepository, fetching both from their providers on each get. Whether
 * the result is shared or new is decided by the module; this factory caches nothing.
 */
package com.cynoro.gp.concierge.common.data.di;

import com.cynoro.core.service.user.UserService;
import com.cynoro.gp.concierge.common.data.user.UserRepository;
import com.cynoro.gp.concierge.common.database.user.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommonDataModule_ProvideUserRepositoryFactory implements Factory {
    private final CommonDataModule module;
    private final Provider userDaoProvider;
    /**
     * Raw provider; the UserService cast in get throws ClassCastException if the binding supplies
     * another type.
     */
    private final Provider userServiceProvider;

    public CommonDataModule_ProvideUserRepositoryFactory(CommonDataModule module, Provider userDaoProvider, Provider userServiceProvider) {
        this.module = module;
        this.userDaoProvider = userDaoProvider;
        this.userServiceProvider = userServiceProvider;
    }

    public static CommonDataModule_ProvideUserRepositoryFactory create(CommonDataModule module, Provider userDaoProvider, Provider userServiceProvider) {
        return new CommonDataModule_ProvideUserRepositoryFactory(module, userDaoProvider, userServiceProvider);
    }

    @Override
    public UserRepository get() {
        return CommonDataModule_ProvideUserRepositoryFactory.provideUserRepository(this.module, (UserDao) this.userDaoProvider.get(), (UserService) this.userServiceProvider.get());
    }

    public static UserRepository provideUserRepository(CommonDataModule module, UserDao userDao, UserService userService) {
        var instance = module.provideUserRepository(userDao, userService);
        // A null from the module is turned into a NullPointerException before return.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
