/*
 * Adds `isMissingInformation` to `workflow` for version 5. It is NOT NULL with DEFAULT 0, so every
 * existing workflow row is stored as 0.
 */
package com.cynoro.gp.concierge.app.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ConciergeDatabase_AutoMigration_4_5_Impl extends Migration {
  public ConciergeDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `workflow` ADD COLUMN `isMissingInformation` INTEGER NOT NULL DEFAULT 0");
  }
}
