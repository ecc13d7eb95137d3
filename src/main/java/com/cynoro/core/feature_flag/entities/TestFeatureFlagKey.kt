/*
 * Two test keys implementing FeatureFlagKey, each carrying its string identifier as value.
 */
package com.cynoro.core.feature_flag.entities

enum class TestFeatureFlagKey(override val value: String) : FeatureFlagKey {
    TestFeatureFlagKey1(value = "test_feature_flag_key_1"),
    TestFeatureFlagKey2(value = "test_feature_flag_key_2")
}
