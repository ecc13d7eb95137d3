package com.cynoro.gp.concierge.workflow.database.workflow_remote_key;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.cynoro.gp.concierge.workflow.database.type_converter.WorkflowStatusTypeConverter;
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus;

import i5.h_2;

import if_.f_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kf.i_2;

import ye.a_2;
import ye.k_2;

/**
 * Rows are matched by status on delete and read. The status string always goes through the same
 * converter in both directions, so stored values must round-trip through fromWorkflowStatus and
 * toWorkflowStatus.
 */
public final class WorkflowRemoteKeyDao_Impl implements WorkflowRemoteKeyDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfWorkflowRemoteKeyEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteRemoteKey;
    private final SharedSQLiteStatement __preparedStmtOfDeleteWorkflowRemoteKeys;
    private final WorkflowStatusTypeConverter __workflowStatusTypeConverter = new WorkflowStatusTypeConverter();

    public WorkflowRemoteKeyDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfWorkflowRemoteKeyEntity = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a conflicting insert overwrite the existing row instead of
                // failing. The column order here must match bind positions 1 (status) and 2
                // (nextPage).
                return "INSERT OR REPLACE INTO `workflow_remote_key` (`status`,`nextPage`) VALUES (?,?)";
            }

            @Override
            public void bind(h_2 statement, Object entity) {
                bind(statement, (WorkflowRemoteKeyEntity) entity);
            }

            public void bind(h_2 statement, WorkflowRemoteKeyEntity workflowRemoteKeyEntity) {
                String fromWorkflowStatus = WorkflowRemoteKeyDao_Impl.this.__workflowStatusTypeConverter.fromWorkflowStatus(workflowRemoteKeyEntity.getStatus());
                // A null converted status or nextPage takes the A branch rather than p.
                if (fromWorkflowStatus == null) {
                    statement.A(1);
                } else {
                    statement.p(1, fromWorkflowStatus);
                }
                if (workflowRemoteKeyEntity.getNextPage() == null) {
                    statement.A(2);
                } else {
                    statement.p(2, workflowRemoteKeyEntity.getNextPage());
                }
            }
        };
        this.__preparedStmtOfDeleteRemoteKey = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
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
    public a_2 deleteRemoteKey(WorkflowStatus workflowStatus) {
        // Nothing touches the database here. The work runs only when the returned f_2 executes the
        // Callable.
        Callable callable = new Callable<Void>() {
            @Override
            public Void call() {
                h_2 statement = __preparedStmtOfDeleteRemoteKey.acquire();
                String fromWorkflowStatus = __workflowStatusTypeConverter.fromWorkflowStatus(workflowStatus);
                if (fromWorkflowStatus == null) {
                    statement.A(1);
                } else {
                    statement.p(1, fromWorkflowStatus);
                }

                // Binding happens before the transaction opens. If w() throws, endTransaction runs
                // without setTransactionSuccessful, so the delete rolls back, and the shared
                // statement is still released.
                __db.beginTransaction();
                try {
                    statement.w();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteRemoteKey.release(statement);
                }
            }
        };
        return new f_2(callable, 1);
    }

    @Override
    public a_2 deleteWorkflowRemoteKeys() {
        Callable callable = new Callable<Void>() {
            @Override
            public Void call() {
                h_2 statement = __preparedStmtOfDeleteWorkflowRemoteKeys.acquire();
                __db.beginTransaction();
                try {
                    statement.w();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteWorkflowRemoteKeys.release(statement);
                }
            }
        };
        return new f_2(callable, 1);
    }

    @Override
    public k_2 getRemoteKey(WorkflowStatus workflowStatus) {
        // The status is converted and bound now, at call time, not when the Callable later runs.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.i(1, "\n            SELECT * FROM workflow_remote_key\n            WHERE status = ?\n        ");
        String fromWorkflowStatus = this.__workflowStatusTypeConverter.fromWorkflowStatus(workflowStatus);
        if (fromWorkflowStatus == null) {
            _statement.A(1);
        } else {
            _statement.p(1, fromWorkflowStatus);
        }
        return new i_2(new Callable<WorkflowRemoteKeyEntity>() {
            @Override
            public WorkflowRemoteKeyEntity call() {
                Cursor query = ca.a_2.q0(__db, _statement, false);
                try {
                    int statusIndex = bc.g_2.Q(query, "status");
                    int nextPageIndex = bc.g_2.Q(query, "nextPage");

                    WorkflowRemoteKeyEntity entity = null;
                    // No matching row leaves entity null. If several rows match, only the first is
                    // read.
                    if (query.moveToFirst()) {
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
                _statement.o();
            }
        });
    }

    @Override
    public a_2 insertRemoteKey(WorkflowRemoteKeyEntity workflowRemoteKeyEntity) {
        Callable callable = new Callable<Void>() {
            @Override
            public Void call() {
                // The insert happens inside a transaction, so if the adapter throws, the table is
                // left unchanged.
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
        return new f_2(callable, 1);
    }
}
