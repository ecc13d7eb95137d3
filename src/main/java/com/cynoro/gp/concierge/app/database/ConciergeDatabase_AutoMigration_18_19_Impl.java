/*
 * Adds a NOT NULL `signature` column to `user` for version 19, and existing users get an empty
 * string.
 */
package com.cynoro.gp.concierge.app.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ConciergeDatabase_AutoMigration_18_19_Impl extends Migration {
  public ConciergeDatabase_AutoMigration_18_19_Impl() {
    super(18, 19);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `user` ADD COLUMN `signature` TEXT NOT NULL DEFAULT ''");
  }
}
