package com.cynoro.gp.concierge.investment.data.di

import android.content.SharedPreferences
import com.cynoro.gp.concierge.investment.data.InvestmentRepository
import com.cynoro.gp.concierge.investment.data.InvestmentRepositoryImpl
import com.cynoro.gp.concierge.investment.service.InvestmentService

class InvestmentDataModule() {

  /**
   * Returns a new repository on each call; its filter and selection state is shared only by
   * callers holding the same instance.
   */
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
