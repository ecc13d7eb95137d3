package com.cynoro.gp.concierge.app.database;

import e5.b_2;

class ConciergeDatabase_AutoMigration_18_19_Impl extends b_2 {
  public ConciergeDatabase_AutoMigration_18_19_Impl() {
    super(18, 19);
  }

  @Override
  public void migrate(final i5.b_2 db) {
    // Existing users get '' since SQLite needs a default for NOT NULL.
    db.n("ALTER TABLE `user` ADD COLUMN `signature` TEXT NOT NULL DEFAULT ''");
  }
}
