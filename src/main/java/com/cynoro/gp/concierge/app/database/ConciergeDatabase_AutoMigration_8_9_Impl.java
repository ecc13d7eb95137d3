/*
 * Adds the schema step from Room database version 8 to version 9, which creates the
 * notification_preference table with userId as its primary key and two integer flag columns.
 */
package com.cynoro.gp.concierge.app.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
class ConciergeDatabase_AutoMigration_8_9_Impl extends Migration {
  public ConciergeDatabase_AutoMigration_8_9_Impl() {
    super(8, 9);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // IF NOT EXISTS lets this statement run against a database that already has the table without
    // failing, and it leaves any existing rows as they are.
    db.execSQL("CREATE TABLE IF NOT EXISTS `notification_preference` (`userId` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `hasOpted` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
  }
}
