/*
 * Dagger module that supplies NotificationRepository as a NotificationRepositoryImpl, built from
 * the application Context together with the preference DAO and the notification service taken from
 * the graph.
 */
package com.cynoro.gp.concierge.notification.data.di

import android.content.Context
import com.cynoro.gp.concierge.notification.data.NotificationRepository
import com.cynoro.gp.concierge.notification.data.NotificationRepositoryImpl
import com.cynoro.gp.concierge.notification.database.NotificationPreferenceDao
import com.cynoro.gp.concierge.notification.service.NotificationService
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class NotificationModule {
  @Provides
  fun provideNotificationPermissionRepository(
    @ApplicationContext context: Context,
    notificationPreferenceDao: NotificationPreferenceDao,
    notificationService: NotificationService,
  ): NotificationRepository {
    // The method has no scope annotation, so Dagger calls it again for each injection and each
    // caller gets a new instance.
    return NotificationRepositoryImpl(
      context,
      notificationPreferenceDao,
      notificationService,
    )
  }
}
