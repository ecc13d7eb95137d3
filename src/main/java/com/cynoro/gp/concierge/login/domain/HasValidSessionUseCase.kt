/*
 * Checks whether the stored session is usable and returns a Completable that completes only if a
 * session exists, the user can be fetched and concierge is enabled for them. invoke asks
 * SessionManager first. validateUser then fetches the user and records their analytics id.
 * updateNotificationPreference then applies the user's stored notification preference to
 * NotificationManager. Each rejection is an error: a missing session or a failed fetch becomes
 * InvalidSessionException, and a disabled user becomes ConciergeNotEnabledException.
 */
package com.cynoro.gp.concierge.login.domain

import com.cynoro.analytics.MobileAnalytics
import com.cynoro.auth.session.SessionManager
import com.cynoro.core.model.user.User
import com.cynoro.core.rx.completeError
import com.cynoro.core.rx.singleError
import com.cynoro.gp.concierge.common.data.user.UserRepository
import com.cynoro.gp.concierge.notification.data.NotificationManager
import com.cynoro.gp.concierge.notification.data.NotificationRepository
import com.cynoro.gp.concierge.notification.model.local_notification_preference.LocalNotificationPreference
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class HasValidSessionUseCase @Inject constructor(
        private val mobileAnalytics: MobileAnalytics,
        private val notificationRepository: NotificationRepository,
        private val notificationManager: NotificationManager,
        private val sessionManager: SessionManager,
        private val userRepository: UserRepository) {

    operator fun invoke() = sessionManager.hasSession()
            .flatMapCompletable { hasSession ->
                when (hasSession) {
                    true -> validateUser()
                    false -> completeError(ValidateSession.InvalidSessionException)
                }
            }

    /**
     * Any fetch error is replaced by InvalidSessionException, so callers cannot tell a network
     * failure from a missing user.
     */
    private fun validateUser() = userRepository.fetchUser()
            .onErrorResumeWith(singleError(ValidateSession.InvalidSessionException))
            .flatMapCompletable {
                // The analytics id is set before the concierge check, so it stays set even when
                // the user is rejected.
                mobileAnalytics.setAnalyticsId(it.analyticsId)

                when (it.conciergeEnabled) {
                    // Throwing inside flatMapCompletable makes RxJava emit this exception as the
                    // Completable's error.
                    false -> throw ValidateSession.ConciergeNotEnabledException
                    true -> updateNotificationPreference(it.id)
                }
            }

    private fun updateNotificationPreference(userId: User.Id) =
            notificationRepository.getLocalNotificationPreference(userId)
                    .flatMapCompletable { preference: LocalNotificationPreference ->
                        Completable.fromCallable {
                            // fromCallable defers both calls until subscription, and the user id
                            // is set before the enabled flag.
                            notificationManager.setUserId(userId.value)
                            notificationManager.setUserNotificationsEnabled(preference.enabled)
                        }
                    }

    sealed class ValidateSession : Exception() {
        object InvalidSessionException : Exception()
        object ConciergeNotEnabledException : Exception()
    }
}
