/*
 * Adds `conciergeEnabled` to `user` for version 4. It is NOT NULL with DEFAULT 0, so every
 * existing user reads 0.
 */
package com.cynoro.gp.concierge.app.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ConciergeDatabase_AutoMigration_3_4_Impl extends Migration {
  public ConciergeDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `user` ADD COLUMN `conciergeEnabled` INTEGER NOT NULL DEFAULT 0");
  }
}
