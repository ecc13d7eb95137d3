/*
 * Implements WorkflowDao on a Room database. Writes go through three kinds of helper.
 * Insert-or-ignore adapters fill the three cross-reference tables. Upsert adapters INSERT a row
 * and fall back to an UPDATE on its key. Shared DELETE statements clear rows. Every read starts
 * with a SELECT on workflow and walks the cursor once to collect workflow and firm ids into maps.
 * It then calls the private relationship fetchers, each of which fills one map with a batched IN
 * query. Finally it rewinds the cursor and walks it again, building each WorkflowEntity from its
 * row plus the filled maps. The message and task fetchers repeat this two-pass pattern one level
 * down, for attachments, users and task actions. Each write method, and each Flowable or Maybe
 * read, brackets its work between beginTransaction and endTransaction on the shared database.
 */
package com.cynoro.gp.concierge.workflow.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import com.cynoro.core.common.util.DocumentFileType;
import com.cynoro.gp.concierge.app.database.util.InstantTypeConverter;
import com.cynoro.gp.concierge.common.database.firm.FirmEntity;
import com.cynoro.gp.concierge.workflow.database.message.AttachmentEntity;
import com.cynoro.gp.concierge.workflow.database.message.MessageBaseEntity;
import com.cynoro.gp.concierge.workflow.database.message.MessageEntity;
import com.cynoro.gp.concierge.workflow.database.task.RemainingTaskEntity;
import com.cynoro.gp.concierge.workflow.database.task.TaskActionEntity;
import com.cynoro.gp.concierge.workflow.database.task.TaskBaseEntity;
import com.cynoro.gp.concierge.workflow.database.task.TaskEntity;
import com.cynoro.gp.concierge.workflow.database.task.TaskUserCrossRef;
import com.cynoro.gp.concierge.workflow.database.type_converter.AssigneeTypeTypeConverter;
import com.cynoro.gp.concierge.workflow.database.type_converter.DocumentFileTypeConverter;
import com.cynoro.gp.concierge.workflow.database.type_converter.TaskStatusTypeConverter;
import com.cynoro.gp.concierge.workflow.database.type_converter.WorkflowStatusTypeConverter;
import com.cynoro.gp.concierge.workflow.database.type_converter.WorkflowTemplateTypeConverter;
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowBaseEntity;
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowEntity;
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowFundCrossRef;
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowFundEntity;
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowLastSeenEntity;
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowUserCrossRef;
import com.cynoro.gp.concierge.workflow.database.workflow_user.WorkflowUserEntity;
import com.cynoro.gp.concierge.workflow.model.task.RemainingTask;
import com.cynoro.gp.concierge.workflow.model.task.TaskStatus;
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus;
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate;

import androidx.room.paging.LimitOffsetPagingSource;

import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;


import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

