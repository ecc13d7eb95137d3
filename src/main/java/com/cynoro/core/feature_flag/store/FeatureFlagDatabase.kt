package com.cynoro.core.feature_flag.store

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [FeatureFlagEntity::class],
    version = FeatureFlagDatabase.CURRENT_VERSION,
    exportSchema = true
)
internal abstract class FeatureFlagDatabase : RoomDatabase() {
    /**
     * Room generates the implementation of this accessor for the database.
     */
    abstract fun featureFlagDao(): FeatureFlagStore

    companion object {
        /**
         * Raise this whenever the feature_flags columns change, because Room checks the stored
         * schema against it.
         */
        const val CURRENT_VERSION = 2
        const val DATABASE_NAME = "feature_flag_database"
    }
}
