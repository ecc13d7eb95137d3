/*
 * A Room database with a single table, feature_flags, keyed by a text key and holding a non-null
 * integer value and a nullable integer override. createOpenHelper installs a version-2 delegate
 * that creates, drops, validates and opens that schema. Room calls the other overrides to learn
 * the table list for change tracking, the single 1-to-2 auto migration and the required
 * converters. featureFlagDao hands out one lazily created FeatureFlagStore_Impl tied to this
 * database, and clearAllTables empties the table and then compacts the file.
 */
package com.cynoro.core.feature_flag.store;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FeatureFlagDatabase_Impl
        extends FeatureFlagDatabase {
    /**
     * volatile lets the unlocked first check in featureFlagDao see an instance that another thread
     * has fully published.
     */
    private volatile FeatureFlagStore _featureFlagStore;

    @Override
    public void clearAllTables() {
        // Fails fast when called on the main thread, because the delete, checkpoint and VACUUM
        // below all block on disk.
        super.assertNotMainThread();
        SupportSQLiteDatabase supportSQLiteDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            supportSQLiteDatabase.execSQL("DELETE FROM `feature_flags`");
            super.setTransactionSuccessful();
            return;
        } finally {
            // The transaction is ended in finally whether or not the delete succeeded. If
            // setTransactionSuccessful was not reached, the delete is rolled back.
            super.endTransaction();
            // A full WAL checkpoint writes the delete back into the main database file before
            // VACUUM rebuilds it. The returned cursor is closed at once because only the side
            // effect matters.
            supportSQLiteDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM shrinks the file after the delete. It is skipped whenever inTransaction() returns true.
            if (!supportSQLiteDatabase.inTransaction()) {
                supportSQLiteDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist, so only feature_flags is registered for invalidation.
        // Observers such as getFeatureFlagFlowable are notified through this tracker.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "feature_flags");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 passed to the delegate is the schema version. It must match the target of the
        // 1-to-2 auto migration for upgrades from version 1 to find a path.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2){

            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `feature_flags` (`key` TEXT NOT NULL, `value` INTEGER NOT NULL, `override_value` INTEGER, PRIMARY KEY(`key`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash stored here is compared with the first hash passed to
                // RoomOpenHelper each time the database is opened, so it must change whenever the
                // schema does.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c274a781abbff233f1701799f039754a')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `feature_flags`");
                // mCallbacks may be null when no callbacks were registered, so the loop count
                // falls back to zero instead of dereferencing it.
                int n = FeatureFlagDatabase_Impl.this.mCallbacks != null ? FeatureFlagDatabase_Impl.this.mCallbacks.size() : 0;
                for (int i = 0; i < n; ++i) {
                    ((RoomDatabase.Callback)FeatureFlagDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                int n = FeatureFlagDatabase_Impl.this.mCallbacks != null ? FeatureFlagDatabase_Impl.this.mCallbacks.size() : 0;
                for (int i = 0; i < n; ++i) {
                    ((RoomDatabase.Callback)FeatureFlagDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase is set before the invalidation tracker is initialised and before user
                // callbacks run, so both see the open connection.
                FeatureFlagDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                FeatureFlagDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                int n = FeatureFlagDatabase_Impl.this.mCallbacks != null ? FeatureFlagDatabase_Impl.this.mCallbacks.size() : 0;
                for (int i = 0; i < n; ++i) {
                    ((RoomDatabase.Callback)FeatureFlagDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes Room's FTS sync triggers before a migration. This table has no FTS, so
                // in practice there is nothing to drop.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(3);
                // The Column arguments are name, type, not-null flag, primary-key position,
                // default value and origin. Position 1 makes key the only primary-key column, and
                // 0 marks the other two as non-key.
                hashMap.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                hashMap.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, 1));
                hashMap.put("override_value", new TableInfo.Column("override_value", "INTEGER", false, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                TableInfo expected = new TableInfo("feature_flags", hashMap, foreignKeys, indices);
                // Reads the live table definition and compares it with the expected one. Any
                // difference in columns, types, nullability or keys fails the open with the
                // message below.
                TableInfo existing = TableInfo.read(supportSQLiteDatabase, "feature_flags");
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "feature_flags(com.cynoro.core.feature_flag.store.FeatureFlagEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

        }, "c274a781abbff233f1701799f039754a", "34345843b7b3e4910545506fb0f7a617");
        SupportSQLiteOpenHelper.Configuration.Builder configurationBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        configurationBuilder.name(configuration.name);
        configurationBuilder.callback(openHelper);
        SupportSQLiteOpenHelper.Configuration helperConfiguration = configurationBuilder.build();
        // The helper factory comes from the configuration, so the file name and the RoomOpenHelper
        // callback set above decide which database is opened and how it is created or migrated.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public FeatureFlagStore featureFlagDao() {
        if (this._featureFlagStore != null) {
            return this._featureFlagStore;
        }
        FeatureFlagDatabase_Impl featureFlagDatabase_Impl = this;
        // Re-checks under this object's lock so that two threads both seeing null create only one
        // FeatureFlagStore_Impl, and every caller then shares it.
        synchronized (featureFlagDatabase_Impl) {
            if (this._featureFlagStore == null) {
                this._featureFlagStore = new FeatureFlagStore_Impl(this);
            }
            return this._featureFlagStore;
        }
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // Returns one migration, 1 to 2. The spec map is ignored because that migration needs no
        // AutoMigrationSpec, which matches the empty set below.
        return Arrays.asList(new Migration[]{new FeatureFlagDatabase_AutoMigration_1_2_Impl()});
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO declares no type converters, so this maps FeatureFlagStore to an empty list.
        hashMap.put(FeatureFlagStore.class, FeatureFlagStore_Impl.getRequiredConverters());
        return hashMap;
    }

}
