/*
 * Signs the user out by clearing the stored user, workflows, firms and auth state in that order,
 * then resetting local session side effects. Each andThen starts only after the previous
 * Completable completes, so an error stops the chain.
 */
package com.cynoro.gp.concierge.login.domain

import com.cynoro.analytics.MobileAnalytics
import com.cynoro.auth.session.SessionManager
import com.cynoro.gp.concierge.common.data.app_status.AppStatusRepository
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.common.data.user.UserRepository
import com.cynoro.gp.concierge.login.model.SessionStatus
import com.cynoro.gp.concierge.notification.data.NotificationManager
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository
import javax.inject.Inject

class SignOutUseCase @Inject constructor(
        private val appStatusRepository: AppStatusRepository,
        private val investorRepository: InvestorRepository,
        private val mobileAnalytics: MobileAnalytics,
        private val notificationManager: NotificationManager,
        private val sessionManager: SessionManager,
        private val userRepository: UserRepository,
        private val workflowRepository: WorkflowRepository) {

    operator fun invoke() = userRepository.clearUser()
            .andThen(workflowRepository.clearWorkflows())
            .andThen(investorRepository.clearFirms())
            .andThen(sessionManager.clearAuthState())
            .hide()
            .doOnComplete { clearLocalSession() }

    private fun clearLocalSession() {
        notificationManager.clearUser()
        mobileAnalytics.clearAnalyticsId()
        appStatusRepository.updateSessionStatus(SessionStatus.NoSession)
    }
}
