/*
 * Wires the app's real database, repositories, push manager and session classes over one Network
 * by calling each module's provide functions directly. Properties are initialised top to bottom,
 * so each one can use those above it. The last is HasValidSessionUseCase, built from the
 * notification repository, the notification manager, the session manager and the user repository.
 */
package com.cynoro.gp.concierge.app

import android.app.Application
import com.cynoro.core.network.StubBackend
import com.cynoro.gp.concierge.app.database.di.DatabaseModule
import com.cynoro.gp.concierge.app.di.ApplicationModule
import com.cynoro.gp.concierge.common.data.di.CommonDataModule
import com.cynoro.gp.concierge.common.service.di.CommonServiceModule
import com.cynoro.gp.concierge.login.data.di.LoginDataModule
import com.cynoro.gp.concierge.login.domain.HasValidSessionUseCase
import com.cynoro.gp.concierge.notification.data.di.NotificationModule
import com.cynoro.gp.concierge.notification.service.di.NotificationServiceModule

/** The app's session and data classes as its modules' provide functions join them, on [network]. */
class AppGraph(app: Application, val network: StubBackend.Network = StubBackend.Network(app)) {
    /**
     * The database is provided once here, and every DAO below is taken from this same instance.
     */
    val database = DatabaseModule().provideConciergeDatabase(app)
    val userDao = DatabaseModule().provideUserDao(database)
    val preferences = ApplicationModule().provideSharedPreferences(app)
    val investors = CommonDataModule().provideInvestorRepository(
        DatabaseModule().provideFirmDao(database), CommonServiceModule().provideInvestorService(network.proxy), preferences,
    )
    val users = CommonDataModule().provideUserRepository(userDao, CommonServiceModule().provideUserService(network.proxy))
    val appStatus = CommonDataModule().provideAppStatusRepository()
    val notifications = NotificationModule().provideNotificationPermissionRepository(
        app, DatabaseModule().provideNotificationDao(database), NotificationServiceModule().provideNotificationServiceModule(network.proxy),
    )
    // MainApplication.onCreate initializes the push manager before anything uses it.
    val notificationManager = ApplicationModule().provideNotificationManager(app, StubBackend.analytics).apply { initialize() }
    /**
     * The session manager shares the Network's authorization service and store, so it sees
     * whatever state signIn saved.
     */
    val sessionManager = LoginDataModule().provideSessionManager(network.authorizationService, network.store, StubBackend.analytics)
    /**
     * Analytics goes to the shared StubBackend instance, so events from this graph land in the
     * same recorded list.
     */
    val hasValidSession = HasValidSessionUseCase(StubBackend.analytics, notifications, notificationManager, sessionManager, users)
}
