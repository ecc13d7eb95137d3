/*
 * Holds a flag key, its boolean value (false by default) and a nullable override.
 */
package com.cynoro.core.feature_flag.entities

data class FeatureFlag(
    val key: FeatureFlagKey,
    val value: Boolean = false,
    val overrideValue: Boolean? = null,
)
