/*
 * Adds a nullable `pictureUrl` text column to `user` for version 12, so existing rows read NULL
 * until written.
 */
package com.cynoro.gp.concierge.app.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ConciergeDatabase_AutoMigration_11_12_Impl extends Migration {
  public ConciergeDatabase_AutoMigration_11_12_Impl() {
    super(11, 12);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `user` ADD COLUMN `pictureUrl` TEXT DEFAULT NULL");
  }
}
