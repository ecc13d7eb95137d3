/*
 * Defines, opens, checks and empties the app's local SQLite schema through Room. The schema has
 * seventeen data tables plus Room's identity table. createOpenHelper wraps a RoomOpenHelper
 * delegate at schema version 21 whose callbacks create the tables on a new file, drop them when
 * Room falls back to recreating, enable foreign keys and change tracking on every open, and
 * compare each table on disk with the expected layout after a migration. The listed
 * auto-migrations carry older files forward step by step, and onValidateSchema then checks the
 * result. createInvalidationTracker names the same seventeen tables so that observers learn of
 * writes, and clearAllTables deletes their rows in one transaction. Six DAO implementations are
 * created lazily on first request and share this instance as their database.
 */
package com.cynoro.gp.concierge.app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import com.cynoro.gp.concierge.capital_activity.database.CapitalActivityDao;
import com.cynoro.gp.concierge.capital_activity.database.CapitalActivityDao_Impl;
import com.cynoro.gp.concierge.common.database.firm.FirmDao;
import com.cynoro.gp.concierge.common.database.firm.FirmDao_Impl;
import com.cynoro.gp.concierge.common.database.user.UserDao;
import com.cynoro.gp.concierge.common.database.user.UserDao_Impl;
import com.cynoro.gp.concierge.notification.database.NotificationPreferenceDao;
import com.cynoro.gp.concierge.notification.database.NotificationPreferenceDao_Impl;
import com.cynoro.gp.concierge.workflow.database.WorkflowDao;
import com.cynoro.gp.concierge.workflow.database.WorkflowDao_Impl;
import com.cynoro.gp.concierge.workflow.database.workflow_remote_key.WorkflowRemoteKeyDao;
import com.cynoro.gp.concierge.workflow.database.workflow_remote_key.WorkflowRemoteKeyDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The concrete Room database. The superclass drives the open, migrate and close lifecycle and
 * calls the overrides below. Each DAO implementation receives this instance, so its statements run
 * through the same open helper, transaction state and invalidation tracker.
 */
public final class ConciergeDatabase_Impl extends ConciergeDatabase {
  /**
   * Each DAO field starts null and is set at most once by its getter below. Marking it volatile
   * lets the getter's unlocked first read see an instance that was fully built by another thread.
   */
  private volatile UserDao _userDao;

  private volatile NotificationPreferenceDao _notificationPreferenceDao;

  private volatile FirmDao _firmDao;

  private volatile WorkflowDao _workflowDao;

  private volatile CapitalActivityDao _capitalActivityDao;

  private volatile WorkflowRemoteKeyDao _workflowRemoteKeyDao;

