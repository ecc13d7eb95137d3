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

/**
 * Plain factory with no caching: each provide call builds a new instance.
 */
public class CommonDataModule {

    public fun provideInvestorRepository(
        firmDao: FirmDao,
        investorService: InvestorService,
        sharedPreferences: SharedPreferences,
    ): InvestorRepository {
        // Named arguments, so their order here need not follow the constructor's.
        return InvestorRepositoryImpl(
            investorService = investorService,
            firmDao = firmDao,
            sharedPreferences = sharedPreferences,
        )
    }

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
     * Each call creates a repository with its own Loading status, so status is shared only if
     * callers keep one instance.
     */
    public fun provideAppStatusRepository(): AppStatusRepository {
        return AppStatusRepositoryImpl()
    }

    public fun provideHolidayRepository(remoteConfig: FirebaseRemoteConfig): HolidayRepository {
        return HolidayRepositoryImpl(remoteConfig)
    }
}
