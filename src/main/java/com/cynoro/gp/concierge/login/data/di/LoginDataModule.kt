/*
 * Dagger module wiring authentication: the app context feeds a singleton auth-state store and an
 * AppAuth authorization service, both go into one AuthStateManager, and that same instance serves
 * as both SessionManager and SessionProvider.
 */
package com.cynoro.gp.concierge.login.data.di

import android.content.Context
import com.cynoro.analytics.MobileAnalytics
import com.cynoro.auth.AuthStateManager
import com.cynoro.auth.session.SessionManager
import com.cynoro.auth.session.SessionProvider
import com.cynoro.auth.store.AuthStateStore
import com.cynoro.auth.store.AuthStateStoreImpl
import com.cynoro.auth.util.AuthStateParser
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import net.openid.appauth.AuthorizationService

@Module
internal class LoginDataModule {

  @Provides
  @Singleton
  fun provideAuthStateStore(@ApplicationContext context: Context): AuthStateStore {
    return AuthStateStoreImpl(context = context)
  }

  @Provides
  @Singleton
  fun provideAuthorizationService(@ApplicationContext context: Context): AuthorizationService {
    return AuthorizationService(context)
  }

  /**
   * Combines the service, store and analytics with a new AuthStateParser into the single session
   * manager.
   */
  @Provides
  @Singleton
  fun provideSessionManager(
    authorizationService: AuthorizationService,
    authStateStore: AuthStateStore,
    mobileAnalytics: MobileAnalytics,
  ): SessionManager {
    return AuthStateManager(
      authorizationService = authorizationService,
      authStateAdapter = AuthStateParser(),
      authStateStore = authStateStore,
      mobileAnalytics = mobileAnalytics,
    )
  }

  /**
   * Returns the existing manager instead of building another, so session reads and updates share
   * one state.
   */
  @Provides
  @Singleton
  fun provideSessionProvider(sessionManager: SessionManager): SessionProvider = sessionManager
}
