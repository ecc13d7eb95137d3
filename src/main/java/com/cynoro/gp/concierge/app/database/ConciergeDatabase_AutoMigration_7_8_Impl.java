package com.cynoro.gp.concierge.app.database;

import e5.b_2;

class ConciergeDatabase_AutoMigration_7_8_Impl extends b_2 {
  public ConciergeDatabase_AutoMigration_7_8_Impl() {
    super(7, 8);
  }

  @Override
  public void migrate(final i5.b_2 db) {
    // Existing workflows get '' because a NOT NULL column needs a default.
    db.n("ALTER TABLE `workflow` ADD COLUMN `pendingActor` TEXT NOT NULL DEFAULT ''");
  }
}