  /**
   * Room calls this once to get the SQLite helper. The RoomOpenHelper built here becomes the
   * SQLite callback. It compares the file's stored version with 21 and then creates, migrates or
   * simply opens the file, calling back into the delegate methods defined inline.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 21 is the schema version. The two strings that close this constructor call are the identity
    // hash and the legacy hash. On open, Room compares the hash stored in room_master_table
    // against both and refuses a file that matches neither. For that reason the value inserted at
    // the end of createAllTables must equal the first of them.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(21) {
      // Runs only for a brand-new file. The tables can be created in any order because SQLite
      // resolves a REFERENCES target when it is used, not when it is declared. That is why
      // `attachment` may name `message` before `message` exists. IF NOT EXISTS keeps a repeated
      // run from failing on tables that are already present.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Each attachment belongs to one message. Once foreign keys are switched on in onOpen,
        // deleting a message also deletes its attachments. Changing the id of a message that still
        // has attachments is rejected, because ON UPDATE NO ACTION cascades nothing and leaves the
        // reference dangling.
        db.execSQL("CREATE TABLE IF NOT EXISTS `attachment` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `documentFileType` TEXT NOT NULL, `messageId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`messageId`) REFERENCES `message`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the child column of the foreign key, so the cascade from `message` and lookups
        // by message find their rows without scanning the whole table. Every foreign key column
        // declared below gets a matching index in the same way.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_attachment_messageId` ON `attachment` (`messageId`)");
        // capital_activity stands alone: it has no foreign keys and no indices and is keyed by a
        // text id. Its amount columns are TEXT, so SQLite compares and sorts them as strings; for
        // example '100' sorts before '20'.
        db.execSQL("CREATE TABLE IF NOT EXISTS `capital_activity` (`id` TEXT NOT NULL, `fundId` TEXT NOT NULL, `fundName` TEXT NOT NULL, `dueDate` TEXT, `issueDate` TEXT, `activityType` TEXT NOT NULL, `netAmount` TEXT NOT NULL, `grossCallAmount` TEXT NOT NULL, `paidAmount` TEXT, `investorsCount` INTEGER NOT NULL, `completedInvestorsCount` INTEGER NOT NULL, `distributionTypes` TEXT NOT NULL, `activityStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // firm is the root of the cascade tree. With foreign keys enforced, deleting one firm
        // removes its workflows. Through those workflows it also removes their messages,
        // attachments, tasks, task actions, remaining tasks and the rows of all three
        // cross-reference tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `firm` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // message declares no AUTOINCREMENT, unlike remaining_task and task_action. authorUserId
        // is nullable and has no foreign key, so it need not match a row in either user table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER NOT NULL, `externalId` TEXT, `messageTimestamp` TEXT NOT NULL, `contentText` TEXT NOT NULL, `authorUserId` INTEGER, `authorName` TEXT NOT NULL, `authorIsStaff` INTEGER NOT NULL, `workflowId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`workflowId`) REFERENCES `workflow`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_workflowId` ON `message` (`workflowId`)");
        // One preference row per userId. enabled and hasOpted are stored as INTEGER because SQLite
        // has no boolean column type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification_preference` (`userId` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `hasOpted` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // AUTOINCREMENT makes SQLite hand out ids above any value this table has ever used, and it
        // never reuses an id freed by a delete. The counter is kept in sqlite_sequence.
        // assigneeType defaults to '' so that rows inserted without it still satisfy NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `remaining_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `template` TEXT NOT NULL, `displayName` TEXT NOT NULL, `eta` TEXT, `assigneeType` TEXT NOT NULL DEFAULT '', `workflowId` INTEGER NOT NULL, FOREIGN KEY(`workflowId`) REFERENCES `workflow`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_remaining_task_workflowId` ON `remaining_task` (`workflowId`)");
        // Task actions hang off a task. Deleting the task removes them, and so does deleting the
        // task's workflow, which cascades through the task.
        db.execSQL("CREATE TABLE IF NOT EXISTS `task_action` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `actionName` TEXT NOT NULL, `displayTitle` TEXT NOT NULL, `name` TEXT NOT NULL, `taskId` INTEGER NOT NULL, FOREIGN KEY(`taskId`) REFERENCES `task`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_task_action_taskId` ON `task_action` (`taskId`)");
        // task has three foreign keys: its workflow, and the workflow_user rows that created and
        // resolved it. Both user columns are nullable, and SQLite skips the check when a key is
        // NULL, so a task with no resolver is accepted. When a user column is set, deleting that
        // workflow_user row deletes the task through ON DELETE CASCADE.
        db.execSQL("CREATE TABLE IF NOT EXISTS `task` (`id` INTEGER NOT NULL, `template` TEXT NOT NULL, `status` TEXT NOT NULL, `createdByUserId` INTEGER, `resolvedByUserId` INTEGER, `resolutionAction` TEXT, `displayName` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `resolvedDate` TEXT, `eta` TEXT, `pendingActor` TEXT NOT NULL DEFAULT '', `workflowId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`workflowId`) REFERENCES `workflow`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`createdByUserId`) REFERENCES `workflow_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`resolvedByUserId`) REFERENCES `workflow_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_task_workflowId` ON `task` (`workflowId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_task_createdByUserId` ON `task` (`createdByUserId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_task_resolvedByUserId` ON `task` (`resolvedByUserId`)");
        // Links tasks to workflow users many-to-many. The composite primary key admits each
        // (taskId, userId) pair only once; for example (5, 9) can be stored a single time, while
        // (5, 10) is a separate row. Deleting either the task or the user removes the link.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TaskUserCrossRef` (`taskId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`taskId`, `userId`), FOREIGN KEY(`taskId`) REFERENCES `task`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`userId`) REFERENCES `workflow_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TaskUserCrossRef_taskId` ON `TaskUserCrossRef` (`taskId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TaskUserCrossRef_userId` ON `TaskUserCrossRef` (`userId`)");
        // Each DEFAULT here must match the default string given to TableInfo.Column in
        // onValidateSchema: "''" for `signature` and "0" for `conciergeEnabled`. A different
        // spelling fails validation even if the value is equivalent. The same applies to the
        // DEFAULTs in `remaining_task`, `task` and `workflow`.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `analyticsId` TEXT NOT NULL, `fullName` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `signature` TEXT NOT NULL DEFAULT '', `conciergeEnabled` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // workflow refers to firm by its TEXT id. While foreign keys are enforced, inserting a
        // workflow whose firmId names no firm row fails. Four columns carry a DEFAULT so that rows
        // inserted without them still pass their NOT NULL constraints.
        db.execSQL("CREATE TABLE IF NOT EXISTS `workflow` (`id` INTEGER NOT NULL, `createdDate` TEXT NOT NULL, `template` TEXT NOT NULL, `status` TEXT NOT NULL, `isMissingInformation` INTEGER NOT NULL DEFAULT 0, `objectId` TEXT NOT NULL DEFAULT '', `pendingActor` TEXT NOT NULL DEFAULT '', `displayName` TEXT NOT NULL, `dueDate` TEXT, `completedDate` TEXT, `firmId` TEXT NOT NULL, `context` TEXT NOT NULL, `lastActivityDate` TEXT NOT NULL, `eta` TEXT, `userStatuses` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`), FOREIGN KEY(`firmId`) REFERENCES `firm`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_workflow_firmId` ON `workflow` (`firmId`)");
        // Joins workflows to funds through the fund's integer id, not its uuid. Deleting a
        // workflow drops its links but leaves the workflow_fund rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkflowFundCrossRef` (`workflowId` INTEGER NOT NULL, `fundId` INTEGER NOT NULL, PRIMARY KEY(`workflowId`, `fundId`), FOREIGN KEY(`workflowId`) REFERENCES `workflow`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`fundId`) REFERENCES `workflow_fund`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkflowFundCrossRef_workflowId` ON `WorkflowFundCrossRef` (`workflowId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkflowFundCrossRef_fundId` ON `WorkflowFundCrossRef` (`fundId`)");
        // workflow_fund is a parent only. Its rows are removed only by deletes aimed at this
        // table, never by a cascade from workflow.
        db.execSQL("CREATE TABLE IF NOT EXISTS `workflow_fund` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by workflowId, but with no foreign key. Its rows therefore survive when the
        // workflow is deleted, and a row can be inserted for an id that has no workflow.
        db.execSQL("CREATE TABLE IF NOT EXISTS `workflow_last_seen` (`workflowId` INTEGER NOT NULL, `lastSeenTimestamp` TEXT NOT NULL, PRIMARY KEY(`workflowId`))");
        // One row per status text, with a nullable nextPage. A second insert with the same status
        // collides with the primary key, and whether it replaces or fails depends on the conflict
        // clause of the inserting statement.
        db.execSQL("CREATE TABLE IF NOT EXISTS `workflow_remote_key` (`status` TEXT NOT NULL, `nextPage` TEXT, PRIMARY KEY(`status`))");
        // Links workflows to workflow_user rows in the same way TaskUserCrossRef links tasks. The
        // schema ties these user ids to workflow_user only, never to the `user` table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkflowUserCrossRef` (`workflowId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`workflowId`, `userId`), FOREIGN KEY(`workflowId`) REFERENCES `workflow`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`userId`) REFERENCES `workflow_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkflowUserCrossRef_workflowId` ON `WorkflowUserCrossRef` (`workflowId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkflowUserCrossRef_userId` ON `WorkflowUserCrossRef` (`userId`)");
        // workflow_user is the parent of the task creator and resolver columns and of both user
        // cross-reference tables. Deleting one of its rows cascades into task, TaskUserCrossRef
        // and WorkflowUserCrossRef.
        db.execSQL("CREATE TABLE IF NOT EXISTS `workflow_user` (`id` INTEGER NOT NULL, `fullName` TEXT NOT NULL, `isStaff` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is Room's own bookkeeping table and is not among the data tables
        // dropped, cleared or tracked below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single identity row, even if this statement runs
        // again on an existing file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2536d9c2e9a57bc1c7d78ea44b13b2c5')");
      }

      // Used when Room recreates the schema instead of migrating it. It drops all seventeen data
      // tables, and their indices go with them. room_master_table is left alone, and
      // createAllTables overwrites its row afterwards. Callbacks receive onDestructiveMigration
      // only after every drop has run.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `attachment`");
        db.execSQL("DROP TABLE IF EXISTS `capital_activity`");
        db.execSQL("DROP TABLE IF EXISTS `firm`");
        db.execSQL("DROP TABLE IF EXISTS `message`");
        db.execSQL("DROP TABLE IF EXISTS `notification_preference`");
        db.execSQL("DROP TABLE IF EXISTS `remaining_task`");
        db.execSQL("DROP TABLE IF EXISTS `task_action`");
        db.execSQL("DROP TABLE IF EXISTS `task`");
        db.execSQL("DROP TABLE IF EXISTS `TaskUserCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `workflow`");
        db.execSQL("DROP TABLE IF EXISTS `WorkflowFundCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `workflow_fund`");
        db.execSQL("DROP TABLE IF EXISTS `workflow_last_seen`");
        db.execSQL("DROP TABLE IF EXISTS `workflow_remote_key`");
        db.execSQL("DROP TABLE IF EXISTS `WorkflowUserCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `workflow_user`");
        // mCallbacks holds the RoomDatabase.Callback instances registered on the builder and is
        // null when none were given. Each loop here visits them in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file, so callbacks can seed or adjust the fresh
      // tables. Nothing here runs for files that already existed.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration. mDatabase is assigned first so that the
      // invalidation tracker and the callbacks that follow work on this connection.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker, so later writes to them can reach observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before any migration step runs, removes the triggers Room uses to keep FTS tables in sync,
      // so that the migration statements do not fire them.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No work follows the migrations here. The migrated schema is checked separately by
      // onValidateSchema.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Called after migrations to confirm that the upgraded file matches the layout
      // createAllTables builds. For each table it builds the expected TableInfo of columns,
      // foreign keys and indices and reads the actual one from disk. It returns a failure at the
      // first table that differs, and RoomOpenHelper then throws with that message, so a badly
      // migrated file is never used. Tables are checked in creation order, and success is returned
      // only after all seventeen match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The expected columns are kept in a map keyed by name, so comparing TableInfo objects
        // ignores column order. A migration that adds columns in a different position still
        // passes.
        final HashMap<String, TableInfo.Column> _columnsAttachment = new HashMap<String, TableInfo.Column>(5);
        // TableInfo.Column takes name, type, NOT NULL flag, position in the primary key (1-based, 0 for
        // not in the key), default value, and a last flag that is 1 throughout. Map capacities
        // equal the column count, e.g. 5 here and 13 for capital_activity.
        _columnsAttachment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsAttachment.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsAttachment.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsAttachment.put("documentFileType", new TableInfo.Column("documentFileType", "TEXT", true, 0, null, 1));
        _columnsAttachment.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachment = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey takes the parent table, the ON DELETE action, the ON UPDATE action, then the
        // child and parent column lists. These must read back exactly as declared in
        // createAllTables; a migration that built the table with ON DELETE SET NULL would fail
        // here.
        _foreignKeysAttachment.add(new TableInfo.ForeignKey("message", "CASCADE", "NO ACTION", Arrays.asList("messageId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAttachment = new HashSet<TableInfo.Index>(1);
        // Index takes the name, a uniqueness flag (false here, a plain index), the columns and
        // their sort orders. The name is part of the comparison, so renaming
        // index_attachment_messageId in a migration would fail this check.
        _indicesAttachment.add(new TableInfo.Index("index_attachment_messageId", false, Arrays.asList("messageId"), Arrays.asList("ASC")));
        final TableInfo _infoAttachment = new TableInfo("attachment", _columnsAttachment, _foreignKeysAttachment, _indicesAttachment);
        // TableInfo.read inspects the table as it exists on disk. A table that is missing reads
        // back with no columns, so it never equals the expected info.
        final TableInfo _existingAttachment = TableInfo.read(db, "attachment");
        // For example, if a migration left out index_attachment_messageId, the index set read from
        // disk would be empty, equals would return false, and the message would print both
        // descriptions after the table name and entity class.
        if (!_infoAttachment.equals(_existingAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "attachment(com.cynoro.gp.concierge.workflow.database.message.AttachmentEntity).\n"
                  + " Expected:\n" + _infoAttachment + "\n"
                  + " Found:\n" + _existingAttachment);
        }
        // Thirteen expected columns, with dueDate, issueDate and paidAmount the only nullable
        // ones. The empty foreign key and index sets must also read back empty, so adding an index
        // to this table in a migration alone would fail validation.
        final HashMap<String, TableInfo.Column> _columnsCapitalActivity = new HashMap<String, TableInfo.Column>(13);
        _columnsCapitalActivity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCapitalActivity.put("fundId", new TableInfo.Column("fundId", "TEXT", true, 0, null, 1));
        _columnsCapitalActivity.put("fundName", new TableInfo.Column("fundName", "TEXT", true, 0, null, 1));
        _columnsCapitalActivity.put("dueDate", new TableInfo.Column("dueDate", "TEXT", false, 0, null, 1));
        _columnsCapitalActivity.put("issueDate", new TableInfo.Column("issueDate", "TEXT", false, 0, null, 1));
        _columnsCapitalActivity.put("activityType", new TableInfo.Column("activityType", "TEXT", true, 0, null, 1));
        _columnsCapitalActivity.put("netAmount", new TableInfo.Column("netAmount", "TEXT", true, 0, null, 1));
        _columnsCapitalActivity.put("grossCallAmount", new TableInfo.Column("grossCallAmount", "TEXT", true, 0, null, 1));
        _columnsCapitalActivity.put("paidAmount", new TableInfo.Column("paidAmount", "TEXT", false, 0, null, 1));
        _columnsCapitalActivity.put("investorsCount", new TableInfo.Column("investorsCount", "INTEGER", true, 0, null, 1));
        _columnsCapitalActivity.put("completedInvestorsCount", new TableInfo.Column("completedInvestorsCount", "INTEGER", true, 0, null, 1));
        _columnsCapitalActivity.put("distributionTypes", new TableInfo.Column("distributionTypes", "TEXT", true, 0, null, 1));
        _columnsCapitalActivity.put("activityStatus", new TableInfo.Column("activityStatus", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCapitalActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCapitalActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCapitalActivity = new TableInfo("capital_activity", _columnsCapitalActivity, _foreignKeysCapitalActivity, _indicesCapitalActivity);
        final TableInfo _existingCapitalActivity = TableInfo.read(db, "capital_activity");
        if (!_infoCapitalActivity.equals(_existingCapitalActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "capital_activity(com.cynoro.gp.concierge.capital_activity.database.CapitalActivityEntity).\n"
                  + " Expected:\n" + _infoCapitalActivity + "\n"
                  + " Found:\n" + _existingCapitalActivity);
        }
        final HashMap<String, TableInfo.Column> _columnsFirm = new HashMap<String, TableInfo.Column>(2);
        _columnsFirm.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFirm.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFirm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFirm = new TableInfo("firm", _columnsFirm, _foreignKeysFirm, _indicesFirm);
        final TableInfo _existingFirm = TableInfo.read(db, "firm");
        if (!_infoFirm.equals(_existingFirm)) {
          return new RoomOpenHelper.ValidationResult(false, "firm(com.cynoro.gp.concierge.common.database.firm.FirmEntity).\n"
                  + " Expected:\n" + _infoFirm + "\n"
                  + " Found:\n" + _existingFirm);
        }
        // message expects exactly one foreign key and one index. externalId and authorUserId are
        // the nullable columns, and making either of them NOT NULL on disk would fail this
        // comparison.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(8);
        _columnsMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMessage.put("externalId", new TableInfo.Column("externalId", "TEXT", false, 0, null, 1));
        _columnsMessage.put("messageTimestamp", new TableInfo.Column("messageTimestamp", "TEXT", true, 0, null, 1));
        _columnsMessage.put("contentText", new TableInfo.Column("contentText", "TEXT", true, 0, null, 1));
        _columnsMessage.put("authorUserId", new TableInfo.Column("authorUserId", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("authorName", new TableInfo.Column("authorName", "TEXT", true, 0, null, 1));
        _columnsMessage.put("authorIsStaff", new TableInfo.Column("authorIsStaff", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("workflowId", new TableInfo.Column("workflowId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMessage.add(new TableInfo.ForeignKey("workflow", "CASCADE", "NO ACTION", Arrays.asList("workflowId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(1);
        _indicesMessage.add(new TableInfo.Index("index_message_workflowId", false, Arrays.asList("workflowId"), Arrays.asList("ASC")));
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.cynoro.gp.concierge.workflow.database.message.MessageBaseEntity).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // Three INTEGER columns with userId as the sole key column. There are no foreign keys or
        // indices.
        final HashMap<String, TableInfo.Column> _columnsNotificationPreference = new HashMap<String, TableInfo.Column>(3);
        _columnsNotificationPreference.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
        _columnsNotificationPreference.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
        _columnsNotificationPreference.put("hasOpted", new TableInfo.Column("hasOpted", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationPreference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationPreference = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationPreference = new TableInfo("notification_preference", _columnsNotificationPreference, _foreignKeysNotificationPreference, _indicesNotificationPreference);
        final TableInfo _existingNotificationPreference = TableInfo.read(db, "notification_preference");
        if (!_infoNotificationPreference.equals(_existingNotificationPreference)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_preference(com.cynoro.gp.concierge.notification.database.NotificationPreferenceEntity).\n"
                  + " Expected:\n" + _infoNotificationPreference + "\n"
                  + " Found:\n" + _existingNotificationPreference);
        }
        // The AUTOINCREMENT keyword is not part of what TableInfo compares. id only needs to be
        // INTEGER, NOT NULL and first in the key, so a migration that dropped AUTOINCREMENT would
        // still pass this check.
        final HashMap<String, TableInfo.Column> _columnsRemainingTask = new HashMap<String, TableInfo.Column>(6);
        _columnsRemainingTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRemainingTask.put("template", new TableInfo.Column("template", "TEXT", true, 0, null, 1));
        _columnsRemainingTask.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        _columnsRemainingTask.put("eta", new TableInfo.Column("eta", "TEXT", false, 0, null, 1));
        _columnsRemainingTask.put("assigneeType", new TableInfo.Column("assigneeType", "TEXT", true, 0, "''", 1));
        _columnsRemainingTask.put("workflowId", new TableInfo.Column("workflowId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemainingTask = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRemainingTask.add(new TableInfo.ForeignKey("workflow", "CASCADE", "NO ACTION", Arrays.asList("workflowId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRemainingTask = new HashSet<TableInfo.Index>(1);
        _indicesRemainingTask.add(new TableInfo.Index("index_remaining_task_workflowId", false, Arrays.asList("workflowId"), Arrays.asList("ASC")));
        final TableInfo _infoRemainingTask = new TableInfo("remaining_task", _columnsRemainingTask, _foreignKeysRemainingTask, _indicesRemainingTask);
        final TableInfo _existingRemainingTask = TableInfo.read(db, "remaining_task");
        if (!_infoRemainingTask.equals(_existingRemainingTask)) {
          return new RoomOpenHelper.ValidationResult(false, "remaining_task(com.cynoro.gp.concierge.workflow.database.task.RemainingTaskEntity).\n"
                  + " Expected:\n" + _infoRemainingTask + "\n"
                  + " Found:\n" + _existingRemainingTask);
        }
        final HashMap<String, TableInfo.Column> _columnsTaskAction = new HashMap<String, TableInfo.Column>(5);
        _columnsTaskAction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTaskAction.put("actionName", new TableInfo.Column("actionName", "TEXT", true, 0, null, 1));
        _columnsTaskAction.put("displayTitle", new TableInfo.Column("displayTitle", "TEXT", true, 0, null, 1));
        _columnsTaskAction.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTaskAction.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskAction = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTaskAction.add(new TableInfo.ForeignKey("task", "CASCADE", "NO ACTION", Arrays.asList("taskId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTaskAction = new HashSet<TableInfo.Index>(1);
        _indicesTaskAction.add(new TableInfo.Index("index_task_action_taskId", false, Arrays.asList("taskId"), Arrays.asList("ASC")));
        final TableInfo _infoTaskAction = new TableInfo("task_action", _columnsTaskAction, _foreignKeysTaskAction, _indicesTaskAction);
        final TableInfo _existingTaskAction = TableInfo.read(db, "task_action");
        if (!_infoTaskAction.equals(_existingTaskAction)) {
          return new RoomOpenHelper.ValidationResult(false, "task_action(com.cynoro.gp.concierge.workflow.database.task.TaskActionEntity).\n"
                  + " Expected:\n" + _infoTaskAction + "\n"
                  + " Found:\n" + _existingTaskAction);
        }
        // Three foreign keys and three indices are expected. Two of the foreign keys point at
        // workflow_user and differ only in their child column, so the HashSet holds them as
        // separate entries.
        final HashMap<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(12);
        _columnsTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTask.put("template", new TableInfo.Column("template", "TEXT", true, 0, null, 1));
        _columnsTask.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsTask.put("createdByUserId", new TableInfo.Column("createdByUserId", "INTEGER", false, 0, null, 1));
        _columnsTask.put("resolvedByUserId", new TableInfo.Column("resolvedByUserId", "INTEGER", false, 0, null, 1));
        _columnsTask.put("resolutionAction", new TableInfo.Column("resolutionAction", "TEXT", false, 0, null, 1));
        _columnsTask.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        _columnsTask.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, 1));
        _columnsTask.put("resolvedDate", new TableInfo.Column("resolvedDate", "TEXT", false, 0, null, 1));
        _columnsTask.put("eta", new TableInfo.Column("eta", "TEXT", false, 0, null, 1));
        _columnsTask.put("pendingActor", new TableInfo.Column("pendingActor", "TEXT", true, 0, "''", 1));
        _columnsTask.put("workflowId", new TableInfo.Column("workflowId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTask = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysTask.add(new TableInfo.ForeignKey("workflow", "CASCADE", "NO ACTION", Arrays.asList("workflowId"), Arrays.asList("id")));
        _foreignKeysTask.add(new TableInfo.ForeignKey("workflow_user", "CASCADE", "NO ACTION", Arrays.asList("createdByUserId"), Arrays.asList("id")));
        _foreignKeysTask.add(new TableInfo.ForeignKey("workflow_user", "CASCADE", "NO ACTION", Arrays.asList("resolvedByUserId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTask = new HashSet<TableInfo.Index>(3);
        _indicesTask.add(new TableInfo.Index("index_task_workflowId", false, Arrays.asList("workflowId"), Arrays.asList("ASC")));
        _indicesTask.add(new TableInfo.Index("index_task_createdByUserId", false, Arrays.asList("createdByUserId"), Arrays.asList("ASC")));
        _indicesTask.add(new TableInfo.Index("index_task_resolvedByUserId", false, Arrays.asList("resolvedByUserId"), Arrays.asList("ASC")));
        final TableInfo _infoTask = new TableInfo("task", _columnsTask, _foreignKeysTask, _indicesTask);
        final TableInfo _existingTask = TableInfo.read(db, "task");
        if (!_infoTask.equals(_existingTask)) {
          return new RoomOpenHelper.ValidationResult(false, "task(com.cynoro.gp.concierge.workflow.database.task.TaskBaseEntity).\n"
                  + " Expected:\n" + _infoTask + "\n"
                  + " Found:\n" + _existingTask);
        }
        // Positions 1 and 2 record the key order: taskId first, userId second, matching PRIMARY
        // KEY(`taskId`, `userId`). A migration that built the key in the opposite order fails
        // here.
        final HashMap<String, TableInfo.Column> _columnsTaskUserCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsTaskUserCrossRef.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 1, null, 1));
        _columnsTaskUserCrossRef.put("userId", new TableInfo.Column("userId", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskUserCrossRef = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTaskUserCrossRef.add(new TableInfo.ForeignKey("task", "CASCADE", "NO ACTION", Arrays.asList("taskId"), Arrays.asList("id")));
        _foreignKeysTaskUserCrossRef.add(new TableInfo.ForeignKey("workflow_user", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTaskUserCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesTaskUserCrossRef.add(new TableInfo.Index("index_TaskUserCrossRef_taskId", false, Arrays.asList("taskId"), Arrays.asList("ASC")));
        _indicesTaskUserCrossRef.add(new TableInfo.Index("index_TaskUserCrossRef_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoTaskUserCrossRef = new TableInfo("TaskUserCrossRef", _columnsTaskUserCrossRef, _foreignKeysTaskUserCrossRef, _indicesTaskUserCrossRef);
        final TableInfo _existingTaskUserCrossRef = TableInfo.read(db, "TaskUserCrossRef");
        if (!_infoTaskUserCrossRef.equals(_existingTaskUserCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskUserCrossRef(com.cynoro.gp.concierge.workflow.database.task.TaskUserCrossRef).\n"
                  + " Expected:\n" + _infoTaskUserCrossRef + "\n"
                  + " Found:\n" + _existingTaskUserCrossRef);
        }
        // user relates to no other table, so only its eight columns are compared, with empty
        // foreign key and index sets.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(8);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("analyticsId", new TableInfo.Column("analyticsId", "TEXT", true, 0, null, 1));
        _columnsUser.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, 1));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsUser.put("signature", new TableInfo.Column("signature", "TEXT", true, 0, "''", 1));
        _columnsUser.put("conciergeEnabled", new TableInfo.Column("conciergeEnabled", "INTEGER", true, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.cynoro.gp.concierge.common.database.user.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Fifteen expected columns. dueDate, completedDate and eta are the only nullable ones, and
        // four columns carry a default text.
        final HashMap<String, TableInfo.Column> _columnsWorkflow = new HashMap<String, TableInfo.Column>(15);
        _columnsWorkflow.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWorkflow.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, 1));
        _columnsWorkflow.put("template", new TableInfo.Column("template", "TEXT", true, 0, null, 1));
        _columnsWorkflow.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsWorkflow.put("isMissingInformation", new TableInfo.Column("isMissingInformation", "INTEGER", true, 0, "0", 1));
        _columnsWorkflow.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 0, "''", 1));
        _columnsWorkflow.put("pendingActor", new TableInfo.Column("pendingActor", "TEXT", true, 0, "''", 1));
        _columnsWorkflow.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        _columnsWorkflow.put("dueDate", new TableInfo.Column("dueDate", "TEXT", false, 0, null, 1));
        _columnsWorkflow.put("completedDate", new TableInfo.Column("completedDate", "TEXT", false, 0, null, 1));
        _columnsWorkflow.put("firmId", new TableInfo.Column("firmId", "TEXT", true, 0, null, 1));
        _columnsWorkflow.put("context", new TableInfo.Column("context", "TEXT", true, 0, null, 1));
        _columnsWorkflow.put("lastActivityDate", new TableInfo.Column("lastActivityDate", "TEXT", true, 0, null, 1));
        _columnsWorkflow.put("eta", new TableInfo.Column("eta", "TEXT", false, 0, null, 1));
        _columnsWorkflow.put("userStatuses", new TableInfo.Column("userStatuses", "TEXT", true, 0, "''", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkflow = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWorkflow.add(new TableInfo.ForeignKey("firm", "CASCADE", "NO ACTION", Arrays.asList("firmId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesWorkflow = new HashSet<TableInfo.Index>(1);
        _indicesWorkflow.add(new TableInfo.Index("index_workflow_firmId", false, Arrays.asList("firmId"), Arrays.asList("ASC")));
        final TableInfo _infoWorkflow = new TableInfo("workflow", _columnsWorkflow, _foreignKeysWorkflow, _indicesWorkflow);
        final TableInfo _existingWorkflow = TableInfo.read(db, "workflow");
        if (!_infoWorkflow.equals(_existingWorkflow)) {
          return new RoomOpenHelper.ValidationResult(false, "workflow(com.cynoro.gp.concierge.workflow.database.workflow.WorkflowBaseEntity).\n"
                  + " Expected:\n" + _infoWorkflow + "\n"
                  + " Found:\n" + _existingWorkflow);
        }
        // Same shape as TaskUserCrossRef: a two-column key in workflowId, fundId order, a
        // cascading foreign key on each column, and one index per column.
        final HashMap<String, TableInfo.Column> _columnsWorkflowFundCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsWorkflowFundCrossRef.put("workflowId", new TableInfo.Column("workflowId", "INTEGER", true, 1, null, 1));
        _columnsWorkflowFundCrossRef.put("fundId", new TableInfo.Column("fundId", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkflowFundCrossRef = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysWorkflowFundCrossRef.add(new TableInfo.ForeignKey("workflow", "CASCADE", "NO ACTION", Arrays.asList("workflowId"), Arrays.asList("id")));
        _foreignKeysWorkflowFundCrossRef.add(new TableInfo.ForeignKey("workflow_fund", "CASCADE", "NO ACTION", Arrays.asList("fundId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesWorkflowFundCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesWorkflowFundCrossRef.add(new TableInfo.Index("index_WorkflowFundCrossRef_workflowId", false, Arrays.asList("workflowId"), Arrays.asList("ASC")));
        _indicesWorkflowFundCrossRef.add(new TableInfo.Index("index_WorkflowFundCrossRef_fundId", false, Arrays.asList("fundId"), Arrays.asList("ASC")));
        final TableInfo _infoWorkflowFundCrossRef = new TableInfo("WorkflowFundCrossRef", _columnsWorkflowFundCrossRef, _foreignKeysWorkflowFundCrossRef, _indicesWorkflowFundCrossRef);
        final TableInfo _existingWorkflowFundCrossRef = TableInfo.read(db, "WorkflowFundCrossRef");
        if (!_infoWorkflowFundCrossRef.equals(_existingWorkflowFundCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkflowFundCrossRef(com.cynoro.gp.concierge.workflow.database.workflow.WorkflowFundCrossRef).\n"
                  + " Expected:\n" + _infoWorkflowFundCrossRef + "\n"
                  + " Found:\n" + _existingWorkflowFundCrossRef);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkflowFund = new HashMap<String, TableInfo.Column>(3);
        _columnsWorkflowFund.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWorkflowFund.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
        _columnsWorkflowFund.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkflowFund = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkflowFund = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkflowFund = new TableInfo("workflow_fund", _columnsWorkflowFund, _foreignKeysWorkflowFund, _indicesWorkflowFund);
        final TableInfo _existingWorkflowFund = TableInfo.read(db, "workflow_fund");
        if (!_infoWorkflowFund.equals(_existingWorkflowFund)) {
          return new RoomOpenHelper.ValidationResult(false, "workflow_fund(com.cynoro.gp.concierge.workflow.database.workflow.WorkflowFundEntity).\n"
                  + " Expected:\n" + _infoWorkflowFund + "\n"
                  + " Found:\n" + _existingWorkflowFund);
        }
        // Only the primary key is expected. A migration that added a foreign key to workflow here
        // would therefore fail validation.
        final HashMap<String, TableInfo.Column> _columnsWorkflowLastSeen = new HashMap<String, TableInfo.Column>(2);
        _columnsWorkflowLastSeen.put("workflowId", new TableInfo.Column("workflowId", "INTEGER", true, 1, null, 1));
        _columnsWorkflowLastSeen.put("lastSeenTimestamp", new TableInfo.Column("lastSeenTimestamp", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkflowLastSeen = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkflowLastSeen = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkflowLastSeen = new TableInfo("workflow_last_seen", _columnsWorkflowLastSeen, _foreignKeysWorkflowLastSeen, _indicesWorkflowLastSeen);
        final TableInfo _existingWorkflowLastSeen = TableInfo.read(db, "workflow_last_seen");
        if (!_infoWorkflowLastSeen.equals(_existingWorkflowLastSeen)) {
          return new RoomOpenHelper.ValidationResult(false, "workflow_last_seen(com.cynoro.gp.concierge.workflow.database.workflow.WorkflowLastSeenEntity).\n"
                  + " Expected:\n" + _infoWorkflowLastSeen + "\n"
                  + " Found:\n" + _existingWorkflowLastSeen);
        }
        // status, a TEXT column, is the whole primary key.
        final HashMap<String, TableInfo.Column> _columnsWorkflowRemoteKey = new HashMap<String, TableInfo.Column>(2);
        _columnsWorkflowRemoteKey.put("status", new TableInfo.Column("status", "TEXT", true, 1, null, 1));
        _columnsWorkflowRemoteKey.put("nextPage", new TableInfo.Column("nextPage", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkflowRemoteKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkflowRemoteKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkflowRemoteKey = new TableInfo("workflow_remote_key", _columnsWorkflowRemoteKey, _foreignKeysWorkflowRemoteKey, _indicesWorkflowRemoteKey);
        final TableInfo _existingWorkflowRemoteKey = TableInfo.read(db, "workflow_remote_key");
        if (!_infoWorkflowRemoteKey.equals(_existingWorkflowRemoteKey)) {
          return new RoomOpenHelper.ValidationResult(false, "workflow_remote_key(com.cynoro.gp.concierge.workflow.database.workflow_remote_key.WorkflowRemoteKeyEntity).\n"
                  + " Expected:\n" + _infoWorkflowRemoteKey + "\n"
                  + " Found:\n" + _existingWorkflowRemoteKey);
        }
        // Two-column key in workflowId, userId order, with a cascading foreign key and an index on
        // each column.
        final HashMap<String, TableInfo.Column> _columnsWorkflowUserCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsWorkflowUserCrossRef.put("workflowId", new TableInfo.Column("workflowId", "INTEGER", true, 1, null, 1));
        _columnsWorkflowUserCrossRef.put("userId", new TableInfo.Column("userId", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkflowUserCrossRef = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysWorkflowUserCrossRef.add(new TableInfo.ForeignKey("workflow", "CASCADE", "NO ACTION", Arrays.asList("workflowId"), Arrays.asList("id")));
        _foreignKeysWorkflowUserCrossRef.add(new TableInfo.ForeignKey("workflow_user", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesWorkflowUserCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesWorkflowUserCrossRef.add(new TableInfo.Index("index_WorkflowUserCrossRef_workflowId", false, Arrays.asList("workflowId"), Arrays.asList("ASC")));
        _indicesWorkflowUserCrossRef.add(new TableInfo.Index("index_WorkflowUserCrossRef_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoWorkflowUserCrossRef = new TableInfo("WorkflowUserCrossRef", _columnsWorkflowUserCrossRef, _foreignKeysWorkflowUserCrossRef, _indicesWorkflowUserCrossRef);
        final TableInfo _existingWorkflowUserCrossRef = TableInfo.read(db, "WorkflowUserCrossRef");
        if (!_infoWorkflowUserCrossRef.equals(_existingWorkflowUserCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkflowUserCrossRef(com.cynoro.gp.concierge.workflow.database.workflow.WorkflowUserCrossRef).\n"
                  + " Expected:\n" + _infoWorkflowUserCrossRef + "\n"
                  + " Found:\n" + _existingWorkflowUserCrossRef);
        }
        // workflow_user is expected with three columns and no foreign keys of its own, even though
        // four foreign keys elsewhere point at it.
        final HashMap<String, TableInfo.Column> _columnsWorkflowUser = new HashMap<String, TableInfo.Column>(3);
        _columnsWorkflowUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWorkflowUser.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, 1));
        _columnsWorkflowUser.put("isStaff", new TableInfo.Column("isStaff", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkflowUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkflowUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkflowUser = new TableInfo("workflow_user", _columnsWorkflowUser, _foreignKeysWorkflowUser, _indicesWorkflowUser);
        final TableInfo _existingWorkflowUser = TableInfo.read(db, "workflow_user");
        if (!_infoWorkflowUser.equals(_existingWorkflowUser)) {
          return new RoomOpenHelper.ValidationResult(false, "workflow_user(com.cynoro.gp.concierge.workflow.database.workflow_user.WorkflowUserEntity).\n"
                  + " Expected:\n" + _infoWorkflowUser + "\n"
                  + " Found:\n" + _existingWorkflowUser);
        }
        // Reached only when all seventeen tables matched. The null message goes with success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2536d9c2e9a57bc1c7d78ea44b13b2c5", "3bc0b79436739e4456182b9c0ec34b61");
    // The helper configuration carries the app context, the file name from the
    // DatabaseConfiguration (a null name gives an in-memory database) and the RoomOpenHelper,
    // which receives the create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory held in the configuration builds the actual helper. The file is opened on the
    // first request for a database, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables that live queries and observers can watch. A write to a table left off this
   * list would reach no observer. Both maps are empty because no FTS shadow tables or views are
   * declared.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "attachment","capital_activity","firm","message","notification_preference","remaining_task","task_action","task","TaskUserCrossRef","user","workflow","WorkflowFundCrossRef","workflow_fund","workflow_last_seen","workflow_remote_key","WorkflowUserCrossRef","workflow_user");
  }

  /**
   * Deletes every row from the seventeen data tables but keeps the schema and room_master_table.
   * assertNotMainThread makes a call from the main thread fail unless the builder allowed
   * main-thread queries.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `attachment`");
      _db.execSQL("DELETE FROM `capital_activity`");
      // Deleting firm already cascades through workflow to messages, tasks and the cross-reference
      // tables. The later explicit DELETE statements still remove the rows that no cascade
      // reaches.
      _db.execSQL("DELETE FROM `firm`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `notification_preference`");
      // DELETE leaves sqlite_sequence untouched, so AUTOINCREMENT ids continue after a clear. For
      // example, if the highest remaining_task id was 57, the next insert gets 58.
      _db.execSQL("DELETE FROM `remaining_task`");
      _db.execSQL("DELETE FROM `task_action`");
      _db.execSQL("DELETE FROM `task`");
      _db.execSQL("DELETE FROM `TaskUserCrossRef`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `workflow`");
      _db.execSQL("DELETE FROM `WorkflowFundCrossRef`");
      _db.execSQL("DELETE FROM `workflow_fund`");
      // workflow_last_seen has no foreign key, so this explicit DELETE is the only one here that
      // empties it.
      _db.execSQL("DELETE FROM `workflow_last_seen`");
      _db.execSQL("DELETE FROM `workflow_remote_key`");
      _db.execSQL("DELETE FROM `WorkflowUserCrossRef`");
      _db.execSQL("DELETE FROM `workflow_user`");
      // Reached only if every DELETE succeeded. An exception skips it, and endTransaction then
      // rolls all the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is always closed before the
      // file maintenance below.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction
      if (!_db.inTransaction()) {
        // Rewrites the file so that pages freed by the deletes go back to the file system. When
        // the call is nested in an outer transaction this step is skipped and the file keeps its
        // size.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing. Room
   * consults this map to check that any converter instances that must come from the builder were
   * supplied. All six DAOs are listed.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CapitalActivityDao.class, CapitalActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FirmDao.class, FirmDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationPreferenceDao.class, NotificationPreferenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkflowDao.class, WorkflowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkflowRemoteKeyDao.class, WorkflowRemoteKeyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration in this database needs a spec class, so the set is empty.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * The specs map passed in is not read, because none of these migrations takes a spec.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Room chains these steps by their start and end versions. A file at version 12 runs 12→13
    // through 20→21, nine steps, before onValidateSchema. No step here starts at 1 or 9. For such
    // files Room looks for migrations added on the builder. With none, it recreates the tables
    // through dropAllTables and createAllTables if destructive fallback is allowed, and otherwise
    // throws.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[] {
        new ConciergeDatabase_AutoMigration_2_3_Impl(),
        new ConciergeDatabase_AutoMigration_3_4_Impl(),
        new ConciergeDatabase_AutoMigration_4_5_Impl(),
        new ConciergeDatabase_AutoMigration_5_6_Impl(),
        new ConciergeDatabase_AutoMigration_6_7_Impl(),
        new ConciergeDatabase_AutoMigration_7_8_Impl(),
        new ConciergeDatabase_AutoMigration_8_9_Impl(),
        new ConciergeDatabase_AutoMigration_10_11_Impl(),
        new ConciergeDatabase_AutoMigration_11_12_Impl(),
        new ConciergeDatabase_AutoMigration_12_13_Impl(),
        new ConciergeDatabase_AutoMigration_13_14_Impl(),
        new ConciergeDatabase_AutoMigration_14_15_Impl(),
        new ConciergeDatabase_AutoMigration_15_16_Impl(),
        new ConciergeDatabase_AutoMigration_16_17_Impl(),
        new ConciergeDatabase_AutoMigration_17_18_Impl(),
        new ConciergeDatabase_AutoMigration_18_19_Impl(),
        new ConciergeDatabase_AutoMigration_19_20_Impl(),
        new ConciergeDatabase_AutoMigration_20_21_Impl()});
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation. The unlocked volatile read skips the lock once the DAO exists,
   * and the second null test inside the lock stops two racing first calls from building two
   * instances. All six getters lock this same object, so first calls to different DAOs also wait
   * on each other.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Follows the userDao() pattern. The implementation gets this database so that its statements
   * share its connection and transactions.
   */
  @Override
  public NotificationPreferenceDao notificationPreferenceDao() {
    if (_notificationPreferenceDao != null) {
      return _notificationPreferenceDao;
    } else {
      synchronized(this) {
        if(_notificationPreferenceDao == null) {
          _notificationPreferenceDao = new NotificationPreferenceDao_Impl(this);
        }
        return _notificationPreferenceDao;
      }
    }
  }

