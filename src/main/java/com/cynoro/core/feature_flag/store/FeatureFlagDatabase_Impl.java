package com.cynoro.core.feature_flag.store;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import ca.a_2;

import i5.b_2;
import i5.c_2;
import i5.e_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import qj.c0_2;

import app.ui.compose.m1_2;

public final class FeatureFlagDatabase_Impl
        extends FeatureFlagDatabase {
    private volatile FeatureFlagStore _featureFlagStore;

    @Override
    public void clearAllTables() {
        // This does blocking disk work, so calling it on the main thread throws.
        super.assertNotMainThread();
        b_2 supportSQLiteDatabase = super.getOpenHelper().i0();
        try {
            super.beginTransaction();
            supportSQLiteDatabase.n("DELETE FROM `feature_flags`");
            super.setTransactionSuccessful();
            return;
        } finally {
            // endTransaction sits in finally, so a failed delete rolls back and the transaction is
            // still closed.
            super.endTransaction();
            // The full WAL checkpoint writes the deletions back to the main file. The returned
            // cursor is closed at once because only the side effect is needed.
            supportSQLiteDatabase.l0("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM shrinks the file after the delete. It is skipped whenever K() returns true.
            if (!supportSQLiteDatabase.K()) {
                supportSQLiteDatabase.n("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views. Only feature_flags is watched for change
        // notifications.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "feature_flags");
    }

    @Override
    public e_2 createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 2 here must match the declared database version. The first hash passed
        // below must equal the one stored in room_master_table.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2){

            @Override
            public void createAllTables(b_2 supportSQLiteDatabase) {
                // key is the primary key, so writing an existing key replaces its row. value and
                // override_value hold 1 or 0. A NULL override_value means no override is set.
                supportSQLiteDatabase.n("CREATE TABLE IF NOT EXISTS `feature_flags` (`key` TEXT NOT NULL, `value` INTEGER NOT NULL, `override_value` INTEGER, PRIMARY KEY(`key`))");
                supportSQLiteDatabase.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room compares this stored identity hash on every open to detect a schema change
                // without a migration.
                supportSQLiteDatabase.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c274a781abbff233f1701799f039754a')");
            }

            @Override
            public void dropAllTables(b_2 supportSQLiteDatabase) {
                supportSQLiteDatabase.n("DROP TABLE IF EXISTS `feature_flags`");
                // A null callback list is treated as empty.
                int n = FeatureFlagDatabase_Impl.this.mCallbacks != null ? FeatureFlagDatabase_Impl.this.mCallbacks.size() : 0;
                for (int i = 0; i < n; ++i) {
                    ((RoomDatabase.Callback)FeatureFlagDatabase_Impl.this.mCallbacks.get(i)).getClass();
                    RoomDatabase.Callback.b(supportSQLiteDatabase);
                }
            }

            @Override
            public void onCreate(b_2 supportSQLiteDatabase) {
                int n = FeatureFlagDatabase_Impl.this.mCallbacks != null ? FeatureFlagDatabase_Impl.this.mCallbacks.size() : 0;
                for (int i = 0; i < n; ++i) {
                    ((RoomDatabase.Callback)FeatureFlagDatabase_Impl.this.mCallbacks.get(i)).getClass();
                    RoomDatabase.Callback.a(supportSQLiteDatabase);
                }
            }

            @Override
            public void onOpen(b_2 supportSQLiteDatabase) {
                // mDatabase is set before the invalidation tracker and callbacks run, so they all
                // see the open database.
                FeatureFlagDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                FeatureFlagDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                int n = FeatureFlagDatabase_Impl.this.mCallbacks != null ? FeatureFlagDatabase_Impl.this.mCallbacks.size() : 0;
                for (int i = 0; i < n; ++i) {
                    ((RoomDatabase.Callback)FeatureFlagDatabase_Impl.this.mCallbacks.get(i)).c(supportSQLiteDatabase);
                }
            }

            @Override
            public void onPostMigrate(b_2 supportSQLiteDatabase) {
            }

            @Override
            public void onPreMigrate(b_2 supportSQLiteDatabase) {
                a_2.I(supportSQLiteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(b_2 supportSQLiteDatabase) {
                // The expected columns must match the live table exactly. key is primary-key
                // position 1 and the others are 0. Any difference in columns, foreign keys or
                // indices fails the open, and the message shows both schemas.
                HashMap hashMap = new HashMap(3);
                hashMap.put("key", new g5.a_2("key", "TEXT", true, 1, null, 1));
                hashMap.put("value", new g5.a_2("value", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys = m1_2.r(hashMap, "override_value", new g5.a_2("override_value", "INTEGER", false, 0, null, 1),
                        0);
                HashSet indices = new HashSet(0);
                g5.e_2 expected = new g5.e_2("feature_flags", hashMap, foreignKeys, indices);
                g5.e_2 existing = g5.e_2.a(supportSQLiteDatabase, "feature_flags");
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, m1_2.j("feature_flags(com.cynoro.core.feature_flag.store.FeatureFlagEntity).\n Expected:\n", expected, "\n Found:\n", existing));
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

        }, "c274a781abbff233f1701799f039754a", "34345843b7b3e4910545506fb0f7a617");
        c_2 configurationBuilder = c0_2.i(configuration.a);
        configurationBuilder.b = configuration.b;
        configurationBuilder.b(openHelper);
        c_2 helperConfiguration = configurationBuilder.a();
        return configuration.c.d(helperConfiguration);
    }

    @Override
    public FeatureFlagStore featureFlagDao() {
        // The fast path reads the volatile field without locking. The second check under the lock
        // keeps one DAO per database.
        if (this._featureFlagStore != null) {
            return this._featureFlagStore;
        }
        FeatureFlagDatabase_Impl featureFlagDatabase_Impl = this;
        synchronized (featureFlagDatabase_Impl) {
            if (this._featureFlagStore == null) {
                this._featureFlagStore = new FeatureFlagStore_Impl(this);
            }
            return this._featureFlagStore;
        }
    }

    @Override
    public List<e5.b_2> getAutoMigrations(Map<Class<? extends e5.a_2>, e5.a_2> map) {
        // Only the 1-to-2 step is automatic, and it needs no spec classes.
        return Arrays.asList(new e5.b_2[]{new FeatureFlagDatabase_AutoMigration_1_2_Impl()});
    }

    @Override
    public Set<Class<? extends e5.a_2>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends e5.a_2>>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO declares no type converters, so its list is empty.
        hashMap.put(FeatureFlagStore.class, FeatureFlagStore_Impl.getRequiredConverters());
        return hashMap;
    }

}
