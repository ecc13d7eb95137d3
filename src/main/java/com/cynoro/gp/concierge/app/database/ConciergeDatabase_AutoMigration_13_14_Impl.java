package com.cynoro.gp.concierge.app.database;

import e5.b_2;

class ConciergeDatabase_AutoMigration_13_14_Impl extends b_2 {
  public ConciergeDatabase_AutoMigration_13_14_Impl() {
    super(13, 14);
  }

  @Override
  public void migrate(final i5.b_2 db) {
    db.n("ALTER TABLE `task` ADD COLUMN `eta` TEXT DEFAULT NULL");
    // Existing tasks get '' because a NOT NULL column needs a default.
    db.n("ALTER TABLE `task` ADD COLUMN `pendingActor` TEXT NOT NULL DEFAULT ''");
  }
}
