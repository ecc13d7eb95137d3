package com.cynoro.gp.concierge.app.database;

import e5.b_2;

class ConciergeDatabase_AutoMigration_3_4_Impl extends b_2 {
  public ConciergeDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(final i5.b_2 db) {
    // Existing users get 0 because a NOT NULL column needs a default. The 20 to 21 rebuild keeps
    // this default.
    db.n("ALTER TABLE `user` ADD COLUMN `conciergeEnabled` INTEGER NOT NULL DEFAULT 0");
  }
}
