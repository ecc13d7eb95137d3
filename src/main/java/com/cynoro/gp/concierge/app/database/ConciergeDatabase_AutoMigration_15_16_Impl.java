/*
 * Creates the `workflow_remote_key` table for version 16. It holds at most one row per `status`,
 * and `nextPage` may be NULL.
 */
package com.cynoro.gp.concierge.app.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ConciergeDatabase_AutoMigration_15_16_Impl extends Migration {
  public ConciergeDatabase_AutoMigration_15_16_Impl() {
    super(15, 16);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `workflow_remote_key` (`status` TEXT NOT NULL, `nextPage` TEXT, PRIMARY KEY(`status`))");
  }
}
