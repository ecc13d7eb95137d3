package com.cynoro.gp.concierge.notification.service

import com.cynoro.gp.concierge.notification.service.notification_preferences.RemoteNotificationPreferences
import com.cynoro.gp.concierge.notification.service.notification_preferences.RemoteUpdateNotificationPreferenceRequest
import retrofit2.http.Body
import retrofit2.http.GET as f_2
import retrofit2.http.PUT as p_2
import retrofit2.http.Path as s_2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface NotificationService {
    /**
     * Returns every category with its preferences; RemoteNotificationPreferences.toModel turns the
     * result into domain categories.
     */
    @f_2("/api/v1/user/notification-preferences")
    fun getUserNotificationPreferences(): Single<RemoteNotificationPreferences>

    /**
     * Updates a single preference, addressed by its event id in the path.
     */
    @p_2("/api/v1/user/notification-preferences/{eventId}")
    fun updateNotificationPreference(
        @s_2("eventId") eventId: Int,
        @Body updateRequest: RemoteUpdateNotificationPreferenceRequest
    ): Completable
}
