/*
 * Sets up app-wide services at process start and tracks background and foreground transitions for
 * analytics. onCreate initialises Firebase, notifications and Branch, then fetches remote config
 * in the background. Boolean remote values are written to the feature-flag manager, and the stored
 * flags are then sent to analytics. onTrimMemory and onActivityResumed share the isInBackground
 * flag, so each return from background reports exactly one foreground event. Coil gets its image
 * loader from the injected instance.
 */
package com.cynoro.gp.concierge.app

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.os.Bundle
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.cynoro.analytics.MobileAnalytics
import com.cynoro.core.feature_flag.manager.FeatureFlagManagerInterface
import com.cynoro.core.rx.disposedBy
import com.cynoro.gp.concierge.BuildConfig
import com.cynoro.gp.concierge.notification.data.NotificationManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.FirebaseApp
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.Branch
import javax.inject.Inject

@HiltAndroidApp
open class MainApplication : Hilt_MainApplication(), ImageLoaderFactory, Application.ActivityLifecycleCallbacks {

    private val disposables = CompositeDisposable()
    /**
     * Set only when all UI is hidden and cleared on the next activity resume, which pairs each
     * appBackground call with one appForeground call.
     */
    private var isInBackground = false

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var mobileAnalytics: MobileAnalytics

    @Inject
    lateinit var featureFlagManager: FeatureFlagManagerInterface

    /**
     * Coil asks the factory once for its singleton loader, so every image request uses the
     * injected loader.
     */
    override fun newImageLoader(): ImageLoader = imageLoader

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // UI_HIDDEN arrives when no activity is visible, and other trim levels are ignored, so
        // memory pressure alone never counts as going to background.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            isInBackground = true
            mobileAnalytics.appBackground()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // This registers before any activity is created, so the first resume after a background is
        // already observed.
        registerActivityLifecycleCallbacks(this)
        FirebaseApp.initializeApp(this)
        notificationManager.initialize()
        mobileAnalytics.appStart()

        if (!BuildConfig.PROD) {
            Branch.enableTestMode()
        }
        Branch.getAutoInstance(this)

        // The listener runs asynchronously; on failure no flags are configured or reported for
        // this launch.
        remoteConfig.fetchAndActivate().addOnCompleteListener { result ->
            if (result.isSuccessful) {
                // Remote config values that are not booleans are skipped
                val featureFlags = remoteConfig.all
                    .mapNotNull { (key, value) ->
                        try {
                            // asBoolean throws for values that cannot be read as booleans, so a
                            // "true" value is kept as true and free text is dropped by mapNotNull.
                            key to value.asBoolean()
                        } catch (illegalArgumentException: IllegalArgumentException) {
                            null
                        }
                    }
                    .toMap()
                // Configuring first and then taking the first stored emission means analytics sees
                // the flags after this update, not before it.
                featureFlagManager.configureFeatureFlags(featureFlags)
                    .andThen(
                        featureFlagManager.getAllFeatureFlags().firstOrError()
                            .doOnSuccess { featureFlags ->
                                val flagsMap = featureFlags.associate { it.key.value to it.value }
                                // Flag keys are flattened to their string value so analytics
                                // receives a plain string-to-boolean map.
                                mobileAnalytics.featureFlagSync(flagsMap)
                            }
                            .ignoreElement()
                    )
                    .subscribe().let { Disposable.fromAction(it::dispose) }
                    .disposedBy(disposables)
            }
        }
    }

    /**
     * A resume of any activity counts, so returning to any screen ends the background state.
     */
    override fun onActivityResumed(activity: Activity) {
        if (isInBackground) {
            isInBackground = false
            mobileAnalytics.appForeground()
        }
    }

    /**
     * The remaining callbacks are empty because the ActivityLifecycleCallbacks interface requires
     * them but only resume is tracked.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { /* No-op */
    }

    override fun onActivityStarted(activity: Activity) { /* No-op */
    }

    override fun onActivityPaused(activity: Activity) { /* No-op */
    }

    override fun onActivityStopped(activity: Activity) { /* No-op */
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { /* No-op */
    }

    override fun onActivityDestroyed(activity: Activity) { /* No-op */
    }
}
