package com.cynoro.core.feature_flag.store;

import e5.b_2;

class FeatureFlagDatabase_AutoMigration_1_2_Impl
        extends b_2 {
    public FeatureFlagDatabase_AutoMigration_1_2_Impl() {
        super(1, 2);
    }

    /**
     * No SQL runs for the step from version 1 to 2.
     */
    @Override
    public void migrate(i5.b_2 database) {
    }
}
