/*
 * Rebuilds `user` for version 21 without a `pictureUrl` column. It creates `_new_user` with eight
 * columns, copies them across, drops the old table and renames the new one. Last, it runs the
 * spec's onPostMigrate hook.
 */
package com.cynoro.gp.concierge.app.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ConciergeDatabase_AutoMigration_20_21_Impl extends Migration {
  private final AutoMigrationSpec callback;

  public ConciergeDatabase_AutoMigration_20_21_Impl() {
    super(20, 21);
    this.callback = new ConciergeDatabase.DropPictureUrlColumn();
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // pictureUrl is not in the INSERT column list, so its values are dropped. A user with a
    // picture URL keeps id, names, email, signature and conciergeEnabled but loses the URL.
    for (String sql : new String[] {
        "CREATE TABLE IF NOT EXISTS `_new_user` (`id` INTEGER NOT NULL, `analyticsId` TEXT NOT NULL, `fullName` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `signature` TEXT NOT NULL DEFAULT '', `conciergeEnabled` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
        "INSERT INTO `_new_user` (`id`,`analyticsId`,`fullName`,`firstName`,`lastName`,`email`,`signature`,`conciergeEnabled`) SELECT `id`,`analyticsId`,`fullName`,`firstName`,`lastName`,`email`,`signature`,`conciergeEnabled` FROM `user`",
        "DROP TABLE `user`", "ALTER TABLE `_new_user` RENAME TO `user`"}) db.execSQL(sql);
    callback.onPostMigrate(db);
  }
}
