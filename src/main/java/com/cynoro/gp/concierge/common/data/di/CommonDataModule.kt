/*
 * Hilt module in the singleton component that builds the common data repositories from injected
 * DAOs, services, preferences and remote config. The investor and app-status repositories are
 * singletons, so one instance serves the whole app. The user and holiday providers are unscoped,
 * so each injection gets a fresh object.
 */
package com.cynoro.gp.concierge.common.data.di

import android.content.SharedPreferences
import com.cynoro.core.service.user.UserService
import com.cynoro.gp.concierge.common.data.app_status.AppStatusRepository
import com.cynoro.gp.concierge.common.data.app_status.AppStatusRepositoryImpl
import com.cynoro.gp.concierge.common.data.holiday.HolidayRepository
import com.cynoro.gp.concierge.common.data.holiday.HolidayRepositoryImpl
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.common.data.investor.InvestorRepositoryImpl
import com.cynoro.gp.concierge.common.data.user.UserRepository
import com.cynoro.gp.concierge.common.data.user.UserRepositoryImpl
import com.cynoro.gp.concierge.common.database.firm.FirmDao
import com.cynoro.gp.concierge.common.database.user.UserDao
import com.cynoro.gp.concierge.common.service.investor.InvestorService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
public class CommonDataModule {

    /**
     * Singleton, so every consumer shares one InvestorRepositoryImpl built from the DAO, the
     * service and shared preferences.
     */
    @Provides
    @Singleton
    public fun provideInvestorRepository(
        firmDao: FirmDao,
        investorService: InvestorService,
        sharedPreferences: SharedPreferences,
    ): InvestorRepository {
        return InvestorRepositoryImpl(
            investorService = investorService,
            firmDao = firmDao,
            sharedPreferences = sharedPreferences,
        )
    }

    /**
     * Unscoped: every injection point gets its own UserRepositoryImpl wrapping the injected
     * service and DAO.
     */
    @Provides
    public fun provideUserRepository(
        userDao: UserDao,
        userService: UserService,
    ): UserRepository {
        return UserRepositoryImpl(
            userService = userService,
            userDao = userDao,
        )
    }

    /**
     * One repository (singleton), so every caller shares its session status.
     */
    @Singleton
    @Provides
    public fun provideAppStatusRepository(): AppStatusRepository {
        return AppStatusRepositoryImpl()
    }

    /**
     * Unscoped, so each new HolidayRepositoryImpl parses the remote config holiday JSON again on
     * its own first use.
     */
    @Provides
    public fun provideHolidayRepository(remoteConfig: FirebaseRemoteConfig): HolidayRepository {
        return HolidayRepositoryImpl(remoteConfig)
    }
}
