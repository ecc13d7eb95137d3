/*
 * A Room migration from schema version 1 to 2 whose migrate body is empty, so the upgrade runs no
 * SQL against existing tables.
 */
package com.cynoro.core.feature_flag.store;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class FeatureFlagDatabase_AutoMigration_1_2_Impl
        extends Migration {
    public FeatureFlagDatabase_AutoMigration_1_2_Impl() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
    }
}
