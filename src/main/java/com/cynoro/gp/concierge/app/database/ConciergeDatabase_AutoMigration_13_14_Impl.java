/*
 * Adds `eta` and `pendingActor` to `task` for version 14 without rebuilding the table.
 */
package com.cynoro.gp.concierge.app.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ConciergeDatabase_AutoMigration_13_14_Impl extends Migration {
  public ConciergeDatabase_AutoMigration_13_14_Impl() {
    super(13, 14);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `task` ADD COLUMN `eta` TEXT DEFAULT NULL");
    // The column is NOT NULL, so existing task rows are filled with an empty string.
    db.execSQL("ALTER TABLE `task` ADD COLUMN `pendingActor` TEXT NOT NULL DEFAULT ''");
  }
}
