/*
 * Rebuilds the `workflow` table to move the schema from version 10 to 11 and keeps every listed
 * column and row. migrate copies and swaps: it creates `_new_workflow`, copies all rows, drops the
 * old table and renames the new one. It then rebuilds the firmId index and checks foreign keys.
 */
package com.cynoro.gp.concierge.app.database;

import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ConciergeDatabase_AutoMigration_10_11_Impl extends Migration {
  public ConciergeDatabase_AutoMigration_10_11_Impl() {
    super(10, 11);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // Any copied row with NULL in a NOT NULL column such as `displayName` makes the INSERT throw,
    // which stops the migration.
    for (String sql : new String[] {
        "CREATE TABLE IF NOT EXISTS `_new_workflow` (`id` INTEGER NOT NULL, `createdDate` TEXT NOT NULL, `template` TEXT NOT NULL, `status` TEXT NOT NULL, `isMissingInformation` INTEGER NOT NULL DEFAULT 0, `objectId` TEXT NOT NULL DEFAULT '', `pendingActor` TEXT NOT NULL DEFAULT '', `displayName` TEXT NOT NULL, `dueDate` TEXT, `completedDate` TEXT, `firmId` TEXT NOT NULL, `context` TEXT NOT NULL, `lastActivityDate` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`firmId`) REFERENCES `firm`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "INSERT INTO `_new_workflow` (`id`,`createdDate`,`template`,`status`,`isMissingInformation`,`objectId`,`pendingActor`,`displayName`,`dueDate`,`completedDate`,`firmId`,`context`,`lastActivityDate`) SELECT `id`,`createdDate`,`template`,`status`,`isMissingInformation`,`objectId`,`pendingActor`,`displayName`,`dueDate`,`completedDate`,`firmId`,`context`,`lastActivityDate` FROM `workflow`",
        "DROP TABLE `workflow`", "ALTER TABLE `_new_workflow` RENAME TO `workflow`"}) db.execSQL(sql);
    // Dropping the old table also dropped its indexes, so the firmId index must be created again
    // after the rename.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_workflow_firmId` ON `workflow` (`firmId`)");
    DBUtil.foreignKeyCheck(db, "workflow");
  }
}
