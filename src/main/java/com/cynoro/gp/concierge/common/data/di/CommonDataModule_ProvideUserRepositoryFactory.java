package com.cynoro.gp.concierge.common.data.di;

import com.cynoro.core.service.user.UserService;
import com.cynoro.gp.concierge.common.data.user.UserRepository;
import com.cynoro.gp.concierge.common.database.user.UserDao;

import j8.c_2;

import zf.a_2;

public final class CommonDataModule_ProvideUserRepositoryFactory implements a_2 {
    private final CommonDataModule module;
    private final a_2 userDaoProvider;
    private final a_2 userServiceProvider;

    /**
     * The DAO and service providers share one type, so swapped arguments compile and fail at the
     * casts.
     */
    public CommonDataModule_ProvideUserRepositoryFactory(CommonDataModule module, a_2 userDaoProvider, a_2 userServiceProvider) {
        this.module = module;
        this.userDaoProvider = userDaoProvider;
        this.userServiceProvider = userServiceProvider;
    }

    public static CommonDataModule_ProvideUserRepositoryFactory create(CommonDataModule module, a_2 userDaoProvider, a_2 userServiceProvider) {
        return new CommonDataModule_ProvideUserRepositoryFactory(module, userDaoProvider, userServiceProvider);
    }

    @Override
    public UserRepository get() {
        // The DAO comes before the service, matching the module method's parameter order.
        return CommonDataModule_ProvideUserRepositoryFactory.provideUserRepository(this.module, (UserDao) this.userDaoProvider.get(), (UserService) this.userServiceProvider.get());
    }

    public static UserRepository provideUserRepository(CommonDataModule module, UserDao userDao, UserService userService) {
        var instance = module.provideUserRepository(userDao, userService);
        c_2.l(instance);
        return instance;
    }
}
