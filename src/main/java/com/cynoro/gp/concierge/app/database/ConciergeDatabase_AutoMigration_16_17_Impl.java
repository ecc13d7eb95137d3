/*
 * Adds `userStatuses` to `workflow` for version 17. The column is NOT NULL, so existing rows are
 * filled with an empty string.
 */
package com.cynoro.gp.concierge.app.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ConciergeDatabase_AutoMigration_16_17_Impl extends Migration {
  public ConciergeDatabase_AutoMigration_16_17_Impl() {
    super(16, 17);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `workflow` ADD COLUMN `userStatuses` TEXT NOT NULL DEFAULT ''");
  }
}
