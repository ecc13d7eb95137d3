/*
 * Supplies Hilt with a ConciergeIntentHandler for view model injection, built from app status,
 * capital activity, investment, investor, user and workflow repositories plus navigation, crash
 * reporting and analytics. Dagger resolves each parameter of the provider from the graph and
 * passes them on to the handler's constructor unchanged.
 */
package com.cynoro.gp.concierge.app.intent.di

import com.cynoro.analytics.MobileAnalytics
import com.cynoro.gp.concierge.app.intent.ConciergeIntentHandler
import com.cynoro.gp.concierge.capital_activity.data.CapitalActivityRepository
import com.cynoro.gp.concierge.common.data.app_status.AppStatusRepository
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.common.data.user.UserRepository
import com.cynoro.gp.concierge.investment.data.InvestmentRepository
import com.cynoro.gp.concierge.navigation.ConciergeNavigator
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository
import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import com.google.firebase.crashlytics.FirebaseCrashlytics

@Module
@InstallIn(ViewModelComponent::class)
class ConciergeIntentModule {

  /**
   * The provider has no scope annotation, so Dagger builds a new handler each time one is
   * requested rather than sharing one per view model.
   */
  @Provides
  internal fun provideConciergeIntentHandler(
      appStatusRepository: AppStatusRepository,
      capitalActivityRepository: CapitalActivityRepository,
      conciergeNavigator: ConciergeNavigator,
      firebaseCrashlytics: FirebaseCrashlytics,
      investmentRepository: InvestmentRepository,
      investorRepository: InvestorRepository,
      mobileAnalytics: MobileAnalytics,
      userRepository: UserRepository,
      workflowRepository: WorkflowRepository,
      workflowThreadRepository: WorkflowThreadRepository,
  ): ConciergeIntentHandler {
    // Arguments are positional, so their order must follow the handler constructor's parameter
    // order.
    return ConciergeIntentHandler(
        appStatusRepository,
        capitalActivityRepository,
        conciergeNavigator,
        firebaseCrashlytics,
        investmentRepository,
        investorRepository,
        mobileAnalytics,
        userRepository,
        workflowRepository,
        workflowThreadRepository,
    )
  }
}