  /**
   * Follows the userDao() pattern, creating the firm DAO once and returning the same instance
   * afterwards.
   */
  @Override
  public FirmDao firmDao() {
    if (_firmDao != null) {
      return _firmDao;
    } else {
      synchronized(this) {
        if(_firmDao == null) {
          _firmDao = new FirmDao_Impl(this);
        }
        return _firmDao;
      }
    }
  }

  /**
   * Follows the userDao() pattern. Every caller receives the same WorkflowDao_Impl once it has
   * been built.
   */
  @Override
  public WorkflowDao workflowDao() {
    if (_workflowDao != null) {
      return _workflowDao;
    } else {
      synchronized(this) {
        if(_workflowDao == null) {
          _workflowDao = new WorkflowDao_Impl(this);
        }
        return _workflowDao;
      }
    }
  }

  /**
   * Follows the userDao() pattern for the capital activity DAO.
   */
  @Override
  public CapitalActivityDao capitalActivityDao() {
    if (_capitalActivityDao != null) {
      return _capitalActivityDao;
    } else {
      synchronized(this) {
        if(_capitalActivityDao == null) {
          _capitalActivityDao = new CapitalActivityDao_Impl(this);
        }
        return _capitalActivityDao;
      }
    }
  }

  /**
   * Follows the userDao() pattern for the DAO whose name refers to the workflow_remote_key table.
   */
  @Override
  public WorkflowRemoteKeyDao workflowRemoteKeyDao() {
    if (_workflowRemoteKeyDao != null) {
      return _workflowRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_workflowRemoteKeyDao == null) {
          _workflowRemoteKeyDao = new WorkflowRemoteKeyDao_Impl(this);
        }
        return _workflowRemoteKeyDao;
      }
    }
  }
}
