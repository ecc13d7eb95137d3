/*
 * Dagger module that supplies app-wide dependencies: a wall-clock timer, feature flags, analytics
 * with three trackers, version checks, notifications, crash reporting, an image loader,
 * preferences, remote config, authorization configuration, navigation resolving and the
 * AppBuildInfo binding. Providers marked @Singleton build their object once per component, while
 * unscoped ones run again on every injection, so any side effect in their bodies repeats per
 * request. Some providers take other bindings as parameters: the MobileAnalytics built here feeds
 * the version repository and the notification manager, and the image loader takes an OkHttpClient
 * from the graph.
 */
package com.cynoro.gp.concierge.app.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.FirebaseApp
import com.cynoro.analytics.MobileAnalytics
import com.cynoro.analytics.MobileAnalyticsImpl
import com.cynoro.analytics.event_tracker.AmplitudeEventTracker
import com.cynoro.auth.environment.EnvironmentProvider
import com.cynoro.core.analytics.AirshipTracker
import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider
import com.cynoro.core.common.navigation_resolver.NavigationResolvableProviderImpl
import com.cynoro.core.common.util.SystemTimer
import com.cynoro.core.feature_flag.manager.FeatureFlagManager
import com.cynoro.core.feature_flag.manager.FeatureFlagManagerInterface
import com.cynoro.core.network.interceptors.user_agent.AppBuildInfo
import com.cynoro.gp.concierge.BuildConfig
import com.cynoro.gp.concierge.app.analytics.LoggingEventTracker
import com.cynoro.gp.concierge.app.device.DeviceBuildInfo
import com.cynoro.gp.concierge.app.notification.NotificationManagerImpl
import com.cynoro.gp.concierge.common.data.user.UserRepository
import com.cynoro.gp.concierge.common.model.feature_flag.ConciergeFeatureFlagKey
import com.cynoro.gp.concierge.login.data.authorization_configuration.AuthorizationConfigurationRepository
import com.cynoro.gp.concierge.login.data.authorization_configuration.AuthorizationConfigurationRepositoryImpl
import com.cynoro.gp.concierge.notification.data.NotificationManager
import com.cynoro.gp.concierge.upgrade.data.AppVersionRepository
import com.cynoro.gp.concierge.upgrade.data.AppVersionRepositoryImpl
import com.cynoro.gp.concierge.upgrade.service.version.VersionService
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import coil.transition.CrossfadeTransition
import okhttp3.OkHttpClient

@Module
class ApplicationModule {

    @Provides
    fun provideSystemTimer(): SystemTimer {
        // Unscoped, so each injection gets a new anonymous timer; all of them read epoch
        // milliseconds from the system clock.
        return object : SystemTimer {
            override fun getCurrentTime(): Long {
                return System.currentTimeMillis()
            }
        }
    }

    @Provides
    @Singleton
    internal fun provideFeatureFlagManager(@ApplicationContext context: Context): FeatureFlagManagerInterface {
        // The cast succeeds only if the application context is the Application instance, otherwise
        // it throws ClassCastException. Every ConciergeFeatureFlagKey value is registered with the
        // manager.
        return FeatureFlagManager.getInstance(
            context as Application,
            ConciergeFeatureFlagKey.values().toList()
        )
    }

    @Provides
    @Singleton
    internal fun provideMobileAnalytics(@ApplicationContext context: Context): MobileAnalytics {
        // Trackers are added in this order on the instance from getInstance; the @Singleton scope
        // keeps addTracker from running on every injection.
        return MobileAnalyticsImpl.getInstance().apply {
            addTracker(AmplitudeEventTracker(context as Application, "YOUR_AMPLITUDE_API_KEY"))
            addTracker(LoggingEventTracker())
            addTracker(AirshipTracker())
        }
    }

    @Provides
    fun provideAppVersionRepository(
        mobileAnalytics: MobileAnalytics,
        versionService: VersionService
    ): AppVersionRepository {
        // Package name and version number are passed by position, the analytics and version
        // service by name.
        return AppVersionRepositoryImpl(
            "com.cynoro.gp.concierge",
            44301,
            mobileAnalytics = mobileAnalytics,
            versionService = versionService
        )
    }

    @Provides
    fun provideNotificationManager(@ApplicationContext context: Context, mobileAnalytics: MobileAnalytics): NotificationManager {
        // Unscoped, so each injection creates its own NotificationManagerImpl with the shared
        // analytics.
        return NotificationManagerImpl(context, mobileAnalytics)
    }

    @Provides
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }

    @Provides
    @Singleton
    internal fun provideImageLoader(@ApplicationContext context: Context, okHttpClient: OkHttpClient): coil.ImageLoader {
        // Image requests go through the injected OkHttpClient, so its interceptors and settings
        // apply to image fetches.
        val builder = coil.ImageLoader.Builder(context)
        builder.okHttpClient(okHttpClient)
        // The argument is the crossfade duration in milliseconds.
        val transitionFactory = CrossfadeTransition.Factory(100)
        // Copy the builder defaults, swapping in the transition factory
        builder.transitionFactory(transitionFactory)
        // Copy the builder options with the third flag turned off
        builder.respectCacheHeaders(false)
        // Built once because of the @Singleton scope, so every consumer shares one loader and its
        // caches.
        return builder.build()
    }

    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // The preferences file is named after the package, for example com.cynoro.gp.concierge,
        // and kept private to the app.
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    @Provides
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        // Unscoped, so each injection reapplies these settings to the same shared instance.
        // setConfigSettingsAsync is not awaited, so a fetch started right after injection may run
        // before the interval takes effect.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Minimum fetch interval in seconds: none outside production, one hour in production
        val configSettings: FirebaseRemoteConfigSettings.Builder.() -> Unit = {
            val minimumFetchInterval = if (!BuildConfig.PROD) 0L else 3600L
            if (minimumFetchInterval < 0L) {
                throw IllegalArgumentException(
                    "Minimum interval between fetches has to be a non-negative number. $minimumFetchInterval is an invalid argument"
                )
            }
            minimumFetchIntervalInSeconds = minimumFetchInterval
        }
        // The settings lambda runs with the builder as receiver, so the fetch interval is set on
        // it before build; in production fetches within 3600 seconds of the last one are served
        // from cache.
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        settingsBuilder.configSettings()
        remoteConfig.setConfigSettingsAsync(settingsBuilder.build())
        return remoteConfig
    }

    @Provides
    fun provideAuthorizationConfigurationRepository(
        environmentProvider: EnvironmentProvider
    ): AuthorizationConfigurationRepository {
        return AuthorizationConfigurationRepositoryImpl(environmentProvider)
    }

    @Provides
    @Singleton
    fun provideNavigationResolvableProvider(): NavigationResolvableProvider {
        // Scoped so navigation resolving shares one provider instance across the component.
        return NavigationResolvableProviderImpl()
    }

    @Provides
    fun provideDeviceBuildInfo(@ApplicationContext context: Context, userRepository: UserRepository): AppBuildInfo {
        // The user repository lets the build info include data from the current user.
        return DeviceBuildInfo(context, userRepository)
    }
}
