/*
 * Implements the feature-flag DAO on Room, returning RxJava 3 types whose database work runs when
 * they are subscribed to rather than when the method is called. Reads map the three feature_flags
 * columns to FeatureFlagEntity, turning stored 0 and 1 values back into booleans and keeping a
 * NULL override as null. Writes use one insertion adapter and two shared statements built in the
 * constructor, and each runs inside a database transaction. The Flowable read runs its query again
 * whenever Room reports that feature_flags changed.
 */
package com.cynoro.core.feature_flag.store;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FeatureFlagStore_Impl
implements FeatureFlagStore {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfFeatureFlagEntity;
    /**
     * SharedSQLiteStatement reuses one compiled statement across calls. acquire and release must
     * be paired, which clear and overrideFeatureFlag do in finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;
    private final SharedSQLiteStatement __preparedStmtOfOverrideFeatureFlag;

    public FeatureFlagStore_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfFeatureFlagEntity = new EntityInsertionAdapter(database){

            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                bind(statement, (FeatureFlagEntity) object);
            }

            // Booleans are stored as integers. For example, value true with override false binds
            // (key, 1, 0), and a null override binds NULL in column 3 instead of 0.
            public void bind(SupportSQLiteStatement statement, FeatureFlagEntity entity) {
                if (entity.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKey());
                }
                statement.bindLong(2, (long)(entity.getValue() ? 1 : 0));
                Integer overrideValue = entity.getOverrideValue() == null ? null : (entity.getOverrideValue().booleanValue() ? 1 : 0);
                if (overrideValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, overrideValue.intValue());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE swaps out any existing row with the same key as a whole, so an entity
                // with a null override clears an override stored earlier for that key.
                return "INSERT OR REPLACE INTO `feature_flags` (`key`,`value`,`override_value`) VALUES (?,?,?)";
            }

        };
        this.__preparedStmtOfOverrideFeatureFlag = new SharedSQLiteStatement(database){

            @Override
            public String createQuery() {
                // The UPDATE only changes existing rows. Overriding a key that has no row affects
                // nothing and does not insert one.
                return "UPDATE feature_flags SET override_value=? WHERE `key`=?";
            }

        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(database){

            @Override
            public String createQuery() {
                return "DELETE FROM feature_flags";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable clear() {
        Callable<Object> callable = new Callable<Object>(){

            @Override
            public Void call() throws Exception {
                // The statement is acquired inside call, so each subscription to the returned
                // Completable deletes again.
                SupportSQLiteStatement supportSQLiteStatement = FeatureFlagStore_Impl.this.__preparedStmtOfClear.acquire();
                FeatureFlagStore_Impl.this.__db.beginTransaction();
                try {
                    supportSQLiteStatement.executeUpdateDelete();
                    FeatureFlagStore_Impl.this.__db.setTransactionSuccessful();
                    return null;
                }
                finally {
                    FeatureFlagStore_Impl.this.__db.endTransaction();
                    FeatureFlagStore_Impl.this.__preparedStmtOfClear.release(supportSQLiteStatement);
                }
            }
        };
        return Completable.fromCallable(callable);
    }

    @Override
    public Single<List<FeatureFlagEntity>> getAllFeatureFlags() {
        // The query is built once per method call and reused on every subscription. It is released
        // only when the callable is finalized, not after each run.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM feature_flags", 0);
        Callable<List<FeatureFlagEntity>> callable = new Callable<List<FeatureFlagEntity>>(){

            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<FeatureFlagEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(FeatureFlagStore_Impl.this.__db, _statement, false, null);
                ArrayList<FeatureFlagEntity> list;
                try {
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    int overrideValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "override_value");
                    // Sizing the list to the row count avoids regrowing it. An empty table gives
                    // an empty list, never null.
                    list = new ArrayList<FeatureFlagEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                        boolean value = cursor.getInt(valueIndex) != 0;
                        // A NULL override must stay null instead of reading as 0, so the column is
                        // checked for NULL first. For example, NULL gives null, 0 gives false and
                        // 2 gives true.
                        Integer storedOverride = cursor.isNull(overrideValueIndex) ? null : cursor.getInt(overrideValueIndex);
                        Boolean overrideValue = storedOverride == null ? null : storedOverride.intValue() != 0;
                        list.add(new FeatureFlagEntity(key, value, overrideValue));
                    }
                }
                finally {
                    cursor.close();
                }
                return list;
            }

        };
        return RxRoom.createSingle(callable);
    }

    @Override
    public Maybe<FeatureFlagEntity> getFeatureFlag(String key) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM feature_flags WHERE `key`=?", 1);
        // A null key binds NULL, and key=NULL matches no row in SQL, so the Maybe then completes
        // empty.
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        Callable<FeatureFlagEntity> callable = new Callable<FeatureFlagEntity>(){

            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public FeatureFlagEntity call() throws Exception {
                Cursor cursor = DBUtil.query(FeatureFlagStore_Impl.this.__db, _statement, false, null);
                FeatureFlagEntity entity;
                try {
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    int overrideValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "override_value");
                    entity = null;
                    // key is the primary key, so at most one row matches. Only the first is read,
                    // and if there is none the entity stays null, which Maybe.fromCallable turns
                    // into an empty completion.
                    if (cursor.moveToFirst()) {
                        String flagKey = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                        boolean value = cursor.getInt(valueIndex) != 0;
                        Integer storedOverride = cursor.isNull(overrideValueIndex) ? null : cursor.getInt(overrideValueIndex);
                        Boolean overrideValue = storedOverride != null ? Boolean.valueOf(storedOverride.intValue() != 0) : null;
                        entity = new FeatureFlagEntity(flagKey, value, overrideValue);
                    }
                }
                finally {
                    cursor.close();
                }
                return entity;
            }

        };
        return Maybe.fromCallable(callable);
    }

    @Override
    public Flowable<FeatureFlagEntity> getFeatureFlagFlowable(String key) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM feature_flags WHERE `key`=?", 1);
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        // RxRoom runs the query once on subscription and again after each change to feature_flags
        // reported by the invalidation tracker. A run that finds no row emits nothing instead of
        // null.
        return RxRoom.createFlowable(this.__db, false, new String[]{"feature_flags"}, new Callable<FeatureFlagEntity>(){

            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public FeatureFlagEntity call() throws Exception {
                Cursor cursor = DBUtil.query(FeatureFlagStore_Impl.this.__db, _statement, false, null);
                FeatureFlagEntity entity;
                try {
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    int overrideValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "override_value");
                    entity = null;
                    if (cursor.moveToFirst()) {
                        String flagKey = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                        boolean value = cursor.getInt(valueIndex) != 0;
                        Integer storedOverride = cursor.isNull(overrideValueIndex) ? null : cursor.getInt(overrideValueIndex);
                        Boolean overrideValue = storedOverride != null ? Boolean.valueOf(storedOverride.intValue() != 0) : null;
                        entity = new FeatureFlagEntity(flagKey, value, overrideValue);
                    }
                }
                finally {
                    cursor.close();
                }
                return entity;
            }

        });
    }

    @Override
    public Completable overrideFeatureFlag(String featureFlagKey, boolean overrideValue) {
        Callable<Object> callable = new Callable<Object>(){

            @Override
            public Void call() throws Exception {
                SupportSQLiteStatement supportSQLiteStatement = FeatureFlagStore_Impl.this.__preparedStmtOfOverrideFeatureFlag.acquire();
                // Index 1 is the SET value and index 2 is the WHERE key, in the order the
                // placeholders appear in the UPDATE. Passing true binds 1 and false binds 0.
                supportSQLiteStatement.bindLong(1, (long)(overrideValue ? 1 : 0));
                if (featureFlagKey == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, featureFlagKey);
                }
                FeatureFlagStore_Impl.this.__db.beginTransaction();
                try {
                    supportSQLiteStatement.executeUpdateDelete();
                    FeatureFlagStore_Impl.this.__db.setTransactionSuccessful();
                    return null;
                }
                finally {
                    FeatureFlagStore_Impl.this.__db.endTransaction();
                    FeatureFlagStore_Impl.this.__preparedStmtOfOverrideFeatureFlag.release(supportSQLiteStatement);
                }
            }
        };
        return Completable.fromCallable(callable);
    }

    @Override
    public Completable updateFeatureFlags(List<FeatureFlagEntity> featureFlags) {
        Callable<Object> callable = new Callable<Object>(){

            @Override
            public Void call() throws Exception {
                // All entities are inserted in one transaction, so an exception part-way through
                // leaves the table as it was. An empty list commits without changing anything.
                FeatureFlagStore_Impl.this.__db.beginTransaction();
                try {
                    FeatureFlagStore_Impl.this.__insertionAdapterOfFeatureFlagEntity.insert(featureFlags);
                    FeatureFlagStore_Impl.this.__db.setTransactionSuccessful();
                    return null;
                }
                finally {
                    FeatureFlagStore_Impl.this.__db.endTransaction();
                }
            }
        };
        return Completable.fromCallable(callable);
    }

}
