package com.cynoro.gp.concierge.app.database;

import e5.b_2;

class ConciergeDatabase_AutoMigration_6_7_Impl extends b_2 {
  public ConciergeDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(final i5.b_2 db) {
    // Existing workflows get '' because a NOT NULL column needs a default.
    db.n("ALTER TABLE `workflow` ADD COLUMN `objectId` TEXT NOT NULL DEFAULT ''");
  }
}
