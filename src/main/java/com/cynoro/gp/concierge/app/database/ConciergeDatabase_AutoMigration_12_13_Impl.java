/*
 * Moves the schema from 12 to 13 by adding columns in place, without copying any rows.
 */
package com.cynoro.gp.concierge.app.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ConciergeDatabase_AutoMigration_12_13_Impl extends Migration {
  public ConciergeDatabase_AutoMigration_12_13_Impl() {
    super(12, 13);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `remaining_task` ADD COLUMN `eta` TEXT DEFAULT NULL");
    // A NOT NULL column added by ALTER needs a default, so every existing task row gets an empty
    // string.
    db.execSQL("ALTER TABLE `remaining_task` ADD COLUMN `assigneeType` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `workflow` ADD COLUMN `eta` TEXT DEFAULT NULL");
  }
}
