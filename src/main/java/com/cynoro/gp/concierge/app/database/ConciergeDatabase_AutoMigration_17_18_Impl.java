/*
 * Drops the `user_first_login` table for version 18, then calls the spec's onPostMigrate with the
 * same database.
 */
package com.cynoro.gp.concierge.app.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ConciergeDatabase_AutoMigration_17_18_Impl extends Migration {
  private final AutoMigrationSpec callback;

  public ConciergeDatabase_AutoMigration_17_18_Impl() {
    super(17, 18);
    this.callback = new ConciergeDatabase.DropUserFirstLoginTable();
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // The hook runs only if this drop succeeds, because a missing table makes execSQL throw first.
    db.execSQL("DROP TABLE `user_first_login`");
    callback.onPostMigrate(db);
  }
}
