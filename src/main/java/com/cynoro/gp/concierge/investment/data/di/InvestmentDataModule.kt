/*
 * Hilt module that binds InvestmentRepository to InvestmentRepositoryImpl in the app-wide
 * singleton component. Every injection therefore gets the same instance.
 */
package com.cynoro.gp.concierge.investment.data.di

import android.content.SharedPreferences
import com.cynoro.gp.concierge.investment.data.InvestmentRepository
import com.cynoro.gp.concierge.investment.data.InvestmentRepositoryImpl
import com.cynoro.gp.concierge.investment.service.InvestmentService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class InvestmentDataModule() {

  @Provides
  @Singleton
  fun provideInvestmentRepository(
      investmentService: InvestmentService,
      sharedPreferences: SharedPreferences,
  ): InvestmentRepository {
    return InvestmentRepositoryImpl(
        investmentService = investmentService,
        sharedPreferences = sharedPreferences,
    )
  }
}
