/*
 * Creates the `capital_activity` table for version 20 and copies no data into it, so it starts
 * empty.
 */
package com.cynoro.gp.concierge.app.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ConciergeDatabase_AutoMigration_19_20_Impl extends Migration {
  public ConciergeDatabase_AutoMigration_19_20_Impl() {
    super(19, 20);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // The amount columns are TEXT and the two investor counts are NOT NULL integers. Only
    // `dueDate`, `issueDate` and `paidAmount` accept NULL.
    db.execSQL("CREATE TABLE IF NOT EXISTS `capital_activity` (`id` TEXT NOT NULL, `fundId` TEXT NOT NULL, `fundName` TEXT NOT NULL, `dueDate` TEXT, `issueDate` TEXT, `activityType` TEXT NOT NULL, `netAmount` TEXT NOT NULL, `grossCallAmount` TEXT NOT NULL, `paidAmount` TEXT, `investorsCount` INTEGER NOT NULL, `completedInvestorsCount` INTEGER NOT NULL, `distributionTypes` TEXT NOT NULL, `activityStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
  }
}
