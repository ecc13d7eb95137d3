package com.cynoro.gp.concierge.app.database;

import e5.a_2;
import e5.b_2;

class ConciergeDatabase_AutoMigration_17_18_Impl extends b_2 {
  private final a_2 callback;

  public ConciergeDatabase_AutoMigration_17_18_Impl() {
    super(17, 18);
    this.callback = new ConciergeDatabase.DropUserFirstLoginTable();
  }

  @Override
  public void migrate(final i5.b_2 db) {
    // Removes the table created in the 2 to 3 step. This fails if the table is already gone.
    db.n("DROP TABLE `user_first_login`");
    callback.onPostMigrate(db);
  }
}
