package com.cynoro.gp.concierge.app.database;

import e5.b_2;

class ConciergeDatabase_AutoMigration_16_17_Impl extends b_2 {
  public ConciergeDatabase_AutoMigration_16_17_Impl() {
    super(16, 17);
  }

  @Override
  public void migrate(final i5.b_2 db) {
    // Existing workflows get '' since a NOT NULL column needs a default.
    db.n("ALTER TABLE `workflow` ADD COLUMN `userStatuses` TEXT NOT NULL DEFAULT ''");
  }
}
