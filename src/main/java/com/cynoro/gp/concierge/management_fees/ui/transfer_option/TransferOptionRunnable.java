/*
 * Runs one of two view model actions, chosen by a mode fixed at construction. Mode 0 calls
 * runBankAccountSelection and any other mode calls onSubmitAmmDisabledCompleted, each with the
 * stored view model.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option;

import df.a_2;

public final class TransferOptionRunnable implements a_2 {
    public final int mode;
    public final ManagementFeesChooseTransferOptionViewModel viewModel;

    public TransferOptionRunnable(ManagementFeesChooseTransferOptionViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ManagementFeesChooseTransferOptionViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                ManagementFeesChooseTransferOptionViewModel$observeSelectedBankAccountsToFetchBalance$1.runBankAccountSelection(viewModel);
                return;
            // Covers mode 1 and every other non-zero value, negatives included.
            default:
                ManagementFeesChooseTransferOptionViewModel.onSubmitAmmDisabledCompleted(viewModel);
                return;
        }
    }
}
