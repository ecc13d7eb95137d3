package com.cynoro.core.feature_flag.manager

import com.cynoro.core.feature_flag.entities.FeatureFlag
import com.cynoro.core.feature_flag.entities.FeatureFlagKey
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable

/**
 * Wherever a flag's status is read, its override takes precedence over its stored value.
 * clearOverrides and overrideValue return without waiting for their writes, and their failures are
 * not reported.
 */
interface FeatureFlagManagerInterface {
    /**
     * Removes all overrides for feature flags
     */
    fun clearOverrides()

    /**
     * Configures a list of feature flags with a given name and initial value
     */
    fun configureFeatureFlags(featureFlags: Map<String, Boolean>): Completable

    /**
     * Get all feature flags and their value
     */
    fun getAllFeatureFlags(): Observable<List<FeatureFlag>>

    /**
     * Get a feature flag given its key
     */
    fun getFeatureFlag(featureFlagKey: FeatureFlagKey): Flowable<FeatureFlag>

    /**
     * Get a feature flag's status
     */
    fun isFeatureEnabled(featureFlagKey: FeatureFlagKey): Boolean

    /**
     * Get a feature flag's status as a flowable that emits whenever it changes.
     * A flag that isn't stored yet is stored as disabled.
     */
    fun isFeatureEnabledFlowable(featureFlagKey: FeatureFlagKey): Flowable<Boolean>

    /**
     * Overrides the value of a feature flag
     */
    fun overrideValue(featureFlagKey: FeatureFlagKey, value: Boolean)
}
