/*
 * Adds `pendingActor` to `workflow` for version 8. Existing rows get an empty string because the
 * column is NOT NULL.
 */
package com.cynoro.gp.concierge.app.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ConciergeDatabase_AutoMigration_7_8_Impl extends Migration {
  public ConciergeDatabase_AutoMigration_7_8_Impl() {
    super(7, 8);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `workflow` ADD COLUMN `pendingActor` TEXT NOT NULL DEFAULT ''");
  }
}
