package com.cynoro.core.feature_flag.entities

/**
 * Names a feature flag by the key that the flag store and remote config use.
 */
interface FeatureFlagKey {
    val value: String
}
