package com.cynoro.gp.concierge.app.database;

import e5.b_2;

class ConciergeDatabase_AutoMigration_11_12_Impl extends b_2 {
  public ConciergeDatabase_AutoMigration_11_12_Impl() {
    super(11, 12);
  }

  @Override
  public void migrate(final i5.b_2 db) {
    // This column is nullable with no value, so existing users get NULL.
    db.n("ALTER TABLE `user` ADD COLUMN `pictureUrl` TEXT DEFAULT NULL");
  }
}
