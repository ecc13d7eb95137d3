/*
 * Room row for one feature flag, keyed by its name, with a stored value that defaults to false and
 * a nullable override column.
 */
package com.cynoro.core.feature_flag.store

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "feature_flags")
internal data class FeatureFlagEntity(
    @PrimaryKey
    val key: String,

    val value: Boolean = false,

    @ColumnInfo(name = "override_value")
    val overrideValue: Boolean? = null
)
