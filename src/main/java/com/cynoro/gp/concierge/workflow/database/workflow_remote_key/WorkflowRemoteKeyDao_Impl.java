/*
 * Stores and reads per-status paging keys in the workflow_remote_key table through Room, and
 * exposes each operation as an RxJava Completable or Maybe. Every status passes through one
 * WorkflowStatusTypeConverter: to a string when bound and back when read. Write methods wrap their
 * SQL in a Callable that opens a transaction, runs a shared prepared statement or the insertion
 * adapter, and commits. Nothing reaches the database until the returned source is subscribed. The
 * lookup binds its query at call time and reads at most one row.
 */
package com.cynoro.gp.concierge.workflow.database.workflow_remote_key;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.cynoro.gp.concierge.workflow.database.type_converter.WorkflowStatusTypeConverter;
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

public final class WorkflowRemoteKeyDao_Impl implements WorkflowRemoteKeyDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfWorkflowRemoteKeyEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteRemoteKey;
    private final SharedSQLiteStatement __preparedStmtOfDeleteWorkflowRemoteKeys;
    /**
     * The converter's output is the only form a status takes in the status column, and a null
     * output is stored or bound as SQL NULL.
     */
    private final WorkflowStatusTypeConverter __workflowStatusTypeConverter = new WorkflowStatusTypeConverter();

    public WorkflowRemoteKeyDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfWorkflowRemoteKeyEntity = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // SQLite's OR REPLACE deletes any existing row that conflicts on a uniqueness
                // constraint before it inserts the new one. Which columns are unique is decided by
                // the table schema.
                return "INSERT OR REPLACE INTO `workflow_remote_key` (`status`,`nextPage`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (WorkflowRemoteKeyEntity) entity);
            }

            public void bind(SupportSQLiteStatement statement, WorkflowRemoteKeyEntity workflowRemoteKeyEntity) {
                // Binding indexes 1 and 2 follow the column order status, nextPage in the insert
                // statement. Swapping them would store each value in the other's column.
                String fromWorkflowStatus = WorkflowRemoteKeyDao_Impl.this.__workflowStatusTypeConverter.fromWorkflowStatus(workflowRemoteKeyEntity.getStatus());
                if (fromWorkflowStatus == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, fromWorkflowStatus);
                }
                if (workflowRemoteKeyEntity.getNextPage() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, workflowRemoteKeyEntity.getNextPage());
                }
            }
        };
        this.__preparedStmtOfDeleteRemoteKey = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // If the status converts to null, NULL is bound here and the WHERE clause matches
                // no rows, because NULL = NULL is not true in SQL.
                return "\n            DELETE FROM workflow_remote_key\n            WHERE status = ?\n        ";
            }
        };
        this.__preparedStmtOfDeleteWorkflowRemoteKeys = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE from workflow_remote_key";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable deleteRemoteKey(WorkflowStatus workflowStatus) {
        // Nothing touches the database here. The work runs only when the returned Completable runs the
        // Callable.
        Callable callable = new Callable<Void>() {
            @Override
            public Void call() {
                // The shared statement is acquired before binding and released in the finally
                // block, so it is returned to the pool even if the delete throws.
                SupportSQLiteStatement statement = __preparedStmtOfDeleteRemoteKey.acquire();
                String fromWorkflowStatus = __workflowStatusTypeConverter.fromWorkflowStatus(workflowStatus);
                if (fromWorkflowStatus == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, fromWorkflowStatus);
                }

                // setTransactionSuccessful runs only after the delete succeeds. If
                // executeUpdateDelete throws, endTransaction rolls the change back.
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteRemoteKey.release(statement);
                }
            }
        };
        // Completable.fromCallable runs the Callable again for each subscriber, so subscribing
        // twice deletes twice.
        return Completable.fromCallable(callable);
    }

    @Override
    public Completable deleteWorkflowRemoteKeys() {
        Callable callable = new Callable<Void>() {
            @Override
            public Void call() {
                // This statement has no parameters, so it clears every row in the table.
                SupportSQLiteStatement statement = __preparedStmtOfDeleteWorkflowRemoteKeys.acquire();
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteWorkflowRemoteKeys.release(statement);
                }
            }
        };
        return Completable.fromCallable(callable);
    }

    @Override
    public Maybe<WorkflowRemoteKeyEntity> getRemoteKey(WorkflowStatus workflowStatus) {
        // Unlike the write methods, the query is acquired and bound when the method is called, not
        // when the Maybe is subscribed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n            SELECT * FROM workflow_remote_key\n            WHERE status = ?\n        ", 1);
        String fromWorkflowStatus = this.__workflowStatusTypeConverter.fromWorkflowStatus(workflowStatus);
        if (fromWorkflowStatus == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, fromWorkflowStatus);
        }
        return Maybe.fromCallable(new Callable<WorkflowRemoteKeyEntity>() {
            @Override
            public WorkflowRemoteKeyEntity call() {
                Cursor query = DBUtil.query(__db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow throws if the result has no column of that name, which
                    // surfaces as an error from the Maybe.
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(query, "status");
                    int nextPageIndex = CursorUtil.getColumnIndexOrThrow(query, "nextPage");

                    WorkflowRemoteKeyEntity entity = null;
                    // Only the first row is read and any further rows are ignored. If there are no
                    // rows, null is returned, and Maybe.fromCallable turns that into an empty
                    // completion rather than an error.
                    if (query.moveToFirst()) {
                        // A NULL status column reaches the converter as null. The resulting
                        // WorkflowStatus is whatever the converter makes of null.
                        String string = query.isNull(statusIndex) ? null : query.getString(statusIndex);
                        WorkflowStatus workflowStatus = __workflowStatusTypeConverter.toWorkflowStatus(string);
                        String string2 = query.isNull(nextPageIndex) ? null : query.getString(nextPageIndex);

                        entity = new WorkflowRemoteKeyEntity(workflowStatus, string2);
                    }
                    return entity;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                // The bound query is released back to Room's pool only when this Callable is
                // finalized. That keeps it usable across repeated subscriptions to the same Maybe.
                _statement.release();
            }
        });
    }

    @Override
    public Completable insertRemoteKey(WorkflowRemoteKeyEntity workflowRemoteKeyEntity) {
        Callable callable = new Callable<Void>() {
            @Override
            public Void call() {
                // The adapter's insert runs inside a transaction, so a failure rolls it back. As
                // with the deletes, each subscription inserts again.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfWorkflowRemoteKeyEntity.insert(workflowRemoteKeyEntity);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        };
        return Completable.fromCallable(callable);
    }
}
