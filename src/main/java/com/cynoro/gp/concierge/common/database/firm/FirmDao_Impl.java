/*
 * Reads and writes rows of the `firm` table through Room and returns RxJava 3 types, so no
 * database work happens until a subscriber subscribes. The constructor builds two insert adapters
 * that differ only in their conflict clause, plus one shared delete statement. Each method wraps
 * one of these, or a freshly acquired RoomSQLiteQuery, in a Callable. getFirms re-runs its query
 * whenever the firm table changes, while getFirm reads one row once. Each write opens and closes
 * its own transaction inside its Callable, so a write that throws leaves the table unchanged.
 */
package com.cynoro.gp.concierge.common.database.firm;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Room implementation of {@link FirmDao}.
 */
@SuppressWarnings("unchecked")
public final class FirmDao_Impl implements FirmDao {
    // region class members

    private final RoomDatabase __db;

    /**
     * Compiled once and reused. clearFirms and clearSelectedFirm both acquire this same DELETE
     * statement, so each of them removes every firm row.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearSelectedFirm;

    /**
     * Adapter for writing a single entity. Its statement is compiled once and reused on every call
     * to setSelectedFirm.
     */
    private final EntityInsertionAdapter<FirmEntity> __insertionAdapterOfFirmEntity;

    /**
     * Adapter used with a whole list. Each element of the list runs the same compiled statement in
     * turn.
     */
    private final EntityInsertionAdapter<FirmEntity> __insertionAdapterOfFirmEntity_1;
    // endregion

    // region constructor

    public FirmDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFirmEntity = new EntityInsertionAdapter<FirmEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes setSelectedFirm overwrite a row
                // whose key already exists instead of failing. The placeholder order must match
                // the column list: id first, name second.
                return "INSERT OR REPLACE INTO `firm` (`id`,`name`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FirmEntity value) {
                // SQLite bind indexes start at 1. A null id is bound as SQL NULL, because passing
                // null to bindString is not allowed.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
            }
        };
        // Uses the same columns and the same binding as the adapter above; only the conflict
        // clause differs. Any change to FirmEntity's columns must therefore be made in both
        // adapters.
        this.__insertionAdapterOfFirmEntity_1 = new EntityInsertionAdapter<FirmEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR IGNORE keeps a row whose key already exists when insertFirms runs.
                return "INSERT OR IGNORE INTO `firm` (`id`,`name`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FirmEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
            }
        };
        // The DELETE has no WHERE clause, so it empties the whole table every time it runs.
        this.__preparedStmtOfClearSelectedFirm = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM firm";
                return _query;
            }
        };
    }
    // endregion

    // region firm crud

    @Override
    public Flowable getFirms() {
        final String _sql = "SELECT * FROM firm";
        // Takes zero bound arguments. The statement is held for the life of the Flowable and
        // released only in the Callable's finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom re-runs the Callable each time the firm table is invalidated, so subscribers get
        // a fresh full list after any insert or delete. The false argument means the read is not
        // wrapped in a transaction.
        return RxRoom.createFlowable(__db, false, new String[]{"firm"}, new Callable<List<FirmEntity>>() {
            @Override
            public List<FirmEntity> call() {
                final Cursor cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column positions are looked up by name once per run, before the loop starts.
                    // The lookup throws if the result has no such column.
                    final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    // getCount presizes the list. An empty table yields an empty list, never null.
                    final List<FirmEntity> _result = new ArrayList<FirmEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final FirmEntity _item;
                        final String _tmpId;
                        if (cursor.isNull(cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = cursor.getString(cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (cursor.isNull(cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = cursor.getString(cursorIndexOfName);
                        }
                        _item = new FirmEntity(_tmpId, _tmpName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so it is freed even when a column lookup or
                    // a read throws.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe getFirm(String firmId) {
        // The query is built and bound when getFirm is called, not when it is subscribed to. Every
        // subscription of the returned Maybe therefore reuses this statement with the id captured
        // here.
        final String _sql = "SELECT * FROM firm where id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (firmId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, firmId);
        }
        final Callable<FirmEntity> _callable = new Callable<FirmEntity>() {
            @Override
            public FirmEntity call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final FirmEntity _result;
                    // Only the first matching row is read. An id with no row leaves _result null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _result = new FirmEntity(_tmpId, _tmpName);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            @Override
            public void finalize() {
                _statement.release();
            }
        };
        // Maybe.fromCallable completes without a value when the Callable returns null. An unknown
        // id therefore gives an empty Maybe, not an error.
        return Maybe.fromCallable(_callable);
    }

    @Override
    public Completable setSelectedFirm(final FirmEntity firmEntity) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                // the write back. The exception then reaches the Completable's onError.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfFirmEntity.insert(firmEntity);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable insertFirms(final List<FirmEntity> firms) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                __db.beginTransaction();
                try {
                    // The whole list is inserted inside one transaction. Either all new rows are
                    // written or, on an error, none are. An empty list inserts nothing and commits
                    // an empty transaction.
                    __insertionAdapterOfFirmEntity_1.insert(firms);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable clearFirms() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // The statement is acquired before the transaction and released in finally, so the
                // shared statement is returned for reuse even when the delete fails.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearSelectedFirm.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClearSelectedFirm.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable clearSelectedFirm() {
        // Runs exactly the same delete-all statement as clearFirms, so it removes every firm row,
        // not only one.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearSelectedFirm.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClearSelectedFirm.release(_stmt);
                }
            }
        });
    }
    // endregion

    // region utility methods

    public static List<Class<?>> getRequiredConverters() {
        // No column in this DAO needs a Room type converter, so the list is empty.
        return Collections.emptyList();
    }
    // endregion
}