import androidx.paging.PagingSource;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * The DAO holds no mutable state beyond the adapters, shared statements and converters it creates
 * once. Each method therefore depends only on its arguments and on the database contents. The SQL
 * text and the parameter positions bound in each adapter must stay in step with each other,
 * because a shifted position writes a value into the wrong column without any error.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkflowDao_Impl extends WorkflowDao {
  // The one database behind every adapter, shared statement and query here. Transactions are
  // opened and closed on it directly, so nested calls from the superclass's transactional methods
  // join the outer transaction.
  private final RoomDatabase __db;

  // Writes task-to-user links as (taskId, userId) pairs. INSERT OR IGNORE skips any row that
  // breaks a constraint, such as a pair already present, instead of failing the whole list.
  private final EntityInsertionAdapter<TaskUserCrossRef> __insertionAdapterOfTaskUserCrossRef;

  // Writes workflow-to-fund links. The fund fetcher later joins this table to workflow_fund. A
  // duplicate pair is skipped by INSERT OR IGNORE, not reported.
  private final EntityInsertionAdapter<WorkflowFundCrossRef> __insertionAdapterOfWorkflowFundCrossRef;

  // Writes workflow-to-user links. The workflow-user fetcher joins this table to workflow_user,
  // keyed by workflowId.
  private final EntityInsertionAdapter<WorkflowUserCrossRef> __insertionAdapterOfWorkflowUserCrossRef;

  // Reusable DELETE by workflow id. acquire() hands out the compiled statement and release()
  // returns it, so every use must release it in a finally block, as deleteWorkflow does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkflow;

  // Reusable DELETE by status. The status is bound as the string produced by the workflow status
  // converter, so it only matches rows written through the same converter.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkflowsByStatus;

  // Reusable DELETE with no WHERE clause. Each execution empties the workflow table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBaseWorkflows;

  // Reusable DELETE that empties workflow_user. The cross-reference tables are not touched by this
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkflowUsers;

  // Reusable DELETE that empties workflow_fund. WorkflowFundCrossRef is not touched by this
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkflowFunds;

  // Upsert for last-seen rows. The plain INSERT runs first. If it hits a uniqueness conflict, the
  // UPDATE rewrites the row found by workflowId.
  private final EntityUpsertionAdapter<WorkflowLastSeenEntity> __upsertionAdapterOfWorkflowLastSeenEntity;

  // Upsert for the workflow row itself, keyed on id. The UPDATE path rewrites all fifteen columns,
  // so a partially filled entity overwrites stored values with its nulls.
  private final EntityUpsertionAdapter<WorkflowBaseEntity> __upsertionAdapterOfWorkflowBaseEntity;

  // Upsert for message rows keyed on id. Attachments are stored separately through the attachment
  // adapter.
  private final EntityUpsertionAdapter<MessageBaseEntity> __upsertionAdapterOfMessageBaseEntity;

  // Upsert for attachments. Their key is a string id, not a number.
  private final EntityUpsertionAdapter<AttachmentEntity> __upsertionAdapterOfAttachmentEntity;

  // Upsert for fund rows keyed on id. Links to workflows live in WorkflowFundCrossRef, not here.
  private final EntityUpsertionAdapter<WorkflowFundEntity> __upsertionAdapterOfWorkflowFundEntity;

  // Upsert for user rows keyed on id. The same table serves task creators, task resolvers, task
  // assignees and workflow users.
  private final EntityUpsertionAdapter<WorkflowUserEntity> __upsertionAdapterOfWorkflowUserEntity;

  // Upsert for task rows keyed on id. Actions, assignees and users are written through their own
  // adapters.
  private final EntityUpsertionAdapter<TaskBaseEntity> __upsertionAdapterOfTaskBaseEntity;

  // Upsert for task actions. Its INSERT maps an id of 0 to NULL, unlike its UPDATE.
  private final EntityUpsertionAdapter<TaskActionEntity> __upsertionAdapterOfTaskActionEntity;

  // Upsert for remaining tasks. Its INSERT also maps an id of 0 to NULL.
  private final EntityUpsertionAdapter<RemainingTaskEntity> __upsertionAdapterOfRemainingTaskEntity;

  // Converts WorkflowStatus to and from its stored string. It is used both when binding filters
  // and when reading rows, so filters compare like with like.
  private final WorkflowStatusTypeConverter __workflowStatusTypeConverter = new WorkflowStatusTypeConverter();

  // Converts Instant values to and from the strings stored in every date column. A null result
  // from it is bound as SQL NULL.
  private final InstantTypeConverter __instantTypeConverter = new InstantTypeConverter();

  // Converts WorkflowTemplate to and from its stored string. It is used by the template filter and
  // by the workflow row reader.
  private final WorkflowTemplateTypeConverter __workflowTemplateTypeConverter = new WorkflowTemplateTypeConverter();

  // Converts DocumentFileType for the attachment column in both directions.
  private final DocumentFileTypeConverter __documentFileTypeConverter = new DocumentFileTypeConverter();

  // Converts TaskStatus for the task status column in both directions.
  private final TaskStatusTypeConverter __taskStatusTypeConverter = new TaskStatusTypeConverter();

  // Converts RemainingTask.AssigneeType. Its write method is named fromTaskStatus and its read
  // method toAssigneeType.
  private final AssigneeTypeTypeConverter __assigneeTypeTypeConverter = new AssigneeTypeTypeConverter();

  // Builds every adapter and shared statement against the same database. The SQL text and binding
  // rules are defined once here and reused by all the insert and delete methods below.
  public WorkflowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Task-user link writer. Both ids are required longs, so nothing here binds NULL.
    this.__insertionAdapterOfTaskUserCrossRef = new EntityInsertionAdapter<TaskUserCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Column order (taskId, userId) must match bind positions 1 and 2 below.
        return "INSERT OR IGNORE INTO `TaskUserCrossRef` (`taskId`,`userId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TaskUserCrossRef entity) {
        statement.bindLong(1, entity.getTaskId());
        statement.bindLong(2, entity.getUserId());
      }
    };
    // Workflow-fund link writer with the same ignore-on-conflict rule.
    this.__insertionAdapterOfWorkflowFundCrossRef = new EntityInsertionAdapter<WorkflowFundCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Column order (workflowId, fundId) matches the positions bound below.
        return "INSERT OR IGNORE INTO `WorkflowFundCrossRef` (`workflowId`,`fundId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkflowFundCrossRef entity) {
        statement.bindLong(1, entity.getWorkflowId());
        statement.bindLong(2, entity.getFundId());
      }
    };
    // Workflow-user link writer with the same ignore-on-conflict rule.
    this.__insertionAdapterOfWorkflowUserCrossRef = new EntityInsertionAdapter<WorkflowUserCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Column order (workflowId, userId) matches the positions bound below.
        return "INSERT OR IGNORE INTO `WorkflowUserCrossRef` (`workflowId`,`userId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkflowUserCrossRef entity) {
        statement.bindLong(1, entity.getWorkflowId());
        statement.bindLong(2, entity.getUserId());
      }
    };
    // Single-placeholder delete. deleteWorkflow binds the id at position 1 before each run.
    this.__preparedStmtOfDeleteWorkflow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM workflow WHERE id = ?";
        return _query;
      }
    };
    // Single-placeholder delete. A null status reaches it as NULL, and `status = NULL` matches no
    // row.
    this.__preparedStmtOfDeleteWorkflowsByStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM workflow WHERE status = ?";
        return _query;
      }
    };
    // Unfiltered delete of every workflow row.
    this.__preparedStmtOfDeleteBaseWorkflows = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM workflow";
        return _query;
      }
    };
    // Unfiltered delete of every workflow_user row.
    this.__preparedStmtOfDeleteWorkflowUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM workflow_user";
        return _query;
      }
    };
    // Unfiltered delete of every workflow_fund row.
    this.__preparedStmtOfDeleteWorkflowFunds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM workflow_fund";
        return _query;
      }
    };
    // The upsert pairs an insert adapter with an update adapter. The insert must fail on a key
    // conflict for the update to be tried.
    this.__upsertionAdapterOfWorkflowLastSeenEntity = new EntityUpsertionAdapter<WorkflowLastSeenEntity>(new EntityInsertionAdapter<WorkflowLastSeenEntity>(__db) {
      @Override
      public String createQuery() {
        // Plain INSERT with no OR clause. A duplicate key raises a constraint error, and that
        // error is what sends the upsert to the UPDATE below.
        return "INSERT INTO `workflow_last_seen` (`workflowId`,`lastSeenTimestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkflowLastSeenEntity entity) {
        statement.bindLong(1, entity.getWorkflowId());
        // The timestamp is stored as text via the converter. When the converter returns null, the
        // column is set to NULL explicitly.
        final String _tmp = __instantTypeConverter.fromInstant(entity.getLastSeenTimestamp());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<WorkflowLastSeenEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites the key column as well as the timestamp. Parameter 3 repeats workflowId for the
        // WHERE clause, so the row is located by the same id that is written.
        return "UPDATE `workflow_last_seen` SET `workflowId` = ?,`lastSeenTimestamp` = ? WHERE `workflowId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkflowLastSeenEntity entity) {
        statement.bindLong(1, entity.getWorkflowId());
        final String _tmp = __instantTypeConverter.fromInstant(entity.getLastSeenTimestamp());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // Position 3 feeds the WHERE clause. Positions 1 and 3 always carry the same value here.
        statement.bindLong(3, entity.getWorkflowId());
      }
    });
    // Workflow row upsert. Only the flat workflow columns are written. Related rows go through the
    // other adapters.
    this.__upsertionAdapterOfWorkflowBaseEntity = new EntityUpsertionAdapter<WorkflowBaseEntity>(new EntityInsertionAdapter<WorkflowBaseEntity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns in a fixed order. bind() below fills positions 1 through 15 in exactly
        // this order.
        return "INSERT INTO `workflow` (`id`,`createdDate`,`template`,`status`,`isMissingInformation`,`objectId`,`pendingActor`,`displayName`,`dueDate`,`completedDate`,`firmId`,`context`,`lastActivityDate`,`eta`,`userStatuses`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkflowBaseEntity entity) {
        statement.bindLong(1, entity.getId());
        // Dates go through the instant converter. A null converter result becomes NULL in position
        // 2.
        final String _tmp = __instantTypeConverter.fromInstant(entity.getCreatedDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // The template enum is stored as the converter's string, so the template filter in
        // getWorkflows can compare it directly.
        final String _tmp_1 = __workflowTemplateTypeConverter.fromWorkflowTemplate(entity.getTemplate());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        // Status is stored as the same string that the status filters and deleteWorkflowsByStatus
        // bind.
        final String _tmp_2 = __workflowStatusTypeConverter.fromWorkflowStatus(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        // The boolean is stored as 1 or 0. The readers turn it back with `!= 0`, so any nonzero
        // stored value reads as true.
        final int _tmp_3 = entity.isMissingInformation() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        // Each nullable string is checked before binding, because
        // SupportSQLiteStatement.bindString does not accept null and NULL needs bindNull.
        if (entity.getObjectId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getObjectId());
        }
        if (entity.getPendingActor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPendingActor());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDisplayName());
        }
        final String _tmp_4 = __instantTypeConverter.fromInstant(entity.getDueDate());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
        final String _tmp_5 = __instantTypeConverter.fromInstant(entity.getCompletedDate());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
        // firmId is the key the readers use to find the workflow's firm. NULL here later yields a
        // null firm.
        if (entity.getFirmId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFirmId());
        }
        if (entity.getContext() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getContext());
        }
        final String _tmp_6 = __instantTypeConverter.fromInstant(entity.getLastActivityDate());
        if (_tmp_6 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_6);
        }
        final String _tmp_7 = __instantTypeConverter.fromInstant(entity.getEta());
        if (_tmp_7 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_7);
        }
        // userStatuses is stored as a single string as given. Nothing here parses it.
        if (entity.getUserStatuses() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUserStatuses());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<WorkflowBaseEntity>(__db) {
      @Override
      public String createQuery() {
        // Sixteen parameters. The first fifteen mirror the INSERT and the sixteenth is the id in
        // the WHERE clause.
        return "UPDATE `workflow` SET `id` = ?,`createdDate` = ?,`template` = ?,`status` = ?,`isMissingInformation` = ?,`objectId` = ?,`pendingActor` = ?,`displayName` = ?,`dueDate` = ?,`completedDate` = ?,`firmId` = ?,`context` = ?,`lastActivityDate` = ?,`eta` = ?,`userStatuses` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkflowBaseEntity entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __instantTypeConverter.fromInstant(entity.getCreatedDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __workflowTemplateTypeConverter.fromWorkflowTemplate(entity.getTemplate());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __workflowStatusTypeConverter.fromWorkflowStatus(entity.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final int _tmp_3 = entity.isMissingInformation() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        if (entity.getObjectId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getObjectId());
        }
        if (entity.getPendingActor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPendingActor());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDisplayName());
        }
        final String _tmp_4 = __instantTypeConverter.fromInstant(entity.getDueDate());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
        final String _tmp_5 = __instantTypeConverter.fromInstant(entity.getCompletedDate());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
        if (entity.getFirmId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFirmId());
        }
        if (entity.getContext() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getContext());
        }
        final String _tmp_6 = __instantTypeConverter.fromInstant(entity.getLastActivityDate());
        if (_tmp_6 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_6);
        }
        final String _tmp_7 = __instantTypeConverter.fromInstant(entity.getEta());
        if (_tmp_7 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_7);
        }
        if (entity.getUserStatuses() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUserStatuses());
        }
        // The WHERE uses the entity's own id. A workflow not yet stored matches no row, and the
        // UPDATE changes nothing.
        statement.bindLong(16, entity.getId());
      }
    });
    // Message upsert. workflowId ties each message to its workflow for the message fetcher.
    this.__upsertionAdapterOfMessageBaseEntity = new EntityUpsertionAdapter<MessageBaseEntity>(new EntityInsertionAdapter<MessageBaseEntity>(__db) {
      @Override
      public String createQuery() {
        // Eight columns. bind() fills positions 1 through 8 in this order.
        return "INSERT INTO `message` (`id`,`externalId`,`messageTimestamp`,`contentText`,`authorUserId`,`authorName`,`authorIsStaff`,`workflowId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MessageBaseEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getExternalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getExternalId());
        }
        final String _tmp = __instantTypeConverter.fromInstant(entity.getMessageTimestamp());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getContentText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContentText());
        }
        if (entity.getAuthorUserId() == null) {
          statement.bindNull(5);
        } else {
          // authorUserId is a nullable Integer. A present value is bound through intValue(), and
          // null becomes NULL.
          statement.bindLong(5, entity.getAuthorUserId().intValue());
        }
        if (entity.getAuthorName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAuthorName());
        }
        // authorIsStaff is stored as 1 or 0 and read back with `!= 0`.
        final int _tmp_1 = entity.getAuthorIsStaff() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        // Required parent link. The message fetcher groups rows by this column.
        statement.bindLong(8, entity.getWorkflowId());
      }
    }, new EntityDeletionOrUpdateAdapter<MessageBaseEntity>(__db) {
      @Override
      public String createQuery() {
        // Nine parameters. Position 9 repeats the id for the WHERE clause.
        return "UPDATE `message` SET `id` = ?,`externalId` = ?,`messageTimestamp` = ?,`contentText` = ?,`authorUserId` = ?,`authorName` = ?,`authorIsStaff` = ?,`workflowId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MessageBaseEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getExternalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getExternalId());
        }
        final String _tmp = __instantTypeConverter.fromInstant(entity.getMessageTimestamp());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getContentText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContentText());
        }
        if (entity.getAuthorUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getAuthorUserId().intValue());
        }
        if (entity.getAuthorName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAuthorName());
        }
        final int _tmp_1 = entity.getAuthorIsStaff() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, entity.getWorkflowId());
        // The WHERE id is the entity's current id, so the row is matched on the same value written
        // in position 1.
        statement.bindLong(9, entity.getId());
      }
    });
    // Attachment upsert. Rows link to messages through messageId.
    this.__upsertionAdapterOfAttachmentEntity = new EntityUpsertionAdapter<AttachmentEntity>(new EntityInsertionAdapter<AttachmentEntity>(__db) {
      @Override
      public String createQuery() {
        // Five columns. bind() fills positions 1 through 5 in this order.
        return "INSERT INTO `attachment` (`id`,`title`,`url`,`documentFileType`,`messageId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AttachmentEntity entity) {
        // Attachment ids are strings, so even the key position may bind NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        final String _tmp = __documentFileTypeConverter.fromDocumentFileType(entity.getDocumentFileType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // Required parent link. The attachment fetcher groups rows by this column.
        statement.bindLong(5, entity.getMessageId());
      }
    }, new EntityDeletionOrUpdateAdapter<AttachmentEntity>(__db) {
      @Override
      public String createQuery() {
        // Six parameters. Position 6 repeats the string id for the WHERE clause.
        return "UPDATE `attachment` SET `id` = ?,`title` = ?,`url` = ?,`documentFileType` = ?,`messageId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AttachmentEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        final String _tmp = __documentFileTypeConverter.fromDocumentFileType(entity.getDocumentFileType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.getMessageId());
        // With a null id, the WHERE becomes `id = NULL`, which SQL never treats as true, so such
        // an update changes no row.
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
      }
    });
    // Fund upsert keyed on a numeric id. uuid and name may be NULL.
    this.__upsertionAdapterOfWorkflowFundEntity = new EntityUpsertionAdapter<WorkflowFundEntity>(new EntityInsertionAdapter<WorkflowFundEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `workflow_fund` (`id`,`uuid`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkflowFundEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<WorkflowFundEntity>(__db) {
      @Override
      public String createQuery() {
        // Position 4 repeats the id for the WHERE clause.
        return "UPDATE `workflow_fund` SET `id` = ?,`uuid` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkflowFundEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getId());
      }
    });
    // User upsert. Rows here are looked up by id for task creators and resolvers, and through
    // junctions for assignees and workflow users.
    this.__upsertionAdapterOfWorkflowUserEntity = new EntityUpsertionAdapter<WorkflowUserEntity>(new EntityInsertionAdapter<WorkflowUserEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `workflow_user` (`id`,`fullName`,`isStaff`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkflowUserEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getFullName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFullName());
        }
        // isStaff is stored as 1 or 0 and read back with `!= 0` in both user fetchers.
        final int _tmp = entity.isStaff() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    }, new EntityDeletionOrUpdateAdapter<WorkflowUserEntity>(__db) {
      @Override
      public String createQuery() {
        // Position 4 repeats the id for the WHERE clause.
        return "UPDATE `workflow_user` SET `id` = ?,`fullName` = ?,`isStaff` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkflowUserEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getFullName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFullName());
        }
        final int _tmp = entity.isStaff() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getId());
      }
    });
    // Task upsert. workflowId ties each task to its workflow, and the two user-id columns point at
    // workflow_user rows.
    this.__upsertionAdapterOfTaskBaseEntity = new EntityUpsertionAdapter<TaskBaseEntity>(new EntityInsertionAdapter<TaskBaseEntity>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns. bind() fills positions 1 through 12 in this order.
        return "INSERT INTO `task` (`id`,`template`,`status`,`createdByUserId`,`resolvedByUserId`,`resolutionAction`,`displayName`,`createdDate`,`resolvedDate`,`eta`,`pendingActor`,`workflowId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TaskBaseEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTemplate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTemplate());
        }
        // Status goes through the task status converter, and the task fetcher reads it back with
        // toTaskStatus.
        final String _tmp = __taskStatusTypeConverter.fromTaskStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // Creator and resolver ids are nullable Integers. NULL means the task has no such user,
        // and the task fetcher then skips the user lookup for that row.
        if (entity.getCreatedByUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCreatedByUserId().intValue());
        }
        if (entity.getResolvedByUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getResolvedByUserId().intValue());
        }
        if (entity.getResolutionAction() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getResolutionAction());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDisplayName());
        }
        final String _tmp_1 = __instantTypeConverter.fromInstant(entity.getCreatedDate());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __instantTypeConverter.fromInstant(entity.getResolvedDate());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __instantTypeConverter.fromInstant(entity.getEta());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        if (entity.getPendingActor() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPendingActor());
        }
        // Required parent link. The task fetcher groups rows by this column.
        statement.bindLong(12, entity.getWorkflowId());
      }
    }, new EntityDeletionOrUpdateAdapter<TaskBaseEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirteen parameters. Position 13 repeats the id for the WHERE clause.
        return "UPDATE `task` SET `id` = ?,`template` = ?,`status` = ?,`createdByUserId` = ?,`resolvedByUserId` = ?,`resolutionAction` = ?,`displayName` = ?,`createdDate` = ?,`resolvedDate` = ?,`eta` = ?,`pendingActor` = ?,`workflowId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TaskBaseEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTemplate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTemplate());
        }
        final String _tmp = __taskStatusTypeConverter.fromTaskStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getCreatedByUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCreatedByUserId().intValue());
        }
        if (entity.getResolvedByUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getResolvedByUserId().intValue());
        }
        if (entity.getResolutionAction() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getResolutionAction());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDisplayName());
        }
        final String _tmp_1 = __instantTypeConverter.fromInstant(entity.getCreatedDate());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __instantTypeConverter.fromInstant(entity.getResolvedDate());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __instantTypeConverter.fromInstant(entity.getEta());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        if (entity.getPendingActor() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPendingActor());
        }
        statement.bindLong(12, entity.getWorkflowId());
        // Matches the row by the entity's own id, which position 1 also rewrites to the same
        // value.
        statement.bindLong(13, entity.getId());
      }
    });
    // Task action upsert. Rows link to tasks through taskId.
    this.__upsertionAdapterOfTaskActionEntity = new EntityUpsertionAdapter<TaskActionEntity>(new EntityInsertionAdapter<TaskActionEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns a bound id of 0 into NULL. A new action with id 0 is therefore
        // inserted with a NULL key, which SQLite replaces with a fresh rowid when id is an INTEGER
        // PRIMARY KEY. Any nonzero id is stored as given.
        return "INSERT INTO `task_action` (`id`,`actionName`,`displayTitle`,`name`,`taskId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TaskActionEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getActionName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getActionName());
        }
        if (entity.getDisplayTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDisplayTitle());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        // Required parent link. The task action fetcher groups rows by this column.
        statement.bindLong(5, entity.getTaskId());
      }
    }, new EntityDeletionOrUpdateAdapter<TaskActionEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the INSERT, this UPDATE has no nullif. An entity with id 0 looks for a row whose
        // id is literally 0.
        return "UPDATE `task_action` SET `id` = ?,`actionName` = ?,`displayTitle` = ?,`name` = ?,`taskId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TaskActionEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getActionName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getActionName());
        }
        if (entity.getDisplayTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDisplayTitle());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        statement.bindLong(5, entity.getTaskId());
        // Position 6 is the WHERE id. Position 5 rewrites taskId, so an update can move an action
        // to another task.
        statement.bindLong(6, entity.getId());
      }
    });
    // Remaining task upsert. Rows link to workflows through workflowId.
    this.__upsertionAdapterOfRemainingTaskEntity = new EntityUpsertionAdapter<RemainingTaskEntity>(new EntityInsertionAdapter<RemainingTaskEntity>(__db) {
      @Override
      public String createQuery() {
        // Same `nullif(?, 0)` rule as task actions: id 0 becomes NULL on insert, and any other id
        // is kept.
        return "INSERT INTO `remaining_task` (`id`,`template`,`displayName`,`eta`,`assigneeType`,`workflowId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RemainingTaskEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTemplate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTemplate());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDisplayName());
        }
        final String _tmp = __instantTypeConverter.fromInstant(entity.getEta());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // The assignee type converter's write method carries the name fromTaskStatus, but it is
        // applied to the assignee type here. Its result is stored in the assigneeType column.
        final String _tmp_1 = __assigneeTypeTypeConverter.fromTaskStatus(entity.getAssigneeType());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        statement.bindLong(6, entity.getWorkflowId());
      }
    }, new EntityDeletionOrUpdateAdapter<RemainingTaskEntity>(__db) {
      @Override
      public String createQuery() {
        // Seven parameters. Position 7 repeats the id for the WHERE clause.
        return "UPDATE `remaining_task` SET `id` = ?,`template` = ?,`displayName` = ?,`eta` = ?,`assigneeType` = ?,`workflowId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RemainingTaskEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTemplate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTemplate());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDisplayName());
        }
        final String _tmp = __instantTypeConverter.fromInstant(entity.getEta());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __assigneeTypeTypeConverter.fromTaskStatus(entity.getAssigneeType());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        statement.bindLong(6, entity.getWorkflowId());
        // The WHERE id is bound as the raw value, so an id of 0 matches only a row stored with id
        // 0.
        statement.bindLong(7, entity.getId());
      }
    });
  }

  // Fills the lists in _map, keyed by message id, with the attachment rows of each message.
  // Callers create one empty list per key beforehand and read the same lists afterwards, so
  // results flow back through the lists and nothing is returned.
  private void __fetchRelationshipattachmentAscomCartaGpConciergeWorkflowDatabaseMessageAttachmentEntity(
      final LongSparseArray<ArrayList<AttachmentEntity>> _map) {
    // An empty map needs no lookup, so no query is run at all.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters per statement, so larger maps are split into
    // chunks of at most RoomDatabase.MAX_BIND_PARAMETER_CNT keys. For example, with a cap of 999
    // and 2,500 keys, the loop makes recursive calls with 999, 999 and then 502 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<AttachmentEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AttachmentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same ArrayList objects as _map. Attachments appended during the
        // recursive call land in the caller's lists, so no copy back is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once and replaced by a fresh one, so no statement ever binds
        // more keys than the cap.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipattachmentAscomCartaGpConciergeWorkflowDatabaseMessageAttachmentEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AttachmentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk. It is skipped when the key count was an exact multiple of
      // the cap, leaving the last chunk empty.
      if (_tmpIndex > 0) {
        __fetchRelationshipattachmentAscomCartaGpConciergeWorkflowDatabaseMessageAttachmentEntity(_tmpInnerMap);
      }
      // Returns so that the oversized map itself never reaches the single IN query below.
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`title`,`url`,`documentFileType`,`messageId` FROM `attachment` WHERE `messageId` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes one comma-separated `?` per key. For example, 3 keys give `IN
    // (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key. There are no other parameters in this statement.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's index order. LongSparseArray keeps keys sorted ascending, and the
    // order inside IN does not change which rows match.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is read once, front to back, so it is opened without the copy option used by the
    // two-pass readers.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the grouping column by name. If it were absent, the method would return with every
      // list left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "messageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the SELECT list order id, title, url, documentFileType, messageId.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfUrl = 2;
      final int _cursorIndexOfDocumentFileType = 3;
      final int _cursorIndexOfMessageId = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Finds the list of the message this row belongs to. A row whose messageId has no list in
        // _map is skipped.
        final ArrayList<AttachmentEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final DocumentFileType _tmpDocumentFileType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfDocumentFileType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfDocumentFileType);
          }
          // The stored string, or null for a NULL column, is handed to the converter to rebuild
          // the DocumentFileType.
          _tmpDocumentFileType = __documentFileTypeConverter.toDocumentFileType(_tmp);
          final int _tmpMessageId;
          _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
          // A new AttachmentEntity is made per row. Two rows with the same attachment id would
          // give two objects in the list.
          final AttachmentEntity _item_1 = new AttachmentEntity(_tmpId,_tmpTitle,_tmpUrl,_tmpDocumentFileType,_tmpMessageId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return and any exception while
      // reading.
      _cursor.close();
    }
  }

  // One-to-one fetch for firms. _map arrives with firm ids as keys and null values. Each firm
  // found replaces its null, and ids with no firm row keep null, which the readers pass on as a
  // null firm.
  private void __fetchRelationshipfirmAscomCartaGpConciergeCommonDatabaseFirmFirmEntity(
      final ArrayMap<String, FirmEntity> _map) {
    Set<String> __mapKeySet = _map.keySet();
    // Nothing to look up for an empty key set, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Unlike the list fetchers, the chunks here are separate maps filled with null values, not
      // shared containers.
      ArrayMap<String, FirmEntity> _tmpInnerMap = new ArrayMap<String, FirmEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfirmAscomCartaGpConciergeCommonDatabaseFirmFirmEntity(_tmpInnerMap);
          // Copies the firms found for this chunk back into _map. Without this step, the chunk's
          // results would be lost.
          _map.putAll((Map<? extends String, ? extends FirmEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, FirmEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipfirmAscomCartaGpConciergeCommonDatabaseFirmFirmEntity(_tmpInnerMap);
        // Same copy-back for the final partial chunk.
        _map.putAll((Map<? extends String, ? extends FirmEntity>) _tmpInnerMap);
      }
      return;
    }
    // The firm id is a string key, so this query binds strings rather than longs.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`name` FROM `firm` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null firm id, which comes from a workflow row with NULL firmId, binds NULL. `id IN (NULL)`
    // matches nothing in SQL, so that key keeps its null value.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Single forward read, so the cursor is opened without the copy option.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The grouping key is the firm's own id column, found by name. If it were absent, every firm
      // would stay null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only ids requested by the caller are filled. Any other row is ignored.
        if (_map.containsKey(_tmpKey)) {
          final FirmEntity _item_1;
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
          _item_1 = new FirmEntity(_tmpId,_tmpName);
          // Replaces the null placeholder. If two firm rows shared an id, the later row would win.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closes the cursor on every path.
      _cursor.close();
    }
  }

  // Fills the lists in _map, keyed by workflow id, with MessageEntity objects, each carrying its
  // attachments. It reads the message rows twice. The first pass collects message ids for the
  // attachment fetch, and the second builds the messages once the attachments are loaded.
  private void __fetchRelationshipmessageAscomCartaGpConciergeWorkflowDatabaseMessageMessageEntity(
      final LongSparseArray<ArrayList<MessageEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same chunking as the other list fetchers. Chunk lists are the caller's own lists, so results
    // need no copy back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MessageEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MessageEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmessageAscomCartaGpConciergeWorkflowDatabaseMessageMessageEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MessageEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmessageAscomCartaGpConciergeWorkflowDatabaseMessageMessageEntity(_tmpInnerMap);
      }
      return;
    }
    // Selects messages by parent workflowId. Column 0 is the message id, which keys the attachment
    // lookup.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`externalId`,`messageTimestamp`,`contentText`,`authorUserId`,`authorName`,`authorIsStaff`,`workflowId` FROM `message` WHERE `workflowId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The copy option is on because this cursor is walked twice. Room may copy it into memory so
    // the rewind below works.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Grouping column for the second pass. If it were missing, the method would return before
      // loading any attachments.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "workflowId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Attachment lists keyed by message id, filled by the attachment fetcher.
      final LongSparseArray<ArrayList<AttachmentEntity>> _collectionattachment = new LongSparseArray<ArrayList<AttachmentEntity>>();
      while (_cursor.moveToNext()) {
        // Column 0 is the message id in the SELECT list above.
        final long _tmpKey = _cursor.getLong(0);
        // Creates one list per distinct message id. A repeated id reuses the existing list.
        if (_collectionattachment.get(_tmpKey) == null) {
          _collectionattachment.put(_tmpKey, new ArrayList<AttachmentEntity>());
        }
      }
      // Rewinds to before the first row so the second loop starts from row 0 again. Without it,
      // that loop would see no rows.
      _cursor.moveToPosition(-1);
      // Loads all attachments before any message is built, because MessageEntity is created with
      // its final attachment list.
      __fetchRelationshipattachmentAscomCartaGpConciergeWorkflowDatabaseMessageAttachmentEntity(_collectionattachment);
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfExternalId = 1;
      final int _cursorIndexOfMessageTimestamp = 2;
      final int _cursorIndexOfContentText = 3;
      final int _cursorIndexOfAuthorUserId = 4;
      final int _cursorIndexOfAuthorName = 5;
      final int _cursorIndexOfAuthorIsStaff = 6;
      final int _cursorIndexOfWorkflowId = 7;
      while (_cursor.moveToNext()) {
        // Second pass, grouped by workflowId, which was found by name.
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // Finds the parent workflow's list. A row whose workflow was not requested is skipped.
        final ArrayList<MessageEntity> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final MessageBaseEntity _tmpMessage;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpExternalId;
          if (_cursor.isNull(_cursorIndexOfExternalId)) {
            _tmpExternalId = null;
          } else {
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
          }
          final Instant _tmpMessageTimestamp;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfMessageTimestamp)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfMessageTimestamp);
          }
          _tmpMessageTimestamp = __instantTypeConverter.toInstant(_tmp);
          final String _tmpContentText;
          if (_cursor.isNull(_cursorIndexOfContentText)) {
            _tmpContentText = null;
          } else {
            _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
          }
          final Integer _tmpAuthorUserId;
          if (_cursor.isNull(_cursorIndexOfAuthorUserId)) {
            _tmpAuthorUserId = null;
          } else {
            // A NULL authorUserId stays null. Otherwise getInt reads it as an int.
            _tmpAuthorUserId = _cursor.getInt(_cursorIndexOfAuthorUserId);
          }
          final String _tmpAuthorName;
          if (_cursor.isNull(_cursorIndexOfAuthorName)) {
            _tmpAuthorName = null;
          } else {
            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
          }
          final boolean _tmpAuthorIsStaff;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfAuthorIsStaff);
          // A stored 1 or 0 becomes a boolean. Any nonzero value reads true.
          _tmpAuthorIsStaff = _tmp_1 != 0;
          final int _tmpWorkflowId;
          _tmpWorkflowId = _cursor.getInt(_cursorIndexOfWorkflowId);
          _tmpMessage = new MessageBaseEntity(_tmpId,_tmpExternalId,_tmpMessageTimestamp,_tmpContentText,_tmpAuthorUserId,_tmpAuthorName,_tmpAuthorIsStaff,_tmpWorkflowId);
          // Looks up attachments by message id. The empty-list fallback keeps the message's
          // attachment list non-null even if no entry exists.
          final ArrayList<AttachmentEntity> _tmpAttachmentsCollection = _collectionattachment.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<AttachmentEntity> _tmpAttachments = _tmpAttachmentsCollection != null ? _tmpAttachmentsCollection : new ArrayList<AttachmentEntity>();
          // Wraps the base row and its attachments into the entity the workflow readers collect.
          final MessageEntity _item_1 = new MessageEntity(_tmpMessage,_tmpAttachments);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor on every path.
      _cursor.close();
    }
  }

  // Fills the lists in _map, keyed by workflow id, with the remaining_task rows of each workflow,
  // using the same chunked IN query.
  private void __fetchRelationshipremainingTaskAscomCartaGpConciergeWorkflowDatabaseTaskRemainingTaskEntity(
      final LongSparseArray<ArrayList<RemainingTaskEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunk lists are the caller's own lists, so rows added during recursion are already in
      // place.
      LongSparseArray<ArrayList<RemainingTaskEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RemainingTaskEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipremainingTaskAscomCartaGpConciergeWorkflowDatabaseTaskRemainingTaskEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RemainingTaskEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipremainingTaskAscomCartaGpConciergeWorkflowDatabaseTaskRemainingTaskEntity(_tmpInnerMap);
      }
      return;
    }
    // Selects by parent workflowId. Positions 0 through 5 follow this SELECT order.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`template`,`displayName`,`eta`,`assigneeType`,`workflowId` FROM `remaining_task` WHERE `workflowId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Single forward pass, so the cursor is opened without the copy option.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are grouped by workflowId, found by name. If the column were missing, the method
      // would leave the lists empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "workflowId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTemplate = 1;
      final int _cursorIndexOfDisplayName = 2;
      final int _cursorIndexOfEta = 3;
      final int _cursorIndexOfAssigneeType = 4;
      final int _cursorIndexOfWorkflowId = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RemainingTaskEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpTemplate;
          if (_cursor.isNull(_cursorIndexOfTemplate)) {
            _tmpTemplate = null;
          } else {
            _tmpTemplate = _cursor.getString(_cursorIndexOfTemplate);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          final Instant _tmpEta;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfEta)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfEta);
          }
          // A NULL eta passes null to the instant converter.
          _tmpEta = __instantTypeConverter.toInstant(_tmp);
          final RemainingTask.AssigneeType _tmpAssigneeType;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAssigneeType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAssigneeType);
          }
          // Reads the stored string back through the converter's toAssigneeType, the reverse of
          // the write path's fromTaskStatus.
          _tmpAssigneeType = __assigneeTypeTypeConverter.toAssigneeType(_tmp_1);
          final int _tmpWorkflowId;
          _tmpWorkflowId = _cursor.getInt(_cursorIndexOfWorkflowId);
          final RemainingTaskEntity _item_1 = new RemainingTaskEntity(_tmpId,_tmpTemplate,_tmpDisplayName,_tmpEta,_tmpAssigneeType,_tmpWorkflowId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor on every path.
      _cursor.close();
    }
  }

  // Fills the lists in _map, keyed by task id, with each task's task_action rows. The task fetcher
  // builds this map while reading task rows.
  private void __fetchRelationshiptaskActionAscomCartaGpConciergeWorkflowDatabaseTaskTaskActionEntity(
      final LongSparseArray<ArrayList<TaskActionEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunk lists are the caller's own lists, so no copy back is needed.
      LongSparseArray<ArrayList<TaskActionEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TaskActionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptaskActionAscomCartaGpConciergeWorkflowDatabaseTaskTaskActionEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TaskActionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptaskActionAscomCartaGpConciergeWorkflowDatabaseTaskTaskActionEntity(_tmpInnerMap);
      }
      return;
    }
    // Selects by parent taskId. Positions 0 through 4 follow this SELECT order.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`actionName`,`displayTitle`,`name`,`taskId` FROM `task_action` WHERE `taskId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Single forward pass, so the cursor is opened without the copy option.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Grouping column is taskId, found by name.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "taskId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfActionName = 1;
      final int _cursorIndexOfDisplayTitle = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfTaskId = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TaskActionEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpActionName;
          if (_cursor.isNull(_cursorIndexOfActionName)) {
            _tmpActionName = null;
          } else {
            _tmpActionName = _cursor.getString(_cursorIndexOfActionName);
          }
          final String _tmpDisplayTitle;
          if (_cursor.isNull(_cursorIndexOfDisplayTitle)) {
            _tmpDisplayTitle = null;
          } else {
            _tmpDisplayTitle = _cursor.getString(_cursorIndexOfDisplayTitle);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpTaskId;
          _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
          // A new TaskActionEntity is made per row and appended to its task's list in row order.
          final TaskActionEntity _item_1 = new TaskActionEntity(_tmpId,_tmpActionName,_tmpDisplayTitle,_tmpName,_tmpTaskId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor on every path.
      _cursor.close();
    }
  }

  // Fills the lists in _map, keyed by workflow id, with TaskEntity objects, each carrying its
  // creator, resolver, assignees and actions. The first pass gathers user ids and task ids into
  // four maps. Four fetches fill those maps. The second pass assembles each task.
  private void __fetchRelationshiptaskAscomCartaGpConciergeWorkflowDatabaseTaskTaskEntity(
      final LongSparseArray<ArrayList<TaskEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same chunking as the other list fetchers. The chunks share the caller's lists.
      LongSparseArray<ArrayList<TaskEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TaskEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptaskAscomCartaGpConciergeWorkflowDatabaseTaskTaskEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TaskEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptaskAscomCartaGpConciergeWorkflowDatabaseTaskTaskEntity(_tmpInnerMap);
      }
      return;
    }
    // Selects tasks by parent workflowId. Columns 0, 3 and 4 are the task id, createdByUserId and
    // resolvedByUserId, used in the first pass.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`template`,`status`,`createdByUserId`,`resolvedByUserId`,`resolutionAction`,`displayName`,`createdDate`,`resolvedDate`,`eta`,`pendingActor`,`workflowId` FROM `task` WHERE `workflowId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The copy option is on because the cursor is walked twice, with a rewind between the passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "workflowId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Creator and resolver maps are one-to-one: user id to user, with null values until the user
      // fetch fills them.
      final LongSparseArray<WorkflowUserEntity> _collectioncreatedByUser = new LongSparseArray<WorkflowUserEntity>();
      final LongSparseArray<WorkflowUserEntity> _collectionresolvedByUser = new LongSparseArray<WorkflowUserEntity>();
      // Assignee and action lists are keyed by task id. The pre-created empty lists receive the
      // fetched rows.
      final LongSparseArray<ArrayList<WorkflowUserEntity>> _collectionassignees = new LongSparseArray<ArrayList<WorkflowUserEntity>>();
      final LongSparseArray<ArrayList<TaskActionEntity>> _collectionactions = new LongSparseArray<ArrayList<TaskActionEntity>>();
      while (_cursor.moveToNext()) {
        // Only non-NULL creator ids are looked up. For example, a row with createdByUserId 7 and
        // resolvedByUserId NULL adds 7 to the creator map and nothing to the resolver map.
        if (!_cursor.isNull(3)) {
          final long _tmpKey = _cursor.getLong(3);
          _collectioncreatedByUser.put(_tmpKey, null);
        }
        if (!_cursor.isNull(4)) {
          final long _tmpKey_1 = _cursor.getLong(4);
          _collectionresolvedByUser.put(_tmpKey_1, null);
        }
        // Column 0 is the task id. It keys both the assignee and the action lists.
        final long _tmpKey_2 = _cursor.getLong(0);
        if (_collectionassignees.get(_tmpKey_2) == null) {
          _collectionassignees.put(_tmpKey_2, new ArrayList<WorkflowUserEntity>());
        }
        final long _tmpKey_3 = _cursor.getLong(0);
        if (_collectionactions.get(_tmpKey_3) == null) {
          _collectionactions.put(_tmpKey_3, new ArrayList<TaskActionEntity>());
        }
      }
      // Rewinds so the assembly loop starts from row 0. Without it, that loop would see no rows.
      _cursor.moveToPosition(-1);
      // Creators and resolvers go through the one-to-one user fetch, which matches workflow_user
      // rows by id.
      __fetchRelationshipworkflowUserAscomCartaGpConciergeWorkflowDatabaseWorkflowUserWorkflowUserEntity(_collectioncreatedByUser);
      __fetchRelationshipworkflowUserAscomCartaGpConciergeWorkflowDatabaseWorkflowUserWorkflowUserEntity(_collectionresolvedByUser);
      // Assignees come through the TaskUserCrossRef junction, and actions come from task_action.
      // Both are filled before any TaskEntity is built.
      __fetchRelationshipworkflowUserAscomCartaGpConciergeWorkflowDatabaseWorkflowUserWorkflowUserEntity_1(_collectionassignees);
      __fetchRelationshiptaskActionAscomCartaGpConciergeWorkflowDatabaseTaskTaskActionEntity(_collectionactions);
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTemplate = 1;
      final int _cursorIndexOfStatus = 2;
      final int _cursorIndexOfCreatedByUserId = 3;
      final int _cursorIndexOfResolvedByUserId = 4;
      final int _cursorIndexOfResolutionAction = 5;
      final int _cursorIndexOfDisplayName = 6;
      final int _cursorIndexOfCreatedDate = 7;
      final int _cursorIndexOfResolvedDate = 8;
      final int _cursorIndexOfEta = 9;
      final int _cursorIndexOfPendingActor = 10;
      final int _cursorIndexOfWorkflowId = 11;
      while (_cursor.moveToNext()) {
        // Second pass, grouped by workflowId, which was found by name.
        final long _tmpKey_4 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TaskEntity> _tmpRelation = _map.get(_tmpKey_4);
        if (_tmpRelation != null) {
          final TaskBaseEntity _tmpTask;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpTemplate;
          if (_cursor.isNull(_cursorIndexOfTemplate)) {
            _tmpTemplate = null;
          } else {
            _tmpTemplate = _cursor.getString(_cursorIndexOfTemplate);
          }
          final TaskStatus _tmpStatus;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfStatus);
          }
          // The status string goes back through the task status converter. A NULL column passes
          // null to it.
          _tmpStatus = __taskStatusTypeConverter.toTaskStatus(_tmp);
          final Integer _tmpCreatedByUserId;
          if (_cursor.isNull(_cursorIndexOfCreatedByUserId)) {
            _tmpCreatedByUserId = null;
          } else {
            _tmpCreatedByUserId = _cursor.getInt(_cursorIndexOfCreatedByUserId);
          }
          final Integer _tmpResolvedByUserId;
          if (_cursor.isNull(_cursorIndexOfResolvedByUserId)) {
            _tmpResolvedByUserId = null;
          } else {
            _tmpResolvedByUserId = _cursor.getInt(_cursorIndexOfResolvedByUserId);
          }
          final String _tmpResolutionAction;
          if (_cursor.isNull(_cursorIndexOfResolutionAction)) {
            _tmpResolutionAction = null;
          } else {
            _tmpResolutionAction = _cursor.getString(_cursorIndexOfResolutionAction);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          final Instant _tmpCreatedDate;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedDate);
          }
          _tmpCreatedDate = __instantTypeConverter.toInstant(_tmp_1);
          final Instant _tmpResolvedDate;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfResolvedDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfResolvedDate);
          }
          _tmpResolvedDate = __instantTypeConverter.toInstant(_tmp_2);
          final Instant _tmpEta;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfEta)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfEta);
          }
          _tmpEta = __instantTypeConverter.toInstant(_tmp_3);
          final String _tmpPendingActor;
          if (_cursor.isNull(_cursorIndexOfPendingActor)) {
            _tmpPendingActor = null;
          } else {
            _tmpPendingActor = _cursor.getString(_cursorIndexOfPendingActor);
          }
          final int _tmpWorkflowId;
          _tmpWorkflowId = _cursor.getInt(_cursorIndexOfWorkflowId);
          // The base row is built first. The related users and lists are attached in the
          // TaskEntity below.
          _tmpTask = new TaskBaseEntity(_tmpId,_tmpTemplate,_tmpStatus,_tmpCreatedByUserId,_tmpResolvedByUserId,_tmpResolutionAction,_tmpDisplayName,_tmpCreatedDate,_tmpResolvedDate,_tmpEta,_tmpPendingActor,_tmpWorkflowId);
          final WorkflowUserEntity _tmpResolvedByUserCollection;
          // The resolver is looked up only when column 4 is non-NULL. It stays null if no
          // workflow_user row has that id.
          if (! _cursor.isNull(4)) {
            final long _tmpKey_5 = _cursor.getLong(4);
            _tmpResolvedByUserCollection = _collectionresolvedByUser.get(_tmpKey_5);
          } else {
            _tmpResolvedByUserCollection = null;
          }
          final WorkflowUserEntity _tmpCreatedByUserCollection;
          // Same rule for the creator using column 3: a NULL id or a missing user gives null.
          if (! _cursor.isNull(3)) {
            final long _tmpKey_6 = _cursor.getLong(3);
            _tmpCreatedByUserCollection = _collectioncreatedByUser.get(_tmpKey_6);
          } else {
            _tmpCreatedByUserCollection = null;
          }
          // Assignees by task id, with an empty-list fallback so the task's list is never null.
          final ArrayList<WorkflowUserEntity> _tmpAssigneesCollection = _collectionassignees.get(_cursor.getLong(0));
          final ArrayList<WorkflowUserEntity> _tmpAssignees = _tmpAssigneesCollection != null ? _tmpAssigneesCollection : new ArrayList<WorkflowUserEntity>();
          // Actions by task id, with the same empty-list fallback.
          final ArrayList<TaskActionEntity> _tmpActionsCollection = _collectionactions.get(_cursor.getLong(0));
          final ArrayList<TaskActionEntity> _tmpActions = _tmpActionsCollection != null ? _tmpActionsCollection : new ArrayList<TaskActionEntity>();
          // The constructor takes the creator before the resolver, the reverse of the order in
          // which they were looked up above.
          final TaskEntity _item_1 = new TaskEntity(_tmpTask,_tmpCreatedByUserCollection,_tmpResolvedByUserCollection,_tmpAssignees,_tmpActions);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor on every path.
      _cursor.close();
    }
  }

  // Fills the lists in _map, keyed by workflow id, with funds reached through
  // WorkflowFundCrossRef. Each link row yields one fund object. A fund linked to two requested
  // workflows therefore appears in both lists as separate objects.
  private void __fetchRelationshipworkflowFundAscomCartaGpConciergeWorkflowDatabaseWorkflowWorkflowFundEntity(
      final LongSparseArray<ArrayList<WorkflowFundEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunk lists are the caller's own lists, so no copy back is needed.
      LongSparseArray<ArrayList<WorkflowFundEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<WorkflowFundEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworkflowFundAscomCartaGpConciergeWorkflowDatabaseWorkflowWorkflowFundEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<WorkflowFundEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipworkflowFundAscomCartaGpConciergeWorkflowDatabaseWorkflowWorkflowFundEntity(_tmpInnerMap);
      }
      return;
    }
    // The INNER JOIN drops links whose fundId has no workflow_fund row, so such links add nothing
    // to the list.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `workflow_fund`.`id` AS `id`,`workflow_fund`.`uuid` AS `uuid`,`workflow_fund`.`name` AS `name`,_junction.`workflowId` FROM `WorkflowFundCrossRef` AS _junction INNER JOIN `workflow_fund` ON (_junction.`fundId` = `workflow_fund`.`id`) WHERE _junction.`workflowId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Single forward pass, so the cursor is opened without the copy option.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The junction's workflowId is the fourth selected column.
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUuid = 1;
      final int _cursorIndexOfName = 2;
      while (_cursor.moveToNext()) {
        // Groups by the junction's workflowId at the fixed position noted above.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<WorkflowFundEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          // A new fund object is made per link row and appended to that workflow's list.
          final WorkflowFundEntity _item_1 = new WorkflowFundEntity(_tmpId,_tmpUuid,_tmpName);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor on every path.
      _cursor.close();
    }
  }

  // One-to-one fetch for last-seen rows. _map arrives with workflow ids as keys and null values.
  // Each row found replaces its null, and workflows never seen keep null.
  private void __fetchRelationshipworkflowLastSeenAscomCartaGpConciergeWorkflowDatabaseWorkflowWorkflowLastSeenEntity(
      final LongSparseArray<WorkflowLastSeenEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunks are separate maps with null values. Results are copied back into _map after each
      // recursive call.
      LongSparseArray<WorkflowLastSeenEntity> _tmpInnerMap = new LongSparseArray<WorkflowLastSeenEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworkflowLastSeenAscomCartaGpConciergeWorkflowDatabaseWorkflowWorkflowLastSeenEntity(_tmpInnerMap);
          // Copies the rows found for this chunk into _map. Without it, they would be lost when
          // the chunk is replaced.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<WorkflowLastSeenEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipworkflowLastSeenAscomCartaGpConciergeWorkflowDatabaseWorkflowWorkflowLastSeenEntity(_tmpInnerMap);
        // Same copy-back for the final partial chunk.
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Looks up by workflowId, which the update adapter also uses as the row's key.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `workflowId`,`lastSeenTimestamp` FROM `workflow_last_seen` WHERE `workflowId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Single forward pass, so the cursor is opened without the copy option.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "workflowId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfWorkflowId = 0;
      final int _cursorIndexOfLastSeenTimestamp = 1;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested ids are filled. indexOfKey returns a negative value for any other key.
        if (_map.indexOfKey(_tmpKey) >= 0) {
          final WorkflowLastSeenEntity _item_1;
          final int _tmpWorkflowId;
          _tmpWorkflowId = _cursor.getInt(_cursorIndexOfWorkflowId);
          final Instant _tmpLastSeenTimestamp;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfLastSeenTimestamp)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfLastSeenTimestamp);
          }
          // A NULL timestamp gives the converter null. The entity then carries whatever the
          // converter returns for null.
          _tmpLastSeenTimestamp = __instantTypeConverter.toInstant(_tmp);
          _item_1 = new WorkflowLastSeenEntity(_tmpWorkflowId,_tmpLastSeenTimestamp);
          // Replaces the null placeholder. If two rows shared an id, the later one would win.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closes the cursor on every path.
      _cursor.close();
    }
  }

  // One-to-one fetch for users by id. It serves the task fetcher's creator and resolver maps. Keys
  // start with null values, and ids with no user row stay null.
  private void __fetchRelationshipworkflowUserAscomCartaGpConciergeWorkflowDatabaseWorkflowUserWorkflowUserEntity(
      final LongSparseArray<WorkflowUserEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunks are separate maps with null values, so found users are copied back with putAll
      // after each recursive call.
      LongSparseArray<WorkflowUserEntity> _tmpInnerMap = new LongSparseArray<WorkflowUserEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworkflowUserAscomCartaGpConciergeWorkflowDatabaseWorkflowUserWorkflowUserEntity(_tmpInnerMap);
          // Copies the users found for this chunk into _map. Without it, they would be lost when
          // the chunk is replaced.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<WorkflowUserEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipworkflowUserAscomCartaGpConciergeWorkflowDatabaseWorkflowUserWorkflowUserEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Looks up users by id. Columns 0 through 2 follow this SELECT order.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`fullName`,`isStaff` FROM `workflow_user` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Single forward pass, so the cursor is opened without the copy option.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfFullName = 1;
      final int _cursorIndexOfIsStaff = 2;
      while (_cursor.moveToNext()) {
        // Skips rows whose id column is NULL, because such a row could not match any requested
        // long key.
        if (! _cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Fills only the ids that were requested.
          if (_map.indexOfKey(_tmpKey) >= 0) {
            final WorkflowUserEntity _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final boolean _tmpIsStaff;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsStaff);
            _tmpIsStaff = _tmp != 0;
            _item_1 = new WorkflowUserEntity(_tmpId,_tmpFullName,_tmpIsStaff);
            // Replaces the null placeholder with the user found.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every path.
      _cursor.close();
    }
  }

  // Fills the lists in _map, keyed by task id, with assignees reached through the TaskUserCrossRef
  // junction. Each link row adds its own WorkflowUserEntity object.
  private void __fetchRelationshipworkflowUserAscomCartaGpConciergeWorkflowDatabaseWorkflowUserWorkflowUserEntity_1(
      final LongSparseArray<ArrayList<WorkflowUserEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunk lists are the caller's own lists, so no copy back is needed.
      LongSparseArray<ArrayList<WorkflowUserEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<WorkflowUserEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworkflowUserAscomCartaGpConciergeWorkflowDatabaseWorkflowUserWorkflowUserEntity_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<WorkflowUserEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipworkflowUserAscomCartaGpConciergeWorkflowDatabaseWorkflowUserWorkflowUserEntity_1(_tmpInnerMap);
      }
      return;
    }
    // The INNER JOIN drops links whose userId has no workflow_user row, so such links add no
    // assignee.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `workflow_user`.`id` AS `id`,`workflow_user`.`fullName` AS `fullName`,`workflow_user`.`isStaff` AS `isStaff`,_junction.`taskId` FROM `TaskUserCrossRef` AS _junction INNER JOIN `workflow_user` ON (_junction.`userId` = `workflow_user`.`id`) WHERE _junction.`taskId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Single forward pass, so the cursor is opened without the copy option.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The junction's taskId is the fourth selected column.
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfFullName = 1;
      final int _cursorIndexOfIsStaff = 2;
      while (_cursor.moveToNext()) {
        // Groups by the junction's taskId at the fixed position noted above.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<WorkflowUserEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpFullName;
          if (_cursor.isNull(_cursorIndexOfFullName)) {
            _tmpFullName = null;
          } else {
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
          }
          final boolean _tmpIsStaff;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsStaff);
          _tmpIsStaff = _tmp != 0;
          final WorkflowUserEntity _item_1 = new WorkflowUserEntity(_tmpId,_tmpFullName,_tmpIsStaff);
          // Appends in row order. A user assigned to several requested tasks appears once in each
          // of their lists.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor on every path.
      _cursor.close();
    }
  }

  // Fills the lists in _map, keyed by workflow id, with users reached through
  // WorkflowUserCrossRef. It is the workflow-level counterpart of the task assignee fetch.
  private void __fetchRelationshipworkflowUserAscomCartaGpConciergeWorkflowDatabaseWorkflowUserWorkflowUserEntity_2(
      final LongSparseArray<ArrayList<WorkflowUserEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunk lists are the caller's own lists, so no copy back is needed.
      LongSparseArray<ArrayList<WorkflowUserEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<WorkflowUserEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworkflowUserAscomCartaGpConciergeWorkflowDatabaseWorkflowUserWorkflowUserEntity_2(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<WorkflowUserEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipworkflowUserAscomCartaGpConciergeWorkflowDatabaseWorkflowUserWorkflowUserEntity_2(_tmpInnerMap);
      }
      return;
    }
    // The INNER JOIN drops links to user ids missing from workflow_user.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `workflow_user`.`id` AS `id`,`workflow_user`.`fullName` AS `fullName`,`workflow_user`.`isStaff` AS `isStaff`,_junction.`workflowId` FROM `WorkflowUserCrossRef` AS _junction INNER JOIN `workflow_user` ON (_junction.`userId` = `workflow_user`.`id`) WHERE _junction.`workflowId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Single forward pass, so the cursor is opened without the copy option.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The junction's workflowId is the fourth selected column.
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfFullName = 1;
      final int _cursorIndexOfIsStaff = 2;
      while (_cursor.moveToNext()) {
        // Groups by the junction's workflowId at the fixed position noted above.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<WorkflowUserEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpFullName;
          if (_cursor.isNull(_cursorIndexOfFullName)) {
            _tmpFullName = null;
          } else {
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
          }
          final boolean _tmpIsStaff;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsStaff);
          _tmpIsStaff = _tmp != 0;
          final WorkflowUserEntity _item_1 = new WorkflowUserEntity(_tmpId,_tmpFullName,_tmpIsStaff);
          // A new user object is made per link row and appended to that workflow's list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor on every path.
      _cursor.close();
    }
  }

  // Returns an empty list: every converter this DAO needs is created as a field here, so none has
  // to be supplied by the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deferred: nothing runs until the Completable is subscribed, and each subscription deletes
  // again. This statement touches only the workflow row with the given id.
  @Override
  public Completable deleteWorkflow(final int workflowId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts. Release
        // happens in finally so a failed delete still returns it for reuse.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkflow.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, workflowId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Callable<Void> must return a value, so it returns null. The Completable completes when
          // the call ends without an exception.
          return null;
        } finally {
          __db.endTransaction();
          // Ends the transaction first and then releases the statement, on success and on failure
          // alike.
          __preparedStmtOfDeleteWorkflow.release(_stmt);
        }
      }
    });
  }

  // Runs synchronously on the calling thread and empties the workflow table in its own
  // transaction, or in the caller's transaction when one is already open.
  @Override
  public void deleteBaseWorkflows() {
    // Room's guard against calling this blocking method from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBaseWorkflows.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released even when the delete throws, so the next call can acquire the statement.
      __preparedStmtOfDeleteBaseWorkflows.release(_stmt);
    }
  }

  // Synchronous clear of workflow_user. The link tables are left as they are.
  @Override
  public void deleteWorkflowUsers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkflowUsers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released on every path for reuse.
      __preparedStmtOfDeleteWorkflowUsers.release(_stmt);
    }
  }

  // Synchronous clear of workflow_fund. WorkflowFundCrossRef is left as it is.
  @Override
  public void deleteWorkflowFunds() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkflowFunds.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released on every path for reuse.
      __preparedStmtOfDeleteWorkflowFunds.release(_stmt);
    }
  }

  // Deferred delete by status. The status is converted to its stored string. If the converter
  // returns null, NULL is bound and `status = NULL` deletes nothing.
  @Override
  public Completable deleteWorkflowsByStatus(final WorkflowStatus status) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkflowsByStatus.acquire();
        int _argIndex = 1;
        final String _tmp = __workflowStatusTypeConverter.fromWorkflowStatus(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released on every path so the shared statement can be reused by the next subscription.
          __preparedStmtOfDeleteWorkflowsByStatus.release(_stmt);
        }
      }
    });
  }

  // Runs the superclass's deleteWorkflowsSync inside one transaction. Whatever it writes through
  // this database either commits together or, if it throws, is rolled back together.
  @Override
  public void deleteWorkflowsSync() {
    __db.beginTransaction();
    try {
      super.deleteWorkflowsSync();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Observes every workflow with its full graph. The SQL has no ORDER BY, so list order is
  // whatever SQLite returns.
  @Override
  public Flowable<List<WorkflowEntity>> getWorkflows() {
    final String _sql = "\n"
            + "            SELECT * FROM workflow\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The listed tables are every table the assembled graph reads from. A write to any of them
    // makes Room re-run call() and emit a new list. The `true` asks Room to run each call in a
    // transaction.
    return RxRoom.createFlowable(__db, true, new String[]{"firm","WorkflowFundCrossRef","workflow_fund","attachment","message","workflow_user","TaskUserCrossRef","task_action","task","remaining_task","WorkflowUserCrossRef","workflow_last_seen","workflow"}, new Callable<List<WorkflowEntity>>() {
      @Override
      public List<WorkflowEntity> call() throws Exception {
        // The transaction keeps the workflow query and all the relation queries inside one
        // transaction, so each emitted list is read from a single state of the database.
        __db.beginTransaction();
        try {
          // The copy option is on because this cursor is walked twice: once to collect keys, once
          // to build entities.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Looks up each column by name and throws if SELECT * no longer returns one of these
            // columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsMissingInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "isMissingInformation");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
            final int _cursorIndexOfPendingActor = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingActor");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
            final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
            final int _cursorIndexOfFirmId = CursorUtil.getColumnIndexOrThrow(_cursor, "firmId");
            final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
            final int _cursorIndexOfLastActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityDate");
            final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
            final int _cursorIndexOfUserStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "userStatuses");
            // One map per relation. Lists are keyed by workflow id, while the firm and last-seen
            // maps are one-to-one.
            final ArrayMap<String, FirmEntity> _collectionFirm = new ArrayMap<String, FirmEntity>(0);
            final LongSparseArray<ArrayList<WorkflowFundEntity>> _collectionWorkflowFund = new LongSparseArray<ArrayList<WorkflowFundEntity>>();
            final LongSparseArray<ArrayList<MessageEntity>> _collectionMessage = new LongSparseArray<ArrayList<MessageEntity>>();
            final LongSparseArray<ArrayList<TaskEntity>> _collectionTask = new LongSparseArray<ArrayList<TaskEntity>>();
            final LongSparseArray<ArrayList<RemainingTaskEntity>> _collectionRemainingTask = new LongSparseArray<ArrayList<RemainingTaskEntity>>();
            final LongSparseArray<ArrayList<WorkflowUserEntity>> _collectionWorkflowUser = new LongSparseArray<ArrayList<WorkflowUserEntity>>();
            final LongSparseArray<WorkflowLastSeenEntity> _collectionLastSeen = new LongSparseArray<WorkflowLastSeenEntity>();
            while (_cursor.moveToNext()) {
              // A NULL firmId yields a null key. The firm fetch then binds NULL, which matches
              // nothing, so that workflow's firm is null.
              final String _tmpKey = _cursor.getString(_cursorIndexOfFirmId);
              _collectionFirm.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // Get-before-put keeps a single list per workflow id. A repeated id would share one
              // list instead of getting a second one.
              ArrayList<WorkflowFundEntity> _tmpWorkflowFundsCollection = _collectionWorkflowFund.get(_tmpKey_1);
              if (_tmpWorkflowFundsCollection == null) {
                _tmpWorkflowFundsCollection = new ArrayList<WorkflowFundEntity>();
                _collectionWorkflowFund.put(_tmpKey_1, _tmpWorkflowFundsCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<MessageEntity> _tmpMessagesCollection = _collectionMessage.get(_tmpKey_2);
              if (_tmpMessagesCollection == null) {
                _tmpMessagesCollection = new ArrayList<MessageEntity>();
                _collectionMessage.put(_tmpKey_2, _tmpMessagesCollection);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<TaskEntity> _tmpTasksCollection = _collectionTask.get(_tmpKey_3);
              if (_tmpTasksCollection == null) {
                _tmpTasksCollection = new ArrayList<TaskEntity>();
                _collectionTask.put(_tmpKey_3, _tmpTasksCollection);
              }
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RemainingTaskEntity> _tmpRemainingTasksCollection = _collectionRemainingTask.get(_tmpKey_4);
              if (_tmpRemainingTasksCollection == null) {
                _tmpRemainingTasksCollection = new ArrayList<RemainingTaskEntity>();
                _collectionRemainingTask.put(_tmpKey_4, _tmpRemainingTasksCollection);
              }
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<WorkflowUserEntity> _tmpWorkflowUsersCollection = _collectionWorkflowUser.get(_tmpKey_5);
              if (_tmpWorkflowUsersCollection == null) {
                _tmpWorkflowUsersCollection = new ArrayList<WorkflowUserEntity>();
                _collectionWorkflowUser.put(_tmpKey_5, _tmpWorkflowUsersCollection);
              }
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              // Placeholder null. The last-seen fetch replaces it when a row exists.
              _collectionLastSeen.put(_tmpKey_6, null);
            }
            // Rewinds so the assembly loop starts from row 0. Without it, that loop would produce
            // an empty list.
            _cursor.moveToPosition(-1);
            // Each fetch fills only its own map, so their order does not matter, but all must
            // finish before the second pass reads the maps.
            __fetchRelationshipfirmAscomCartaGpConciergeCommonDatabaseFirmFirmEntity(_collectionFirm);
            __fetchRelationshipworkflowFundAscomCartaGpConciergeWorkflowDatabaseWorkflowWorkflowFundEntity(_collectionWorkflowFund);
            __fetchRelationshipmessageAscomCartaGpConciergeWorkflowDatabaseMessageMessageEntity(_collectionMessage);
            __fetchRelationshiptaskAscomCartaGpConciergeWorkflowDatabaseTaskTaskEntity(_collectionTask);
            __fetchRelationshipremainingTaskAscomCartaGpConciergeWorkflowDatabaseTaskRemainingTaskEntity(_collectionRemainingTask);
            __fetchRelationshipworkflowUserAscomCartaGpConciergeWorkflowDatabaseWorkflowUserWorkflowUserEntity_2(_collectionWorkflowUser);
            __fetchRelationshipworkflowLastSeenAscomCartaGpConciergeWorkflowDatabaseWorkflowWorkflowLastSeenEntity(_collectionLastSeen);
            // Sized to the row count, since each workflow row yields exactly one entity.
            final List<WorkflowEntity> _result = new ArrayList<WorkflowEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final WorkflowEntity _item;
              final WorkflowBaseEntity _tmpWorkflowBase;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final Instant _tmpCreatedDate;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCreatedDate);
              }
              _tmpCreatedDate = __instantTypeConverter.toInstant(_tmp);
              final WorkflowTemplate _tmpTemplate;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTemplate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTemplate);
              }
              _tmpTemplate = __workflowTemplateTypeConverter.toWorkflowTemplate(_tmp_1);
              final WorkflowStatus _tmpStatus;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
              }
              _tmpStatus = __workflowStatusTypeConverter.toWorkflowStatus(_tmp_2);
              final boolean _tmpIsMissingInformation;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsMissingInformation);
              _tmpIsMissingInformation = _tmp_3 != 0;
              final String _tmpObjectId;
              if (_cursor.isNull(_cursorIndexOfObjectId)) {
                _tmpObjectId = null;
              } else {
                _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
              }
              final String _tmpPendingActor;
              if (_cursor.isNull(_cursorIndexOfPendingActor)) {
                _tmpPendingActor = null;
              } else {
                _tmpPendingActor = _cursor.getString(_cursorIndexOfPendingActor);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final Instant _tmpDueDate;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDueDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfDueDate);
              }
              _tmpDueDate = __instantTypeConverter.toInstant(_tmp_4);
              final Instant _tmpCompletedDate;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfCompletedDate);
              }
              _tmpCompletedDate = __instantTypeConverter.toInstant(_tmp_5);
              final String _tmpFirmId;
              if (_cursor.isNull(_cursorIndexOfFirmId)) {
                _tmpFirmId = null;
              } else {
                _tmpFirmId = _cursor.getString(_cursorIndexOfFirmId);
              }
              final String _tmpContext;
              if (_cursor.isNull(_cursorIndexOfContext)) {
                _tmpContext = null;
              } else {
                _tmpContext = _cursor.getString(_cursorIndexOfContext);
              }
              final Instant _tmpLastActivityDate;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLastActivityDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfLastActivityDate);
              }
              _tmpLastActivityDate = __instantTypeConverter.toInstant(_tmp_6);
              final Instant _tmpEta;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfEta)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfEta);
              }
              _tmpEta = __instantTypeConverter.toInstant(_tmp_7);
              final String _tmpUserStatuses;
              if (_cursor.isNull(_cursorIndexOfUserStatuses)) {
                _tmpUserStatuses = null;
              } else {
                _tmpUserStatuses = _cursor.getString(_cursorIndexOfUserStatuses);
              }
              // The flat workflow row is built first. The related data is attached in the
              // WorkflowEntity below.
              _tmpWorkflowBase = new WorkflowBaseEntity(_tmpId,_tmpCreatedDate,_tmpTemplate,_tmpStatus,_tmpIsMissingInformation,_tmpObjectId,_tmpPendingActor,_tmpDisplayName,_tmpDueDate,_tmpCompletedDate,_tmpFirmId,_tmpContext,_tmpLastActivityDate,_tmpEta,_tmpUserStatuses);
              final FirmEntity _tmpFirm;
              // The firm is found by the row's firmId. It is null when firmId is NULL or no firm
              // row matched.
              _tmpFirm = _collectionFirm.get(_cursor.getString(_cursorIndexOfFirmId));
              final ArrayList<WorkflowFundEntity> _tmpWorkflowFundsCollection_1 = _collectionWorkflowFund.get(_cursor.getLong(_cursorIndexOfId));
              // Empty-list fallbacks keep each collection in the entity non-null.
              final ArrayList<WorkflowFundEntity> _tmpWorkflowFunds = _tmpWorkflowFundsCollection_1 != null ? _tmpWorkflowFundsCollection_1 : new ArrayList<WorkflowFundEntity>();
              final ArrayList<MessageEntity> _tmpMessagesCollection_1 = _collectionMessage.get(_cursor.getLong(_cursorIndexOfId));
              final ArrayList<MessageEntity> _tmpMessages = _tmpMessagesCollection_1 != null ? _tmpMessagesCollection_1 : new ArrayList<MessageEntity>();
              final ArrayList<TaskEntity> _tmpTasksCollection_1 = _collectionTask.get(_cursor.getLong(_cursorIndexOfId));
              final ArrayList<TaskEntity> _tmpTasks = _tmpTasksCollection_1 != null ? _tmpTasksCollection_1 : new ArrayList<TaskEntity>();
              final ArrayList<RemainingTaskEntity> _tmpRemainingTasksCollection_1 = _collectionRemainingTask.get(_cursor.getLong(_cursorIndexOfId));
              final ArrayList<RemainingTaskEntity> _tmpRemainingTasks = _tmpRemainingTasksCollection_1 != null ? _tmpRemainingTasksCollection_1 : new ArrayList<RemainingTaskEntity>();
              final ArrayList<WorkflowUserEntity> _tmpWorkflowUsersCollection_1 = _collectionWorkflowUser.get(_cursor.getLong(_cursorIndexOfId));
              final ArrayList<WorkflowUserEntity> _tmpWorkflowUsers = _tmpWorkflowUsersCollection_1 != null ? _tmpWorkflowUsersCollection_1 : new ArrayList<WorkflowUserEntity>();
              final WorkflowLastSeenEntity _tmpLastSeenCollection;
              // May be null when the workflow has no last-seen row.
              _tmpLastSeenCollection = _collectionLastSeen.get(_cursor.getLong(_cursorIndexOfId));
              _item = new WorkflowEntity(_tmpWorkflowBase,_tmpFirm,_tmpWorkflowFunds,_tmpMessages,_tmpTasks,_tmpRemainingTasks,_tmpWorkflowUsers,_tmpLastSeenCollection);
              _result.add(_item);
            }
            // Marked successful only after every row is built. An exception anywhere above rolls
            // back and reaches the subscriber as an error.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled query once the Callable is garbage collected. Until then, the same
      // _statement is reused on every re-query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Pages through workflows filtered by status and pending actor, newest lastActivityDate first. A
  // null argument disables its filter.
  @Override
  public PagingSource<Integer, WorkflowEntity> getPaginatedWorkflows(final WorkflowStatus status,
      final String actor) {
    // Each filter binds one value twice. For status null, `NULL IS NULL` is true and every status
    // passes. For a given status, the first test is false and `status = ?` decides.
    final String _sql = "\n"
            + "        SELECT * FROM workflow\n"
            + "        WHERE \n"
            + "            (? IS NULL OR status = ?)\n"
            + "            AND (? IS NULL OR pendingActor = ?)\n"
            + "        ORDER BY lastActivityDate DESC\n"
            + "        ";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Positions 1 and 2 both get the converted status, so one argument drives both halves of the
    // status test.
    final String _tmpStatus = __workflowStatusTypeConverter.fromWorkflowStatus(status);
    if (_tmpStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpStatus);
    }
    _argIndex = 2;
    final String _tmpStatus_1 = __workflowStatusTypeConverter.fromWorkflowStatus(status);
    if (_tmpStatus_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpStatus_1);
    }
    _argIndex = 3;
    // Positions 3 and 4 both get the actor string, the same way, for the pendingActor test.
    if (actor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, actor);
    }
    _argIndex = 4;
    if (actor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, actor);
    }
    // LimitOffsetPagingSource runs this query one page at a time with LIMIT and OFFSET, and it
    // invalidates itself when any listed table changes. Each page's rows are handed to
    // convertRows.
    return new LimitOffsetPagingSource<WorkflowEntity>(_statement, __db, "firm","WorkflowFundCrossRef","workflow_fund","attachment","message","workflow_user","TaskUserCrossRef","task_action","task","remaining_task","WorkflowUserCrossRef","workflow_last_seen","workflow") {
      @Override
      public List<WorkflowEntity> convertRows(final Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
        final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfIsMissingInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "isMissingInformation");
        final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
        final int _cursorIndexOfPendingActor = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingActor");
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
        final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
        final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
        final int _cursorIndexOfFirmId = CursorUtil.getColumnIndexOrThrow(_cursor, "firmId");
        final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
        final int _cursorIndexOfLastActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityDate");
        final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
        final int _cursorIndexOfUserStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "userStatuses");
        // Firm ids of this page, each with a null placeholder until the firm fetch fills it.
        final ArrayMap<String, FirmEntity> _collectionFirm = new ArrayMap<String, FirmEntity>();
        final LongSparseArray<ArrayList<WorkflowFundEntity>> _collectionWorkflowFund = new LongSparseArray<ArrayList<WorkflowFundEntity>>();
        final LongSparseArray<ArrayList<MessageEntity>> _collectionMessage = new LongSparseArray<ArrayList<MessageEntity>>();
        final LongSparseArray<ArrayList<TaskEntity>> _collectionTask = new LongSparseArray<ArrayList<TaskEntity>>();
        final LongSparseArray<ArrayList<RemainingTaskEntity>> _collectionRemainingTask = new LongSparseArray<ArrayList<RemainingTaskEntity>>();
        final LongSparseArray<ArrayList<WorkflowUserEntity>> _collectionWorkflowUser = new LongSparseArray<ArrayList<WorkflowUserEntity>>();
        final LongSparseArray<WorkflowLastSeenEntity> _collectionLastSeen = new LongSparseArray<WorkflowLastSeenEntity>();
        while (_cursor.moveToNext()) {
          // A NULL firmId becomes a null key, which ends up as a null firm.
          final String _tmpKey = _cursor.getString(_cursorIndexOfFirmId);
          _collectionFirm.put(_tmpKey, null);
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<WorkflowFundEntity> _tmpWorkflowFundsCollection = _collectionWorkflowFund.get(_tmpKey_1);
          if (_tmpWorkflowFundsCollection == null) {
            _tmpWorkflowFundsCollection = new ArrayList<WorkflowFundEntity>();
            _collectionWorkflowFund.put(_tmpKey_1, _tmpWorkflowFundsCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<MessageEntity> _tmpMessagesCollection = _collectionMessage.get(_tmpKey_2);
          if (_tmpMessagesCollection == null) {
            _tmpMessagesCollection = new ArrayList<MessageEntity>();
            _collectionMessage.put(_tmpKey_2, _tmpMessagesCollection);
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<TaskEntity> _tmpTasksCollection = _collectionTask.get(_tmpKey_3);
          if (_tmpTasksCollection == null) {
            _tmpTasksCollection = new ArrayList<TaskEntity>();
            _collectionTask.put(_tmpKey_3, _tmpTasksCollection);
          }
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RemainingTaskEntity> _tmpRemainingTasksCollection = _collectionRemainingTask.get(_tmpKey_4);
          if (_tmpRemainingTasksCollection == null) {
            _tmpRemainingTasksCollection = new ArrayList<RemainingTaskEntity>();
            _collectionRemainingTask.put(_tmpKey_4, _tmpRemainingTasksCollection);
          }
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<WorkflowUserEntity> _tmpWorkflowUsersCollection = _collectionWorkflowUser.get(_tmpKey_5);
          if (_tmpWorkflowUsersCollection == null) {
            _tmpWorkflowUsersCollection = new ArrayList<WorkflowUserEntity>();
            _collectionWorkflowUser.put(_tmpKey_5, _tmpWorkflowUsersCollection);
          }
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          // Placeholder null for the one-to-one last-seen fetch.
          _collectionLastSeen.put(_tmpKey_6, null);
        }
        // Rewinds so the assembly loop starts at the page's first row.
        _cursor.moveToPosition(-1);
        // All seven relation maps are filled before any entity is assembled.
        __fetchRelationshipfirmAscomCartaGpConciergeCommonDatabaseFirmFirmEntity(_collectionFirm);
        __fetchRelationshipworkflowFundAscomCartaGpConciergeWorkflowDatabaseWorkflowWorkflowFundEntity(_collectionWorkflowFund);
        __fetchRelationshipmessageAscomCartaGpConciergeWorkflowDatabaseMessageMessageEntity(_collectionMessage);
        __fetchRelationshiptaskAscomCartaGpConciergeWorkflowDatabaseTaskTaskEntity(_collectionTask);
        __fetchRelationshipremainingTaskAscomCartaGpConciergeWorkflowDatabaseTaskRemainingTaskEntity(_collectionRemainingTask);
        __fetchRelationshipworkflowUserAscomCartaGpConciergeWorkflowDatabaseWorkflowUserWorkflowUserEntity_2(_collectionWorkflowUser);
        __fetchRelationshipworkflowLastSeenAscomCartaGpConciergeWorkflowDatabaseWorkflowWorkflowLastSeenEntity(_collectionLastSeen);
        // One entity per page row.
        final List<WorkflowEntity> _result = new ArrayList<WorkflowEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final WorkflowEntity _item;
          final WorkflowBaseEntity _tmpWorkflowBase;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final Instant _tmpCreatedDate;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfCreatedDate);
          }
          _tmpCreatedDate = __instantTypeConverter.toInstant(_tmp);
          final WorkflowTemplate _tmpTemplate;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTemplate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfTemplate);
          }
          _tmpTemplate = __workflowTemplateTypeConverter.toWorkflowTemplate(_tmp_1);
          final WorkflowStatus _tmpStatus_2;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
          }
          _tmpStatus_2 = __workflowStatusTypeConverter.toWorkflowStatus(_tmp_2);
          final boolean _tmpIsMissingInformation;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsMissingInformation);
          _tmpIsMissingInformation = _tmp_3 != 0;
          final String _tmpObjectId;
          if (_cursor.isNull(_cursorIndexOfObjectId)) {
            _tmpObjectId = null;
          } else {
            _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
          }
          final String _tmpPendingActor;
          if (_cursor.isNull(_cursorIndexOfPendingActor)) {
            _tmpPendingActor = null;
          } else {
            _tmpPendingActor = _cursor.getString(_cursorIndexOfPendingActor);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          final Instant _tmpDueDate;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfDueDate)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfDueDate);
          }
          _tmpDueDate = __instantTypeConverter.toInstant(_tmp_4);
          final Instant _tmpCompletedDate;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfCompletedDate);
          }
          _tmpCompletedDate = __instantTypeConverter.toInstant(_tmp_5);
          final String _tmpFirmId;
          if (_cursor.isNull(_cursorIndexOfFirmId)) {
            _tmpFirmId = null;
          } else {
            _tmpFirmId = _cursor.getString(_cursorIndexOfFirmId);
          }
          final String _tmpContext;
          if (_cursor.isNull(_cursorIndexOfContext)) {
            _tmpContext = null;
          } else {
            _tmpContext = _cursor.getString(_cursorIndexOfContext);
          }
          final Instant _tmpLastActivityDate;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfLastActivityDate)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfLastActivityDate);
          }
          _tmpLastActivityDate = __instantTypeConverter.toInstant(_tmp_6);
          final Instant _tmpEta;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfEta)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfEta);
          }
          _tmpEta = __instantTypeConverter.toInstant(_tmp_7);
          final String _tmpUserStatuses;
          if (_cursor.isNull(_cursorIndexOfUserStatuses)) {
            _tmpUserStatuses = null;
          } else {
            _tmpUserStatuses = _cursor.getString(_cursorIndexOfUserStatuses);
          }
          _tmpWorkflowBase = new WorkflowBaseEntity(_tmpId,_tmpCreatedDate,_tmpTemplate,_tmpStatus_2,_tmpIsMissingInformation,_tmpObjectId,_tmpPendingActor,_tmpDisplayName,_tmpDueDate,_tmpCompletedDate,_tmpFirmId,_tmpContext,_tmpLastActivityDate,_tmpEta,_tmpUserStatuses);
          final FirmEntity _tmpFirm;
          // The firm is looked up by the row's firmId string. It is null when the id is NULL or
          // the firm is missing.
          _tmpFirm = _collectionFirm.get(_cursor.getString(_cursorIndexOfFirmId));
          final ArrayList<WorkflowFundEntity> _tmpWorkflowFundsCollection_1 = _collectionWorkflowFund.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<WorkflowFundEntity> _tmpWorkflowFunds = _tmpWorkflowFundsCollection_1 != null ? _tmpWorkflowFundsCollection_1 : new ArrayList<WorkflowFundEntity>();
          final ArrayList<MessageEntity> _tmpMessagesCollection_1 = _collectionMessage.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<MessageEntity> _tmpMessages = _tmpMessagesCollection_1 != null ? _tmpMessagesCollection_1 : new ArrayList<MessageEntity>();
          final ArrayList<TaskEntity> _tmpTasksCollection_1 = _collectionTask.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<TaskEntity> _tmpTasks = _tmpTasksCollection_1 != null ? _tmpTasksCollection_1 : new ArrayList<TaskEntity>();
          final ArrayList<RemainingTaskEntity> _tmpRemainingTasksCollection_1 = _collectionRemainingTask.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<RemainingTaskEntity> _tmpRemainingTasks = _tmpRemainingTasksCollection_1 != null ? _tmpRemainingTasksCollection_1 : new ArrayList<RemainingTaskEntity>();
          final ArrayList<WorkflowUserEntity> _tmpWorkflowUsersCollection_1 = _collectionWorkflowUser.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<WorkflowUserEntity> _tmpWorkflowUsers = _tmpWorkflowUsersCollection_1 != null ? _tmpWorkflowUsersCollection_1 : new ArrayList<WorkflowUserEntity>();
          final WorkflowLastSeenEntity _tmpLastSeenCollection;
          // May be null when the workflow has no last-seen row.
          _tmpLastSeenCollection = _collectionLastSeen.get(_cursor.getLong(_cursorIndexOfId));
          _item = new WorkflowEntity(_tmpWorkflowBase,_tmpFirm,_tmpWorkflowFunds,_tmpMessages,_tmpTasks,_tmpRemainingTasks,_tmpWorkflowUsers,_tmpLastSeenCollection);
          _result.add(_item);
        }
        // The returned list keeps the query's lastActivityDate order for this page.
        return _result;
      }
    };
  }

  // Observes workflows filtered by status, pending actor and template, newest lastActivityDate
  // first. Each null argument disables its filter. For example, status set with actor and template
  // null filters on status alone.
  @Override
  public Flowable<List<WorkflowEntity>> getWorkflows(final WorkflowStatus status,
      final String actor, final WorkflowTemplate template) {
    // Three paired tests, each of the form `? IS NULL OR column = ?`, so six parameters are bound.
    final String _sql = "\n"
            + "        SELECT * FROM workflow\n"
            + "        WHERE \n"
            + "            (? IS NULL OR status = ?)\n"
            + "            AND (? IS NULL OR pendingActor = ?)\n"
            + "            AND (? IS NULL OR template = ?)\n"
            + "        ORDER BY lastActivityDate DESC\n"
            + "        ";
    final int _argCount = 6;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Positions 1 and 2 carry the converted status.
    final String _tmpStatus = __workflowStatusTypeConverter.fromWorkflowStatus(status);
    if (_tmpStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpStatus);
    }
    _argIndex = 2;
    final String _tmpStatus_1 = __workflowStatusTypeConverter.fromWorkflowStatus(status);
    if (_tmpStatus_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpStatus_1);
    }
    _argIndex = 3;
    // Positions 3 and 4 carry the actor string as given.
    if (actor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, actor);
    }
    _argIndex = 4;
    if (actor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, actor);
    }
    _argIndex = 5;
    // Positions 5 and 6 carry the converted template. A null template disables the template test.
    final String _tmpTemplate = __workflowTemplateTypeConverter.fromWorkflowTemplate(template);
    if (_tmpTemplate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpTemplate);
    }
    _argIndex = 6;
    final String _tmpTemplate_1 = __workflowTemplateTypeConverter.fromWorkflowTemplate(template);
    if (_tmpTemplate_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpTemplate_1);
    }
    // Re-runs on any change to the listed tables and emits the newly filtered list.
    return RxRoom.createFlowable(__db, true, new String[]{"firm","WorkflowFundCrossRef","workflow_fund","attachment","message","workflow_user","TaskUserCrossRef","task_action","task","remaining_task","WorkflowUserCrossRef","workflow_last_seen","workflow"}, new Callable<List<WorkflowEntity>>() {
      @Override
      public List<WorkflowEntity> call() throws Exception {
        // Keeps the workflow query and every relation query inside one transaction, so each
        // emitted list comes from one database state.
        __db.beginTransaction();
        try {
          // The copy option is on because the cursor is walked twice.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsMissingInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "isMissingInformation");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
            final int _cursorIndexOfPendingActor = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingActor");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
            final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
            final int _cursorIndexOfFirmId = CursorUtil.getColumnIndexOrThrow(_cursor, "firmId");
            final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
            final int _cursorIndexOfLastActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityDate");
            final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
            final int _cursorIndexOfUserStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "userStatuses");
            final ArrayMap<String, FirmEntity> _collectionFirm = new ArrayMap<String, FirmEntity>(0);
            final LongSparseArray<ArrayList<WorkflowFundEntity>> _collectionWorkflowFund = new LongSparseArray<ArrayList<WorkflowFundEntity>>();
            final LongSparseArray<ArrayList<MessageEntity>> _collectionMessage = new LongSparseArray<ArrayList<MessageEntity>>();
            final LongSparseArray<ArrayList<TaskEntity>> _collectionTask = new LongSparseArray<ArrayList<TaskEntity>>();
            final LongSparseArray<ArrayList<RemainingTaskEntity>> _collectionRemainingTask = new LongSparseArray<ArrayList<RemainingTaskEntity>>();
            final LongSparseArray<ArrayList<WorkflowUserEntity>> _collectionWorkflowUser = new LongSparseArray<ArrayList<WorkflowUserEntity>>();
            final LongSparseArray<WorkflowLastSeenEntity> _collectionLastSeen = new LongSparseArray<WorkflowLastSeenEntity>();
            // The first pass collects firm ids and workflow ids for the relation fetches.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfFirmId);
              _collectionFirm.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<WorkflowFundEntity> _tmpWorkflowFundsCollection = _collectionWorkflowFund.get(_tmpKey_1);
              if (_tmpWorkflowFundsCollection == null) {
                _tmpWorkflowFundsCollection = new ArrayList<WorkflowFundEntity>();
                _collectionWorkflowFund.put(_tmpKey_1, _tmpWorkflowFundsCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<MessageEntity> _tmpMessagesCollection = _collectionMessage.get(_tmpKey_2);
              if (_tmpMessagesCollection == null) {
                _tmpMessagesCollection = new ArrayList<MessageEntity>();
                _collectionMessage.put(_tmpKey_2, _tmpMessagesCollection);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<TaskEntity> _tmpTasksCollection = _collectionTask.get(_tmpKey_3);
              if (_tmpTasksCollection == null) {
                _tmpTasksCollection = new ArrayList<TaskEntity>();
                _collectionTask.put(_tmpKey_3, _tmpTasksCollection);
              }
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RemainingTaskEntity> _tmpRemainingTasksCollection = _collectionRemainingTask.get(_tmpKey_4);
              if (_tmpRemainingTasksCollection == null) {
                _tmpRemainingTasksCollection = new ArrayList<RemainingTaskEntity>();
                _collectionRemainingTask.put(_tmpKey_4, _tmpRemainingTasksCollection);
              }
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<WorkflowUserEntity> _tmpWorkflowUsersCollection = _collectionWorkflowUser.get(_tmpKey_5);
              if (_tmpWorkflowUsersCollection == null) {
                _tmpWorkflowUsersCollection = new ArrayList<WorkflowUserEntity>();
                _collectionWorkflowUser.put(_tmpKey_5, _tmpWorkflowUsersCollection);
              }
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              _collectionLastSeen.put(_tmpKey_6, null);
            }
            // Rewinds so the assembly loop starts at row 0.
            _cursor.moveToPosition(-1);
            // All relation maps are filled before any WorkflowEntity is assembled.
            __fetchRelationshipfirmAscomCartaGpConciergeCommonDatabaseFirmFirmEntity(_collectionFirm);
            __fetchRelationshipworkflowFundAscomCartaGpConciergeWorkflowDatabaseWorkflowWorkflowFundEntity(_collectionWorkflowFund);
            __fetchRelationshipmessageAscomCartaGpConciergeWorkflowDatabaseMessageMessageEntity(_collectionMessage);
            __fetchRelationshiptaskAscomCartaGpConciergeWorkflowDatabaseTaskTaskEntity(_collectionTask);
            __fetchRelationshipremainingTaskAscomCartaGpConciergeWorkflowDatabaseTaskRemainingTaskEntity(_collectionRemainingTask);
            __fetchRelationshipworkflowUserAscomCartaGpConciergeWorkflowDatabaseWorkflowUserWorkflowUserEntity_2(_collectionWorkflowUser);
            __fetchRelationshipworkflowLastSeenAscomCartaGpConciergeWorkflowDatabaseWorkflowWorkflowLastSeenEntity(_collectionLastSeen);
            // One entity per filtered row, in lastActivityDate descending order.
            final List<WorkflowEntity> _result = new ArrayList<WorkflowEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final WorkflowEntity _item;
              final WorkflowBaseEntity _tmpWorkflowBase;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final Instant _tmpCreatedDate;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCreatedDate);
              }
              _tmpCreatedDate = __instantTypeConverter.toInstant(_tmp);
              final WorkflowTemplate _tmpTemplate_2;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTemplate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTemplate);
              }
              _tmpTemplate_2 = __workflowTemplateTypeConverter.toWorkflowTemplate(_tmp_1);
              final WorkflowStatus _tmpStatus_2;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
              }
              _tmpStatus_2 = __workflowStatusTypeConverter.toWorkflowStatus(_tmp_2);
              final boolean _tmpIsMissingInformation;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsMissingInformation);
              _tmpIsMissingInformation = _tmp_3 != 0;
              final String _tmpObjectId;
              if (_cursor.isNull(_cursorIndexOfObjectId)) {
                _tmpObjectId = null;
              } else {
                _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
              }
              final String _tmpPendingActor;
              if (_cursor.isNull(_cursorIndexOfPendingActor)) {
                _tmpPendingActor = null;
              } else {
                _tmpPendingActor = _cursor.getString(_cursorIndexOfPendingActor);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final Instant _tmpDueDate;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDueDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfDueDate);
              }
              _tmpDueDate = __instantTypeConverter.toInstant(_tmp_4);
              final Instant _tmpCompletedDate;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfCompletedDate);
              }
              _tmpCompletedDate = __instantTypeConverter.toInstant(_tmp_5);
              final String _tmpFirmId;
              if (_cursor.isNull(_cursorIndexOfFirmId)) {
                _tmpFirmId = null;
              } else {
                _tmpFirmId = _cursor.getString(_cursorIndexOfFirmId);
              }
              final String _tmpContext;
              if (_cursor.isNull(_cursorIndexOfContext)) {
                _tmpContext = null;
              } else {
                _tmpContext = _cursor.getString(_cursorIndexOfContext);
              }
              final Instant _tmpLastActivityDate;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLastActivityDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfLastActivityDate);
              }
              _tmpLastActivityDate = __instantTypeConverter.toInstant(_tmp_6);
              final Instant _tmpEta;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfEta)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfEta);
              }
              _tmpEta = __instantTypeConverter.toInstant(_tmp_7);
              final String _tmpUserStatuses;
              if (_cursor.isNull(_cursorIndexOfUserStatuses)) {
                _tmpUserStatuses = null;
              } else {
                _tmpUserStatuses = _cursor.getString(_cursorIndexOfUserStatuses);
              }
              _tmpWorkflowBase = new WorkflowBaseEntity(_tmpId,_tmpCreatedDate,_tmpTemplate_2,_tmpStatus_2,_tmpIsMissingInformation,_tmpObjectId,_tmpPendingActor,_tmpDisplayName,_tmpDueDate,_tmpCompletedDate,_tmpFirmId,_tmpContext,_tmpLastActivityDate,_tmpEta,_tmpUserStatuses);
              final FirmEntity _tmpFirm;
              // The firm is null when firmId is NULL or no firm row matched.
              _tmpFirm = _collectionFirm.get(_cursor.getString(_cursorIndexOfFirmId));
              final ArrayList<WorkflowFundEntity> _tmpWorkflowFundsCollection_1 = _collectionWorkflowFund.get(_cursor.getLong(_cursorIndexOfId));
              final ArrayList<WorkflowFundEntity> _tmpWorkflowFunds = _tmpWorkflowFundsCollection_1 != null ? _tmpWorkflowFundsCollection_1 : new ArrayList<WorkflowFundEntity>();
              final ArrayList<MessageEntity> _tmpMessagesCollection_1 = _collectionMessage.get(_cursor.getLong(_cursorIndexOfId));
              final ArrayList<MessageEntity> _tmpMessages = _tmpMessagesCollection_1 != null ? _tmpMessagesCollection_1 : new ArrayList<MessageEntity>();
              final ArrayList<TaskEntity> _tmpTasksCollection_1 = _collectionTask.get(_cursor.getLong(_cursorIndexOfId));
              final ArrayList<TaskEntity> _tmpTasks = _tmpTasksCollection_1 != null ? _tmpTasksCollection_1 : new ArrayList<TaskEntity>();
              final ArrayList<RemainingTaskEntity> _tmpRemainingTasksCollection_1 = _collectionRemainingTask.get(_cursor.getLong(_cursorIndexOfId));
              final ArrayList<RemainingTaskEntity> _tmpRemainingTasks = _tmpRemainingTasksCollection_1 != null ? _tmpRemainingTasksCollection_1 : new ArrayList<RemainingTaskEntity>();
              final ArrayList<WorkflowUserEntity> _tmpWorkflowUsersCollection_1 = _collectionWorkflowUser.get(_cursor.getLong(_cursorIndexOfId));
              final ArrayList<WorkflowUserEntity> _tmpWorkflowUsers = _tmpWorkflowUsersCollection_1 != null ? _tmpWorkflowUsersCollection_1 : new ArrayList<WorkflowUserEntity>();
              final WorkflowLastSeenEntity _tmpLastSeenCollection;
              // May be null when the workflow has no last-seen row.
              _tmpLastSeenCollection = _collectionLastSeen.get(_cursor.getLong(_cursorIndexOfId));
              _item = new WorkflowEntity(_tmpWorkflowBase,_tmpFirm,_tmpWorkflowFunds,_tmpMessages,_tmpTasks,_tmpRemainingTasks,_tmpWorkflowUsers,_tmpLastSeenCollection);
              _result.add(_item);
            }
            // Marked successful only after all rows are built. A failure rolls back and reaches
            // the subscriber as an error.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled query after the Callable is collected. The bound arguments are fixed
      // for the life of this Flowable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Observes one workflow by id with its full graph, re-reading it whenever any listed table
  // changes.
  @Override
  public Flowable<WorkflowEntity> getWorkflow(final int workflowId) {
    final String _sql = "\n"
            + "            SELECT * FROM workflow\n"
            + "            WHERE workflow.id = ?\n"
            + "        ";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The id is bound once at creation. Every re-query uses the same id.
    _statement.bindLong(_argIndex, workflowId);
    // Re-runs call() after writes to any related table, so changes to messages or tasks also
    // trigger a fresh emission.
    return RxRoom.createFlowable(__db, true, new String[]{"firm","WorkflowFundCrossRef","workflow_fund","attachment","message","workflow_user","TaskUserCrossRef","task_action","task","remaining_task","WorkflowUserCrossRef","workflow_last_seen","workflow"}, new Callable<WorkflowEntity>() {
      @Override
      public WorkflowEntity call() throws Exception {
        // The single workflow row and its relations are read in one transaction.
        __db.beginTransaction();
        try {
          // The copy option is on because the cursor is walked for keys and then read again.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsMissingInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "isMissingInformation");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
            final int _cursorIndexOfPendingActor = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingActor");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
            final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
            final int _cursorIndexOfFirmId = CursorUtil.getColumnIndexOrThrow(_cursor, "firmId");
            final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
            final int _cursorIndexOfLastActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityDate");
            final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
            final int _cursorIndexOfUserStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "userStatuses");
            final ArrayMap<String, FirmEntity> _collectionFirm = new ArrayMap<String, FirmEntity>(0);
            final LongSparseArray<ArrayList<WorkflowFundEntity>> _collectionWorkflowFund = new LongSparseArray<ArrayList<WorkflowFundEntity>>();
            final LongSparseArray<ArrayList<MessageEntity>> _collectionMessage = new LongSparseArray<ArrayList<MessageEntity>>();
            final LongSparseArray<ArrayList<TaskEntity>> _collectionTask = new LongSparseArray<ArrayList<TaskEntity>>();
            final LongSparseArray<ArrayList<RemainingTaskEntity>> _collectionRemainingTask = new LongSparseArray<ArrayList<RemainingTaskEntity>>();
            final LongSparseArray<ArrayList<WorkflowUserEntity>> _collectionWorkflowUser = new LongSparseArray<ArrayList<WorkflowUserEntity>>();
            final LongSparseArray<WorkflowLastSeenEntity> _collectionLastSeen = new LongSparseArray<WorkflowLastSeenEntity>();
            // At most one row is expected, but the loop handles any count the same way as the list
            // readers.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfFirmId);
              _collectionFirm.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<WorkflowFundEntity> _tmpWorkflowFundsCollection = _collectionWorkflowFund.get(_tmpKey_1);
              if (_tmpWorkflowFundsCollection == null) {
                _tmpWorkflowFundsCollection = new ArrayList<WorkflowFundEntity>();
                _collectionWorkflowFund.put(_tmpKey_1, _tmpWorkflowFundsCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<MessageEntity> _tmpMessagesCollection = _collectionMessage.get(_tmpKey_2);
              if (_tmpMessagesCollection == null) {
                _tmpMessagesCollection = new ArrayList<MessageEntity>();
                _collectionMessage.put(_tmpKey_2, _tmpMessagesCollection);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<TaskEntity> _tmpTasksCollection = _collectionTask.get(_tmpKey_3);
              if (_tmpTasksCollection == null) {
                _tmpTasksCollection = new ArrayList<TaskEntity>();
                _collectionTask.put(_tmpKey_3, _tmpTasksCollection);
              }
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RemainingTaskEntity> _tmpRemainingTasksCollection = _collectionRemainingTask.get(_tmpKey_4);
              if (_tmpRemainingTasksCollection == null) {
                _tmpRemainingTasksCollection = new ArrayList<RemainingTaskEntity>();
                _collectionRemainingTask.put(_tmpKey_4, _tmpRemainingTasksCollection);
              }
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<WorkflowUserEntity> _tmpWorkflowUsersCollection = _collectionWorkflowUser.get(_tmpKey_5);
              if (_tmpWorkflowUsersCollection == null) {
                _tmpWorkflowUsersCollection = new ArrayList<WorkflowUserEntity>();
                _collectionWorkflowUser.put(_tmpKey_5, _tmpWorkflowUsersCollection);
              }
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              _collectionLastSeen.put(_tmpKey_6, null);
            }
            // Rewinds before the relation fetches and the moveToFirst below.
            _cursor.moveToPosition(-1);
            __fetchRelationshipfirmAscomCartaGpConciergeCommonDatabaseFirmFirmEntity(_collectionFirm);
            __fetchRelationshipworkflowFundAscomCartaGpConciergeWorkflowDatabaseWorkflowWorkflowFundEntity(_collectionWorkflowFund);
            __fetchRelationshipmessageAscomCartaGpConciergeWorkflowDatabaseMessageMessageEntity(_collectionMessage);
            __fetchRelationshiptaskAscomCartaGpConciergeWorkflowDatabaseTaskTaskEntity(_collectionTask);
            __fetchRelationshipremainingTaskAscomCartaGpConciergeWorkflowDatabaseTaskRemainingTaskEntity(_collectionRemainingTask);
            __fetchRelationshipworkflowUserAscomCartaGpConciergeWorkflowDatabaseWorkflowUserWorkflowUserEntity_2(_collectionWorkflowUser);
            __fetchRelationshipworkflowLastSeenAscomCartaGpConciergeWorkflowDatabaseWorkflowWorkflowLastSeenEntity(_collectionLastSeen);
            final WorkflowEntity _result;
            // Builds an entity only from the first row. No row leaves the result null.
            if(_cursor.moveToFirst()) {
              final WorkflowBaseEntity _tmpWorkflowBase;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final Instant _tmpCreatedDate;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCreatedDate);
              }
              _tmpCreatedDate = __instantTypeConverter.toInstant(_tmp);
              final WorkflowTemplate _tmpTemplate;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTemplate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTemplate);
              }
              _tmpTemplate = __workflowTemplateTypeConverter.toWorkflowTemplate(_tmp_1);
              final WorkflowStatus _tmpStatus;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
              }
              _tmpStatus = __workflowStatusTypeConverter.toWorkflowStatus(_tmp_2);
              final boolean _tmpIsMissingInformation;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsMissingInformation);
              _tmpIsMissingInformation = _tmp_3 != 0;
              final String _tmpObjectId;
              if (_cursor.isNull(_cursorIndexOfObjectId)) {
                _tmpObjectId = null;
              } else {
                _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
              }
              final String _tmpPendingActor;
              if (_cursor.isNull(_cursorIndexOfPendingActor)) {
                _tmpPendingActor = null;
              } else {
                _tmpPendingActor = _cursor.getString(_cursorIndexOfPendingActor);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final Instant _tmpDueDate;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDueDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfDueDate);
              }
              _tmpDueDate = __instantTypeConverter.toInstant(_tmp_4);
              final Instant _tmpCompletedDate;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfCompletedDate);
              }
              _tmpCompletedDate = __instantTypeConverter.toInstant(_tmp_5);
              final String _tmpFirmId;
              if (_cursor.isNull(_cursorIndexOfFirmId)) {
                _tmpFirmId = null;
              } else {
                _tmpFirmId = _cursor.getString(_cursorIndexOfFirmId);
              }
              final String _tmpContext;
              if (_cursor.isNull(_cursorIndexOfContext)) {
                _tmpContext = null;
              } else {
                _tmpContext = _cursor.getString(_cursorIndexOfContext);
              }
              final Instant _tmpLastActivityDate;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLastActivityDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfLastActivityDate);
              }
              _tmpLastActivityDate = __instantTypeConverter.toInstant(_tmp_6);
              final Instant _tmpEta;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfEta)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfEta);
              }
              _tmpEta = __instantTypeConverter.toInstant(_tmp_7);
              final String _tmpUserStatuses;
              if (_cursor.isNull(_cursorIndexOfUserStatuses)) {
                _tmpUserStatuses = null;
              } else {
                _tmpUserStatuses = _cursor.getString(_cursorIndexOfUserStatuses);
              }
              _tmpWorkflowBase = new WorkflowBaseEntity(_tmpId,_tmpCreatedDate,_tmpTemplate,_tmpStatus,_tmpIsMissingInformation,_tmpObjectId,_tmpPendingActor,_tmpDisplayName,_tmpDueDate,_tmpCompletedDate,_tmpFirmId,_tmpContext,_tmpLastActivityDate,_tmpEta,_tmpUserStatuses);
              final FirmEntity _tmpFirm;
              // The firm is null when firmId is NULL or no firm row matched.
              _tmpFirm = _collectionFirm.get(_cursor.getString(_cursorIndexOfFirmId));
              final ArrayList<WorkflowFundEntity> _tmpWorkflowFundsCollection_1 = _collectionWorkflowFund.get(_cursor.getLong(_cursorIndexOfId));
              final ArrayList<WorkflowFundEntity> _tmpWorkflowFunds = _tmpWorkflowFundsCollection_1 != null ? _tmpWorkflowFundsCollection_1 : new ArrayList<WorkflowFundEntity>();
              final ArrayList<MessageEntity> _tmpMessagesCollection_1 = _collectionMessage.get(_cursor.getLong(_cursorIndexOfId));
              final ArrayList<MessageEntity> _tmpMessages = _tmpMessagesCollection_1 != null ? _tmpMessagesCollection_1 : new ArrayList<MessageEntity>();
              final ArrayList<TaskEntity> _tmpTasksCollection_1 = _collectionTask.get(_cursor.getLong(_cursorIndexOfId));
              final ArrayList<TaskEntity> _tmpTasks = _tmpTasksCollection_1 != null ? _tmpTasksCollection_1 : new ArrayList<TaskEntity>();
              final ArrayList<RemainingTaskEntity> _tmpRemainingTasksCollection_1 = _collectionRemainingTask.get(_cursor.getLong(_cursorIndexOfId));
              final ArrayList<RemainingTaskEntity> _tmpRemainingTasks = _tmpRemainingTasksCollection_1 != null ? _tmpRemainingTasksCollection_1 : new ArrayList<RemainingTaskEntity>();
              final ArrayList<WorkflowUserEntity> _tmpWorkflowUsersCollection_1 = _collectionWorkflowUser.get(_cursor.getLong(_cursorIndexOfId));
              final ArrayList<WorkflowUserEntity> _tmpWorkflowUsers = _tmpWorkflowUsersCollection_1 != null ? _tmpWorkflowUsersCollection_1 : new ArrayList<WorkflowUserEntity>();
              final WorkflowLastSeenEntity _tmpLastSeenCollection;
              // May be null when the workflow has no last-seen row.
              _tmpLastSeenCollection = _collectionLastSeen.get(_cursor.getLong(_cursorIndexOfId));
              _result = new WorkflowEntity(_tmpWorkflowBase,_tmpFirm,_tmpWorkflowFunds,_tmpMessages,_tmpTasks,_tmpRemainingTasks,_tmpWorkflowUsers,_tmpLastSeenCollection);
            } else {
              // No workflow with this id. call() then returns null instead of an entity.
              _result = null;
            }
            // Commits the read transaction whether or not a row was found.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled query once the Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read by id. Nothing runs until subscription, and no tables are observed afterwards.
  // When no row exists, call() returns null, and Maybe.fromCallable then completes without a
  // value.
  @Override
  public Maybe<WorkflowEntity> getWorkflowMaybe(final int workflowId) {
    final String _sql = "\n"
            + "            SELECT * FROM workflow\n"
            + "            WHERE workflow.id = ?\n"
            + "        ";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The id is bound once. Each new subscription runs the same query again.
    _statement.bindLong(_argIndex, workflowId);
    return Maybe.fromCallable(new Callable<WorkflowEntity>() {
      @Override
      public WorkflowEntity call() throws Exception {
        // The workflow row and its relation queries are read in one transaction.
        __db.beginTransaction();
        try {
          // The copy option is on because the cursor is walked twice.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsMissingInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "isMissingInformation");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
            final int _cursorIndexOfPendingActor = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingActor");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
            final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
            final int _cursorIndexOfFirmId = CursorUtil.getColumnIndexOrThrow(_cursor, "firmId");
            final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
            final int _cursorIndexOfLastActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityDate");
            final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
            final int _cursorIndexOfUserStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "userStatuses");
            final ArrayMap<String, FirmEntity> _collectionFirm = new ArrayMap<String, FirmEntity>(0);
            final LongSparseArray<ArrayList<WorkflowFundEntity>> _collectionWorkflowFund = new LongSparseArray<ArrayList<WorkflowFundEntity>>();
            final LongSparseArray<ArrayList<MessageEntity>> _collectionMessage = new LongSparseArray<ArrayList<MessageEntity>>();
            final LongSparseArray<ArrayList<TaskEntity>> _collectionTask = new LongSparseArray<ArrayList<TaskEntity>>();
            final LongSparseArray<ArrayList<RemainingTaskEntity>> _collectionRemainingTask = new LongSparseArray<ArrayList<RemainingTaskEntity>>();
            final LongSparseArray<ArrayList<WorkflowUserEntity>> _collectionWorkflowUser = new LongSparseArray<ArrayList<WorkflowUserEntity>>();
            final LongSparseArray<WorkflowLastSeenEntity> _collectionLastSeen = new LongSparseArray<WorkflowLastSeenEntity>();
            // The first pass collects firm ids and workflow ids for the relation fetches.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfFirmId);
              _collectionFirm.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<WorkflowFundEntity> _tmpWorkflowFundsCollection = _collectionWorkflowFund.get(_tmpKey_1);
              if (_tmpWorkflowFundsCollection == null) {
                _tmpWorkflowFundsCollection = new ArrayList<WorkflowFundEntity>();
                _collectionWorkflowFund.put(_tmpKey_1, _tmpWorkflowFundsCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<MessageEntity> _tmpMessagesCollection = _collectionMessage.get(_tmpKey_2);
              if (_tmpMessagesCollection == null) {
                _tmpMessagesCollection = new ArrayList<MessageEntity>();
                _collectionMessage.put(_tmpKey_2, _tmpMessagesCollection);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<TaskEntity> _tmpTasksCollection = _collectionTask.get(_tmpKey_3);
              if (_tmpTasksCollection == null) {
                _tmpTasksCollection = new ArrayList<TaskEntity>();
                _collectionTask.put(_tmpKey_3, _tmpTasksCollection);
              }
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<RemainingTaskEntity> _tmpRemainingTasksCollection = _collectionRemainingTask.get(_tmpKey_4);
              if (_tmpRemainingTasksCollection == null) {
                _tmpRemainingTasksCollection = new ArrayList<RemainingTaskEntity>();
                _collectionRemainingTask.put(_tmpKey_4, _tmpRemainingTasksCollection);
              }
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<WorkflowUserEntity> _tmpWorkflowUsersCollection = _collectionWorkflowUser.get(_tmpKey_5);
              if (_tmpWorkflowUsersCollection == null) {
                _tmpWorkflowUsersCollection = new ArrayList<WorkflowUserEntity>();
                _collectionWorkflowUser.put(_tmpKey_5, _tmpWorkflowUsersCollection);
              }
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              _collectionLastSeen.put(_tmpKey_6, null);
            }
            // Rewinds before the relation fetches and the moveToFirst below.
            _cursor.moveToPosition(-1);
            __fetchRelationshipfirmAscomCartaGpConciergeCommonDatabaseFirmFirmEntity(_collectionFirm);
            __fetchRelationshipworkflowFundAscomCartaGpConciergeWorkflowDatabaseWorkflowWorkflowFundEntity(_collectionWorkflowFund);
            __fetchRelationshipmessageAscomCartaGpConciergeWorkflowDatabaseMessageMessageEntity(_collectionMessage);
            __fetchRelationshiptaskAscomCartaGpConciergeWorkflowDatabaseTaskTaskEntity(_collectionTask);
            __fetchRelationshipremainingTaskAscomCartaGpConciergeWorkflowDatabaseTaskRemainingTaskEntity(_collectionRemainingTask);
            __fetchRelationshipworkflowUserAscomCartaGpConciergeWorkflowDatabaseWorkflowUserWorkflowUserEntity_2(_collectionWorkflowUser);
            __fetchRelationshipworkflowLastSeenAscomCartaGpConciergeWorkflowDatabaseWorkflowWorkflowLastSeenEntity(_collectionLastSeen);
            final WorkflowEntity _result;
            // Only the first row is used. An empty cursor gives null, which the Maybe turns into
            // an empty completion.
            if(_cursor.moveToFirst()) {
              final WorkflowBaseEntity _tmpWorkflowBase;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final Instant _tmpCreatedDate;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCreatedDate);
              }
              _tmpCreatedDate = __instantTypeConverter.toInstant(_tmp);
              final WorkflowTemplate _tmpTemplate;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTemplate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTemplate);
              }
              _tmpTemplate = __workflowTemplateTypeConverter.toWorkflowTemplate(_tmp_1);
              final WorkflowStatus _tmpStatus;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
              }
              _tmpStatus = __workflowStatusTypeConverter.toWorkflowStatus(_tmp_2);
              final boolean _tmpIsMissingInformation;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsMissingInformation);
              _tmpIsMissingInformation = _tmp_3 != 0;
              final String _tmpObjectId;
              if (_cursor.isNull(_cursorIndexOfObjectId)) {
                _tmpObjectId = null;
              } else {
                _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
              }
              final String _tmpPendingActor;
              if (_cursor.isNull(_cursorIndexOfPendingActor)) {
                _tmpPendingActor = null;
              } else {
                _tmpPendingActor = _cursor.getString(_cursorIndexOfPendingActor);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final Instant _tmpDueDate;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDueDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfDueDate);
              }
              _tmpDueDate = __instantTypeConverter.toInstant(_tmp_4);
              final Instant _tmpCompletedDate;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfCompletedDate);
              }
              _tmpCompletedDate = __instantTypeConverter.toInstant(_tmp_5);
              final String _tmpFirmId;
              if (_cursor.isNull(_cursorIndexOfFirmId)) {
                _tmpFirmId = null;
              } else {
                _tmpFirmId = _cursor.getString(_cursorIndexOfFirmId);
              }
              final String _tmpContext;
              if (_cursor.isNull(_cursorIndexOfContext)) {
                _tmpContext = null;
              } else {
                _tmpContext = _cursor.getString(_cursorIndexOfContext);
              }
              final Instant _tmpLastActivityDate;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLastActivityDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfLastActivityDate);
              }
              _tmpLastActivityDate = __instantTypeConverter.toInstant(_tmp_6);
              final Instant _tmpEta;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfEta)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfEta);
              }
              _tmpEta = __instantTypeConverter.toInstant(_tmp_7);
              final String _tmpUserStatuses;
              if (_cursor.isNull(_cursorIndexOfUserStatuses)) {
                _tmpUserStatuses = null;
              } else {
                _tmpUserStatuses = _cursor.getString(_cursorIndexOfUserStatuses);
              }
              _tmpWorkflowBase = new WorkflowBaseEntity(_tmpId,_tmpCreatedDate,_tmpTemplate,_tmpStatus,_tmpIsMissingInformation,_tmpObjectId,_tmpPendingActor,_tmpDisplayName,_tmpDueDate,_tmpCompletedDate,_tmpFirmId,_tmpContext,_tmpLastActivityDate,_tmpEta,_tmpUserStatuses);
              final FirmEntity _tmpFirm;
              // The firm is null when firmId is NULL or no firm row matched.
              _tmpFirm = _collectionFirm.get(_cursor.getString(_cursorIndexOfFirmId));
              final ArrayList<WorkflowFundEntity> _tmpWorkflowFundsCollection_1 = _collectionWorkflowFund.get(_cursor.getLong(_cursorIndexOfId));
              final ArrayList<WorkflowFundEntity> _tmpWorkflowFunds = _tmpWorkflowFundsCollection_1 != null ? _tmpWorkflowFundsCollection_1 : new ArrayList<WorkflowFundEntity>();
              final ArrayList<MessageEntity> _tmpMessagesCollection_1 = _collectionMessage.get(_cursor.getLong(_cursorIndexOfId));
              final ArrayList<MessageEntity> _tmpMessages = _tmpMessagesCollection_1 != null ? _tmpMessagesCollection_1 : new ArrayList<MessageEntity>();
              final ArrayList<TaskEntity> _tmpTasksCollection_1 = _collectionTask.get(_cursor.getLong(_cursorIndexOfId));
              final ArrayList<TaskEntity> _tmpTasks = _tmpTasksCollection_1 != null ? _tmpTasksCollection_1 : new ArrayList<TaskEntity>();
              final ArrayList<RemainingTaskEntity> _tmpRemainingTasksCollection_1 = _collectionRemainingTask.get(_cursor.getLong(_cursorIndexOfId));
              final ArrayList<RemainingTaskEntity> _tmpRemainingTasks = _tmpRemainingTasksCollection_1 != null ? _tmpRemainingTasksCollection_1 : new ArrayList<RemainingTaskEntity>();
              final ArrayList<WorkflowUserEntity> _tmpWorkflowUsersCollection_1 = _collectionWorkflowUser.get(_cursor.getLong(_cursorIndexOfId));
              final ArrayList<WorkflowUserEntity> _tmpWorkflowUsers = _tmpWorkflowUsersCollection_1 != null ? _tmpWorkflowUsersCollection_1 : new ArrayList<WorkflowUserEntity>();
              final WorkflowLastSeenEntity _tmpLastSeenCollection;
              // May be null when the workflow has no last-seen row.
              _tmpLastSeenCollection = _collectionLastSeen.get(_cursor.getLong(_cursorIndexOfId));
              _result = new WorkflowEntity(_tmpWorkflowBase,_tmpFirm,_tmpWorkflowFunds,_tmpMessages,_tmpTasks,_tmpRemainingTasks,_tmpWorkflowUsers,_tmpLastSeenCollection);
            } else {
              _result = null;
            }
            // Commits even when nothing was found, since the read changed no data.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled query once the Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // The block's writes commit together when it returns. If it throws, none of them take effect.
  @Override
  public void runInTransaction(final Function0<Unit> block) {
    // beginTransaction nests on Android SQLite. Called inside an outer transaction, this one joins
    // it, and the outer commit decides the outcome.
    __db.beginTransaction();
    try {
      super.runInTransaction(block);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's insertWorkflowSync with all eleven lists inside one transaction. Either
  // all the writes it makes through this database commit, or an exception rolls them all back.
  @Override
  public void insertWorkflowSync(final List<WorkflowBaseEntity> bases,
      final List<MessageBaseEntity> messages, final List<AttachmentEntity> attachments,
      final List<WorkflowFundEntity> funds, final List<WorkflowUserEntity> users,
      final List<TaskBaseEntity> tasks, final List<TaskActionEntity> taskActions,
      final List<RemainingTaskEntity> remainingTasks,
      final List<TaskUserCrossRef> tuCrossRefs,
      final List<WorkflowFundCrossRef> wfCrossRefs,
      final List<WorkflowUserCrossRef> wuCrossRefs) {
    // If the superclass call throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the writes back.
    __db.beginTransaction();
    try {
      super.insertWorkflowSync(bases, messages, attachments, funds, users, tasks, taskActions, remainingTasks, tuCrossRefs, wfCrossRefs, wuCrossRefs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction. Pairs already present, or otherwise in conflict, are
  // skipped by INSERT OR IGNORE. An empty list writes nothing.
  @Override
  public void insertWorkflowFundCrossRefs(final List<WorkflowFundCrossRef> crossRefs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the rows one after another with the shared insert statement. Any failure other
      // than an ignored conflict aborts the whole transaction.
      __insertionAdapterOfWorkflowFundCrossRef.insert(crossRefs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same rule for workflow-user links: one transaction, conflicting pairs skipped.
  @Override
  public void insertWorkflowUserCrossRefs(final List<WorkflowUserCrossRef> crossRefs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkflowUserCrossRef.insert(crossRefs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same rule for task-user links: one transaction, conflicting pairs skipped.
  @Override
  public void insertTaskUserCrossRefs(final List<TaskUserCrossRef> crossRefs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskUserCrossRef.insert(crossRefs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deferred upsert of one last-seen row. Nothing runs until subscription, and each subscription
  // writes again.
  @Override
  public Completable insertWorkflowLastSeen(final WorkflowLastSeenEntity workflowLastSeenEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          final EntityUpsertionAdapter<WorkflowLastSeenEntity> _adapter = __upsertionAdapterOfWorkflowLastSeenEntity;
          final WorkflowLastSeenEntity _entity = workflowLastSeenEntity;
          // Insert first; if the row already exists (SQLite code 1555), update it instead.
          try {
            _adapter.upsert(_entity);
          } catch (SQLiteConstraintException e) {
            // A constraint error without a message cannot be classified, so it is rethrown
            // unchanged.
            final String _message = e.getMessage();
            if (_message == null) {
              throw e;
            }
            // The match is case-insensitive, because the third argument of StringsKt.contains is
            // ignoreCase. Any constraint error whose message lacks "1555" is rethrown.
            if (!StringsKt.contains(_message, "1555", true)) {
              throw e;
            }
            // A second upsert of the same entity. If this one also throws, the exception escapes,
            // the transaction rolls back, and the Completable fails.
            _adapter.upsert(_entity);
          }
          // Reached only when one of the upsert attempts finished without an exception.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Upserts each fund: new ids are inserted and existing ids are updated in place. The whole list
  // commits together.
  @Override
  public void insertWorkflowFunds(final List<WorkflowFundEntity> funds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure on any element rolls back the elements written before it, because they share
      // this transaction.
      __upsertionAdapterOfWorkflowFundEntity.upsert(funds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts each user by id in one transaction. Existing rows get the new fullName and isStaff.
  @Override
  public void insertWorkflowUsers(final List<WorkflowUserEntity> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfWorkflowUserEntity.upsert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts workflow rows by id in one transaction. An update overwrites all fifteen stored
  // columns.
  @Override
  public void insertBaseWorkflows(final List<WorkflowBaseEntity> workflowBases) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfWorkflowBaseEntity.upsert(workflowBases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts message rows by id in one transaction. Attachments need a separate call.
  @Override
  public void insertMessages(final List<MessageBaseEntity> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfMessageBaseEntity.upsert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts attachments by string id in one transaction. A null id goes down the insert path with
  // a NULL key.
  @Override
  public void insertAttachments(final List<AttachmentEntity> attachments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfAttachmentEntity.upsert(attachments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts task rows by id in one transaction. Actions and assignee links need separate calls.
  @Override
  public void insertBaseTasks(final List<TaskBaseEntity> tasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfTaskBaseEntity.upsert(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts task actions in one transaction. An id of 0 inserts with a NULL key through nullif,
  // while a nonzero id can hit the update path.
  @Override
  public void insertTaskActions(final List<TaskActionEntity> taskActions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfTaskActionEntity.upsert(taskActions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts remaining tasks in one transaction, with the same rule for id 0 as task actions.
  @Override
  public void insertRemainingTasks(final List<RemainingTaskEntity> remainingTasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfRemainingTaskEntity.upsert(remainingTasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
