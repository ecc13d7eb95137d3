/*
 * Applies a user's notification choice in two places: the manager is set as soon as invoke runs,
 * and the repository write is deferred to the returned Completable.
 */
package com.cynoro.gp.concierge.notification.domain

import com.cynoro.core.model.user.User
import com.cynoro.gp.concierge.notification.data.NotificationManager
import com.cynoro.gp.concierge.notification.data.NotificationRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class UpdateSystemNotificationPreferenceUseCase @Inject constructor(
    private val notificationManager: NotificationManager,
    private val notificationRepository: NotificationRepository
) {
    operator fun invoke(userId: User.Id, enabled: Boolean): Completable {
        // Nothing here undoes this call if the repository write later fails.
        notificationManager.setUserNotificationsEnabled(enabled)
        return notificationRepository.updateLocalNotificationPreference(userId, enabled)
    }
}
