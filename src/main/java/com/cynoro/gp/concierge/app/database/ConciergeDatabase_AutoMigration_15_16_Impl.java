package com.cynoro.gp.concierge.app.database;

import e5.b_2;

class ConciergeDatabase_AutoMigration_15_16_Impl extends b_2 {
  public ConciergeDatabase_AutoMigration_15_16_Impl() {
    super(15, 16);
  }

  @Override
  public void migrate(final i5.b_2 db) {
    // The table is keyed by `status`, so it holds at most one row per status.
    db.n("CREATE TABLE IF NOT EXISTS `workflow_remote_key` (`status` TEXT NOT NULL, `nextPage` TEXT, PRIMARY KEY(`status`))");
  }
}
