/*
 * Retrofit contract for notification preferences: a GET returns all categories as one Single, and
 * a PUT updates one event's preference, completing without a response body.
 */
package com.cynoro.gp.concierge.notification.service

import com.cynoro.gp.concierge.notification.service.notification_preferences.RemoteNotificationPreferences
import com.cynoro.gp.concierge.notification.service.notification_preferences.RemoteUpdateNotificationPreferenceRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface NotificationService {
    @GET("/api/v1/user/notification-preferences")
    fun getUserNotificationPreferences(): Single<RemoteNotificationPreferences>

    /**
     * eventId is substituted into the path segment, and the request object is serialized as the
     * JSON body.
     */
    @PUT("/api/v1/user/notification-preferences/{eventId}")
    fun updateNotificationPreference(
        @Path("eventId") eventId: Int,
        @Body updateRequest: RemoteUpdateNotificationPreferenceRequest
    ): Completable
}
