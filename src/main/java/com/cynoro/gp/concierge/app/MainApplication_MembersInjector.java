/*
 * Writes five application-wide dependencies into a MainApplication's fields. Each field has its
 * own provider, captured at construction. injectMembers asks each provider for a value and assigns
 * it through a static helper, and the helpers can also be called one by one to set a single field.
 * Values are fetched on every call, so whether repeated injections reuse objects depends on the
 * providers, not on this class.
 */
package com.cynoro.gp.concierge.app;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.core.feature_flag.manager.FeatureFlagManagerInterface;
import com.cynoro.gp.concierge.notification.data.NotificationManager;
import coil.ImageLoader;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
    private final Provider<FeatureFlagManagerInterface> featureFlagManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<MobileAnalytics> mobileAnalyticsProvider;

    private final Provider<NotificationManager> notificationManagerProvider;

    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    /**
     * Stores the providers without calling them; no value is created until injectMembers runs.
     */
    public MainApplication_MembersInjector(
            Provider<FeatureFlagManagerInterface> featureFlagManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<MobileAnalytics> mobileAnalyticsProvider,
            Provider<NotificationManager> notificationManagerProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        this.featureFlagManagerProvider = featureFlagManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.mobileAnalyticsProvider = mobileAnalyticsProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    /**
     * Static factory equivalent to calling the constructor with the same arguments in the same
     * order.
     */
    public static MembersInjector<MainApplication> create(
            Provider<FeatureFlagManagerInterface> featureFlagManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<MobileAnalytics> mobileAnalyticsProvider,
            Provider<NotificationManager> notificationManagerProvider,
            Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new MainApplication_MembersInjector(featureFlagManagerProvider, imageLoaderProvider, mobileAnalyticsProvider, notificationManagerProvider, remoteConfigProvider);
    }

    /**
     * Fields are assigned in a fixed order; if a provider throws, fields already written stay set
     * and later ones keep their old values.
     */
    @Override
    public void injectMembers(MainApplication instance) {
        injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectMobileAnalytics(instance, mobileAnalyticsProvider.get());
        injectNotificationManager(instance, notificationManagerProvider.get());
        injectRemoteConfig(instance, remoteConfigProvider.get());
    }

    /**
     * Assigns directly to the field, so MainApplication's fields must be visible from this
     * package; no null check is made.
     */
    public static void injectFeatureFlagManager(MainApplication instance,
                                                FeatureFlagManagerInterface featureFlagManager) {
        instance.featureFlagManager = featureFlagManager;
    }

    public static void injectImageLoader(MainApplication instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectMobileAnalytics(MainApplication instance,
                                             MobileAnalytics mobileAnalytics) {
        instance.mobileAnalytics = mobileAnalytics;
    }

    public static void injectNotificationManager(MainApplication instance,
                                                 NotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }

    public static void injectRemoteConfig(MainApplication instance, FirebaseRemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }
}
