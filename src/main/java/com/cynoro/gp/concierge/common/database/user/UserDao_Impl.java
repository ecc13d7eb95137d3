/*
 * Stores a user row in the `user` table through Room. Reads come back as RxJava 3 types, and there
 * are two blocking writes. The constructor prepares a single replace-on-conflict insert and a
 * shared delete-all statement. Both readers map only the first row of their query into a
 * UserEntity: SQL NULL becomes a null string and the stored integer flag becomes a boolean.
 * getUserFlowable repeats that read each time the table changes, while getUserMaybe reads once per
 * subscription. Every method opens its own transaction, and a write that throws is rolled back.
 */
package com.cynoro.gp.concierge.common.database.user;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Implementation of {@link UserDao}
 */
@SuppressWarnings(value = "unchecked")
public final class UserDao_Impl extends UserDao {
    // region class members

    private final RoomDatabase __db;

    /**
     * Shared compiled DELETE statement, reused by each clearUser call.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearUser;

    /**
     * Because the statement uses INSERT OR REPLACE, inserting a user whose id already exists
     * overwrites that row instead of failing.
     */
    private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;
    // endregion

    // region constructor

    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
            @Override
            public String createQuery() {
                // The placeholder order must match the column list. bind() fills indexes 1 to 8 in
                // exactly this order.
                return "INSERT OR REPLACE INTO `user` (`id`,`analyticsId`,`fullName`,`firstName`,`lastName`,`email`,`signature`,`conciergeEnabled`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserEntity value) {
                // The id has no null branch. It is written with bindLong and read back with getInt
                // in both readers. The string columns below bind SQL NULL when their getter
                // returns null.
                stmt.bindLong(1, value.getId());
                if (value.getAnalyticsId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAnalyticsId());
                }
                if (value.getFullName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFullName());
                }
                if (value.getFirstName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLastName());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEmail());
                }
                if (value.getSignature() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSignature());
                }
                final int _tmp;
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
                // The readers turn any non-zero value back into true.
                _tmp = value.getConciergeEnabled() ? 1 : 0;
                stmt.bindLong(8, _tmp);
            }
        };
        this.__preparedStmtOfClearUser = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The DELETE has no WHERE clause, so clearUser removes every user row.
                final String _query = "DELETE FROM user";
                return _query;
            }
        };
    }
    // endregion

    // region user crud

    @Override
    public Flowable getUserFlowable() {
        // LIMIT 1 asks SQLite for at most one row, which matches the single UserEntity the
        // Callable returns.
        final String _sql = "SELECT * FROM user LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The true argument makes RxRoom run the query in a transaction. RxRoom re-runs the
        // Callable whenever the user table is invalidated, so each insert, replace or clear
        // triggers a fresh read.
        return RxRoom.createFlowable(__db, true,
            new String[]{"user"}, new Callable<UserEntity>() {
                @Override
                public UserEntity call() {
                    // The transaction is begun inside the Callable, so the column lookups and the
                    // row read see one consistent state. endTransaction in the outer finally
                    // closes it even if the read throws.
                    __db.beginTransaction();
                    try {
                        final Cursor _cursor = DBUtil.query(__db, _statement, false);
                        try {
                            // Columns are looked up by name, so their order in the table does not
                            // matter. A missing column throws before any row is read.
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfAnalyticsId = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsId");
                            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
                            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                            final int _cursorIndexOfConciergeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor,
                                "conciergeEnabled");
                            final UserEntity _result;
                            // On an empty table, moveToFirst returns false and the result is null.
                            if (_cursor.moveToFirst()) {
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpAnalyticsId;
                                if (_cursor.isNull(_cursorIndexOfAnalyticsId)) {
                                    _tmpAnalyticsId = null;
                                } else {
                                    _tmpAnalyticsId = _cursor.getString(_cursorIndexOfAnalyticsId);
                                }
                                final String _tmpFullName;
                                if (_cursor.isNull(_cursorIndexOfFullName)) {
                                    _tmpFullName = null;
                                } else {
                                    _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                                }
                                final String _tmpFirstName;
                                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                                    _tmpFirstName = null;
                                } else {
                                    _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                                }
                                final String _tmpLastName;
                                if (_cursor.isNull(_cursorIndexOfLastName)) {
                                    _tmpLastName = null;
                                } else {
                                    _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                                }
                                final String _tmpEmail;
                                if (_cursor.isNull(_cursorIndexOfEmail)) {
                                    _tmpEmail = null;
                                } else {
                                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                                }
                                final String _tmpSignature;
                                if (_cursor.isNull(_cursorIndexOfSignature)) {
                                    _tmpSignature = null;
                                } else {
                                    _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                                }
                                final boolean _tmpConciergeEnabled;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfConciergeEnabled);
                                // A stored 1 yields true and 0 yields false. Any other non-zero
                                // value, such as 2, also yields true.
                                _tmpConciergeEnabled = _tmp != 0;
                                _result = new UserEntity(_tmpId, _tmpAnalyticsId, _tmpFullName,
                                    _tmpFirstName, _tmpLastName, _tmpEmail, _tmpSignature,
                                    _tmpConciergeEnabled);
                            } else {
                                _result = null;
                            }
                            // The transaction is marked successful only after the row has been
                            // fully read. Nothing is written, so this only ends the transaction
                            // normally.
                            __db.setTransactionSuccessful();
                            return _result;
                        } finally {
                            // The cursor is closed before the transaction ends, because this inner
                            // finally runs before the outer one.
                            _cursor.close();
                        }
                    } finally {
                        __db.endTransaction();
                    }
                }

                @Override
                public void finalize() {
                    _statement.release();
                }
            });
    }

    @Override
    public Maybe getUserMaybe() {
        // This query has no LIMIT. moveToFirst below still reads only the first row, however many
        // rows the table holds.
        final String _sql = "SELECT * FROM user";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Callable<UserEntity> _callable = new Callable<UserEntity>() {
            @Override
            public UserEntity call() {
                // Uses the same single-read transaction as getUserFlowable. It is opened each time
                // Maybe.fromCallable invokes the Callable on subscription.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfAnalyticsId = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsId");
                        final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
                        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                        final int _cursorIndexOfConciergeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "conciergeEnabled");
                        final UserEntity _result;
                        if (_cursor.moveToFirst()) {
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final String _tmpAnalyticsId;
                            if (_cursor.isNull(_cursorIndexOfAnalyticsId)) {
                                _tmpAnalyticsId = null;
                            } else {
                                _tmpAnalyticsId = _cursor.getString(_cursorIndexOfAnalyticsId);
                            }
                            final String _tmpFullName;
                            if (_cursor.isNull(_cursorIndexOfFullName)) {
                                _tmpFullName = null;
                            } else {
                                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                            }
                            final String _tmpFirstName;
                            if (_cursor.isNull(_cursorIndexOfFirstName)) {
                                _tmpFirstName = null;
                            } else {
                                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                            }
                            final String _tmpLastName;
                            if (_cursor.isNull(_cursorIndexOfLastName)) {
                                _tmpLastName = null;
                            } else {
                                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                            }
                            final String _tmpEmail;
                            if (_cursor.isNull(_cursorIndexOfEmail)) {
                                _tmpEmail = null;
                            } else {
                                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                            }
                            final String _tmpSignature;
                            if (_cursor.isNull(_cursorIndexOfSignature)) {
                                _tmpSignature = null;
                            } else {
                                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                            }
                            final boolean _tmpConciergeEnabled;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfConciergeEnabled);
                            _tmpConciergeEnabled = _tmp != 0;
                            _result = new UserEntity(_tmpId, _tmpAnalyticsId, _tmpFullName,
                                _tmpFirstName, _tmpLastName, _tmpEmail, _tmpSignature,
                                _tmpConciergeEnabled);
                        } else {
                            // Returning null makes the Maybe complete without a value. Subscribers
                            // therefore see no user, rather than an error, when the table is
                            // empty.
                            _result = null;
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            public void finalize() {
                // The pooled query is released only when the Callable is garbage-collected. Until
                // then, the same statement serves every subscription to this Maybe.
                _statement.release();
            }
        };
        return Maybe.fromCallable(_callable);
    }

    @Override
    public void insertUserSync(final UserEntity user) {
        // This write blocks on the caller's thread, unlike the Rx methods. Room's assertion runs
        // first, before any transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Replaces any existing row with the same id, because the adapter uses INSERT OR
            // REPLACE. If this throws, the transaction is rolled back and the exception reaches
            // the caller directly.
            __insertionAdapterOfUserEntity.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void setUserSync(final UserEntity user) {
        __db.beginTransaction();
        try {
            // The superclass body runs inside this transaction. Any writes it makes commit
            // together, or all roll back if it throws before setTransactionSuccessful.
            super.setUserSync(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Completable clearUser() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // The statement is acquired outside the transaction and released in finally, so it
                // returns for reuse even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearUser.acquire();
                __db.beginTransaction();
                try {
                    // Deletes every user row. With no rows, the update count is zero and the
                    // Completable still completes normally.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClearUser.release(_stmt);
                }
            }
        });
    }
    // endregion

    // region utility methods

    public static List<Class<?>> getRequiredConverters() {
        // The boolean flag is converted inline above, so no Room type converter is needed.
        return Collections.emptyList();
    }
    // endregion
}
