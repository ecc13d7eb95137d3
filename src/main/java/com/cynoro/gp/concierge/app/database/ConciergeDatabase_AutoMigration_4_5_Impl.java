package com.cynoro.gp.concierge.app.database;

import e5.b_2;

class ConciergeDatabase_AutoMigration_4_5_Impl extends b_2 {
  public ConciergeDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(final i5.b_2 db) {
    // Existing workflows get 0 because a NOT NULL column needs a default.
    db.n("ALTER TABLE `workflow` ADD COLUMN `isMissingInformation` INTEGER NOT NULL DEFAULT 0");
  }
}
