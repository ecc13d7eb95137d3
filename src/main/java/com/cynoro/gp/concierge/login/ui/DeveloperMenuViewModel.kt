package com.cynoro.gp.concierge.login.ui

import com.cynoro.auth.environment.Environment
import com.cynoro.auth.environment.EnvironmentProvider
import com.cynoro.core.feature_flag.entities.FeatureFlagKey
import com.cynoro.core.feature_flag.manager.FeatureFlagManagerInterface
import com.cynoro.core.rx.flowableOf
import com.cynoro.gp.concierge.common.model.feature_flag.ConciergeFeatureFlagKey
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Developer menu UI logic.
 */
internal class DeveloperMenuViewModel @Inject constructor(
    private val environmentProvider: EnvironmentProvider,
    private val featureFlagManager: FeatureFlagManagerInterface,
) : BaseViewModel() {

    /**
     * Wraps a [FeatureFlagKey] and exposes whether its feature flag is enabled.
     */
    class FeatureFlagViewModel(
        private val key: FeatureFlagKey,
        private val featureFlagManager: FeatureFlagManagerInterface,
    ) {
        val featureFlagKey: FeatureFlagKey = key

        /**
         * A non-null override wins over the stored value, so null means no override is set. The
         * chain is built once for each wrapper and shared by every read of isEnabled.
         */
        private val enabled: Flowable<Boolean> = Flowable.fromPublisher(featureFlagManager.getFeatureFlag(key))
            .map { it.overrideValue ?: it.value }

        /**
         * Emits whether the feature flag is enabled, preferring its override value.
         */
        val isEnabled: Flowable<Boolean> get() {
            return enabled
        }

        /**
         * Changes the value of the feature flag.
         */
        fun overrideValue(value: Boolean) {
            featureFlagManager.overrideValue(key, value)
        }
    }

    /**
     * Gives UI access to the available [Environment]s.
     */
    val selectableEnvironments: List<Environment> = Environment.values().toList()
    /**
     * Seeded with the provider's current environment, so a new subscriber gets the active
     * selection at once, before any choice is made.
     */
    private val _selectedEnvironment: BehaviorSubject<Environment> = BehaviorSubject.createDefault(
        environmentProvider.environment
    )
    val selectedEnvironment: BehaviorSubject<Environment> = _selectedEnvironment

    /**
     * Gives UI access to all the Concierge feature flags.
     */
    val featureFlags: Flowable<List<FeatureFlagViewModel>> get() = flowableOf(
        ConciergeFeatureFlagKey
            .values()
            .toList()
            .map { FeatureFlagViewModel(it, featureFlagManager) }
    )

    /**
     * Removes all feature flag overrides.
     */
    fun onClearOverridesClicked() {
        featureFlagManager.clearOverrides()
    }

    /**
     * Saves the selected [Environment].
     */
    fun onEnvironmentSelected(environment: Environment) {
        // The provider is updated before subscribers are notified, so anything reacting to the
        // emission that reads environmentProvider already sees the new environment.
        environmentProvider.environment = environment
        _selectedEnvironment.onNext(environment)
    }
}
