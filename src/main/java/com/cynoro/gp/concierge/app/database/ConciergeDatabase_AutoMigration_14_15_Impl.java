package com.cynoro.gp.concierge.app.database;

import e5.a_2;
import e5.b_2;

class ConciergeDatabase_AutoMigration_14_15_Impl extends b_2 {
  private final a_2 callback;

  public ConciergeDatabase_AutoMigration_14_15_Impl() {
    super(14, 15);
    this.callback = new ConciergeDatabase.DropWorkflowRemoteKeysTable();
  }

  @Override
  public void migrate(final i5.b_2 db) {
    // There is no IF EXISTS, so this fails if the table is missing and the callback never runs.
    db.n("DROP TABLE `workflow_remote_keys`");
    callback.onPostMigrate(db);
  }
}
