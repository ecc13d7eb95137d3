/*
 * Drops `workflow_remote_keys` for version 15, then passes the same database to the spec's
 * onPostMigrate hook.
 */
package com.cynoro.gp.concierge.app.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ConciergeDatabase_AutoMigration_14_15_Impl extends Migration {
  private final AutoMigrationSpec callback;

  public ConciergeDatabase_AutoMigration_14_15_Impl() {
    super(14, 15);
    this.callback = new ConciergeDatabase.DropWorkflowRemoteKeysTable();
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // Without IF EXISTS, this throws if the table is absent, and the hook below never runs.
    db.execSQL("DROP TABLE `workflow_remote_keys`");
    callback.onPostMigrate(db);
  }
}
