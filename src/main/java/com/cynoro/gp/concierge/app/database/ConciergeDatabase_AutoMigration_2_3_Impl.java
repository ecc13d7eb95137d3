/*
 * Moves the schema from version 2 to 3. It first creates `user_first_login` and
 * `workflow_last_seen`, then rebuilds eight existing tables one at a time with the same recipe.
 * For each table it creates `_new_<name>` with the new definition and foreign keys, copies the
 * listed columns, drops the old table and renames the new one. It then recreates the indexes and
 * runs a foreign key check. Each table finishes its swap and check before the next one starts.
 */
package com.cynoro.gp.concierge.app.database;

import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ConciergeDatabase_AutoMigration_2_3_Impl extends Migration {
  public ConciergeDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // The two new tables are plain creates with a one-column primary key and no copied data. The
    // third statement starts the attachment rebuild, which links each attachment to a message with
    // ON DELETE CASCADE.
    for (String sql : new String[] {
        "CREATE TABLE IF NOT EXISTS `user_first_login` (`userId` INTEGER NOT NULL, `firstLoginTimestamp` TEXT NOT NULL, PRIMARY KEY(`userId`))",
        "CREATE TABLE IF NOT EXISTS `workflow_last_seen` (`workflowId` INTEGER NOT NULL, `lastSeenTimestamp` TEXT NOT NULL, PRIMARY KEY(`workflowId`))",
        "CREATE TABLE IF NOT EXISTS `_new_attachment` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `documentFileType` TEXT NOT NULL, `messageId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`messageId`) REFERENCES `message`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "INSERT INTO `_new_attachment` (`id`,`title`,`url`,`documentFileType`,`messageId`) SELECT `id`,`title`,`url`,`documentFileType`,`messageId` FROM `attachment`"}) db.execSQL(sql);
    // Dropping the old attachment table also drops its indexes, which is why
    // index_attachment_messageId is created again after the rename.
    db.execSQL("DROP TABLE `attachment`");
    db.execSQL("ALTER TABLE `_new_attachment` RENAME TO `attachment`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_attachment_messageId` ON `attachment` (`messageId`)");
    // foreignKeyCheck runs SQLite's foreign_key_check on this table and throws if a copied
    // attachment names a message id that does not exist.
    DBUtil.foreignKeyCheck(db, "attachment");
    // Message rows link to workflow with a cascading key. Only `externalId` and `authorUserId` may
    // be NULL, and a NULL in any other column makes the INSERT fail.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_message` (`id` INTEGER NOT NULL, `externalId` TEXT, `messageTimestamp` TEXT NOT NULL, `contentText` TEXT NOT NULL, `authorUserId` INTEGER, `authorName` TEXT NOT NULL, `authorIsStaff` INTEGER NOT NULL, `workflowId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`workflowId`) REFERENCES `workflow`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_message` (`id`,`externalId`,`messageTimestamp`,`contentText`,`authorUserId`,`authorName`,`authorIsStaff`,`workflowId`) SELECT `id`,`externalId`,`messageTimestamp`,`contentText`,`authorUserId`,`authorName`,`authorIsStaff`,`workflowId` FROM `message`");
    db.execSQL("DROP TABLE `message`");
    db.execSQL("ALTER TABLE `_new_message` RENAME TO `message`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_workflowId` ON `message` (`workflowId`)");
    DBUtil.foreignKeyCheck(db, "message");
    // task_action uses AUTOINCREMENT, so copying explicit ids keeps them, and later inserts
    // continue above the largest copied id.
    for (String sql : new String[] {
        "CREATE TABLE IF NOT EXISTS `_new_task_action` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `actionName` TEXT NOT NULL, `displayTitle` TEXT NOT NULL, `name` TEXT NOT NULL, `taskId` INTEGER NOT NULL, FOREIGN KEY(`taskId`) REFERENCES `task`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "INSERT INTO `_new_task_action` (`id`,`actionName`,`displayTitle`,`name`,`taskId`) SELECT `id`,`actionName`,`displayTitle`,`name`,`taskId` FROM `task_action`",
        "DROP TABLE `task_action`", "ALTER TABLE `_new_task_action` RENAME TO `task_action`"}) db.execSQL(sql);
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_task_action_taskId` ON `task_action` (`taskId`)");
    DBUtil.foreignKeyCheck(db, "task_action");
    // task has three foreign keys: one to workflow and two to workflow_user, for creator and
    // resolver. Both user ids are nullable, and a NULL skips that key's check.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_task` (`id` INTEGER NOT NULL, `template` TEXT NOT NULL, `status` TEXT NOT NULL, `createdByUserId` INTEGER, `resolvedByUserId` INTEGER, `resolutionAction` TEXT, `displayName` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `resolvedDate` TEXT, `workflowId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`workflowId`) REFERENCES `workflow`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`createdByUserId`) REFERENCES `workflow_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`resolvedByUserId`) REFERENCES `workflow_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    for (String sql : new String[] {
        "INSERT INTO `_new_task` (`id`,`template`,`status`,`createdByUserId`,`resolvedByUserId`,`resolutionAction`,`displayName`,`createdDate`,`resolvedDate`,`workflowId`) SELECT `id`,`template`,`status`,`createdByUserId`,`resolvedByUserId`,`resolutionAction`,`displayName`,`createdDate`,`resolvedDate`,`workflowId` FROM `task`",
        "DROP TABLE `task`", "ALTER TABLE `_new_task` RENAME TO `task`",
        "CREATE INDEX IF NOT EXISTS `index_task_workflowId` ON `task` (`workflowId`)"}) db.execSQL(sql);
    // Each foreign key column of task gets its own index, three in all, and each is rebuilt after
    // the rename.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_task_createdByUserId` ON `task` (`createdByUserId`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_task_resolvedByUserId` ON `task` (`resolvedByUserId`)");
    DBUtil.foreignKeyCheck(db, "task");
    // The cross-reference tables use composite primary keys, so a duplicate (taskId, userId) pair
    // in the old table makes this INSERT fail.
    for (String sql : new String[] {
        "CREATE TABLE IF NOT EXISTS `_new_TaskUserCrossRef` (`taskId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`taskId`, `userId`), FOREIGN KEY(`taskId`) REFERENCES `task`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`userId`) REFERENCES `workflow_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "INSERT INTO `_new_TaskUserCrossRef` (`taskId`,`userId`) SELECT `taskId`,`userId` FROM `TaskUserCrossRef`",
        "DROP TABLE `TaskUserCrossRef`", "ALTER TABLE `_new_TaskUserCrossRef` RENAME TO `TaskUserCrossRef`"}) db.execSQL(sql);
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_TaskUserCrossRef_taskId` ON `TaskUserCrossRef` (`taskId`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_TaskUserCrossRef_userId` ON `TaskUserCrossRef` (`userId`)");
    DBUtil.foreignKeyCheck(db, "TaskUserCrossRef");
    // workflow keeps its nine copied columns and now links each row to firm. Its child tables
    // message and task were rebuilt earlier with keys that name it.
    for (String sql : new String[] {
        "CREATE TABLE IF NOT EXISTS `_new_workflow` (`id` INTEGER NOT NULL, `createdDate` TEXT NOT NULL, `template` TEXT NOT NULL, `status` TEXT NOT NULL, `displayName` TEXT NOT NULL, `dueDate` TEXT, `completedDate` TEXT, `firmId` TEXT NOT NULL, `context` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`firmId`) REFERENCES `firm`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "INSERT INTO `_new_workflow` (`id`,`createdDate`,`template`,`status`,`displayName`,`dueDate`,`completedDate`,`firmId`,`context`) SELECT `id`,`createdDate`,`template`,`status`,`displayName`,`dueDate`,`completedDate`,`firmId`,`context` FROM `workflow`",
        "DROP TABLE `workflow`", "ALTER TABLE `_new_workflow` RENAME TO `workflow`"}) db.execSQL(sql);
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_workflow_firmId` ON `workflow` (`firmId`)");
    DBUtil.foreignKeyCheck(db, "workflow");
    // Both workflow cross-reference tables get a composite key, two cascading foreign keys and one
    // index for each key column.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_WorkflowFundCrossRef` (`workflowId` INTEGER NOT NULL, `fundId` INTEGER NOT NULL, PRIMARY KEY(`workflowId`, `fundId`), FOREIGN KEY(`workflowId`) REFERENCES `workflow`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`fundId`) REFERENCES `workflow_fund`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    for (String sql : new String[] {
        "INSERT INTO `_new_WorkflowFundCrossRef` (`workflowId`,`fundId`) SELECT `workflowId`,`fundId` FROM `WorkflowFundCrossRef`",
        "DROP TABLE `WorkflowFundCrossRef`",
        "ALTER TABLE `_new_WorkflowFundCrossRef` RENAME TO `WorkflowFundCrossRef`",
        "CREATE INDEX IF NOT EXISTS `index_WorkflowFundCrossRef_workflowId` ON `WorkflowFundCrossRef` (`workflowId`)"}) db.execSQL(sql);
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkflowFundCrossRef_fundId` ON `WorkflowFundCrossRef` (`fundId`)");
    DBUtil.foreignKeyCheck(db, "WorkflowFundCrossRef");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_WorkflowUserCrossRef` (`workflowId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`workflowId`, `userId`), FOREIGN KEY(`workflowId`) REFERENCES `workflow`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`userId`) REFERENCES `workflow_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    for (String sql : new String[] {
        "INSERT INTO `_new_WorkflowUserCrossRef` (`workflowId`,`userId`) SELECT `workflowId`,`userId` FROM `WorkflowUserCrossRef`",
        "DROP TABLE `WorkflowUserCrossRef`",
        "ALTER TABLE `_new_WorkflowUserCrossRef` RENAME TO `WorkflowUserCrossRef`",
        "CREATE INDEX IF NOT EXISTS `index_WorkflowUserCrossRef_workflowId` ON `WorkflowUserCrossRef` (`workflowId`)"}) db.execSQL(sql);
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkflowUserCrossRef_userId` ON `WorkflowUserCrossRef` (`userId`)");
    // This check covers the last rebuilt table. Each earlier table was checked right after its own
    // rename.
    DBUtil.foreignKeyCheck(db, "WorkflowUserCrossRef");
  }
}
