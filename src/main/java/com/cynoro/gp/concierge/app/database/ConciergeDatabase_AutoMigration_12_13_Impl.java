package com.cynoro.gp.concierge.app.database;

import e5.b_2;

class ConciergeDatabase_AutoMigration_12_13_Impl extends b_2 {
  public ConciergeDatabase_AutoMigration_12_13_Impl() {
    super(12, 13);
  }

  @Override
  public void migrate(final i5.b_2 db) {
    db.n("ALTER TABLE `remaining_task` ADD COLUMN `eta` TEXT DEFAULT NULL");
    // SQLite needs a non-null default to add a NOT NULL column, so existing rows get ''.
    db.n("ALTER TABLE `remaining_task` ADD COLUMN `assigneeType` TEXT NOT NULL DEFAULT ''");
    db.n("ALTER TABLE `workflow` ADD COLUMN `eta` TEXT DEFAULT NULL");
  }
}
