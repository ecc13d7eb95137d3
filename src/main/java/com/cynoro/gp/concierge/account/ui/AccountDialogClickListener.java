package com.cynoro.gp.concierge.account.ui;

import android.content.DialogInterface;

/** Forwards dialog button clicks to {@link AccountFragment}. */
public final class AccountDialogClickListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Passes the dialog and the pressed button index through unchanged.
    AccountFragment.onDialogCancel(dialog, which);
  }
}
