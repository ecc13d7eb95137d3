/*
 * One class serves as many small callbacks for the transfer option view model and fragment,
 * choosing the target by a mode fixed at construction. accept passes the stored source and the
 * incoming value to one of thirteen consumer helpers. apply passes them to one of twenty mapping
 * helpers and returns the result. The same mode means different targets in the two methods. For
 * example, new TransferOptionDispatcher(source, 9).accept(x) calls acceptTrackBankAccounts(source,
 * x), while apply(x) on that same object returns flatMapPayingTo(source, x).
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option;

import df.c_2;
import df.k_2;

public final class TransferOptionDispatcher implements k_2, c_2 {
    /**
     * Chooses the helper in both switches. Any value past the last case, negative values included,
     * reaches the default branch.
     */
    public final int mode;
    /**
     * Passed as the first argument to every helper; this class never reads it for itself.
     */
    public final lg.k_2 source;

    public TransferOptionDispatcher(lg.k_2 source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public void accept(Object obj) {
        int mode = this.mode;
        lg.k_2 source = this.source;
        switch (mode) {
            // Modes 0 to 2 go to helpers nested under observeSelectedBankAccountsToFetchBalance.
            // Mode 0 goes to the outer one, and modes 1 and 2 go to the inner one.
            case 0:
                ManagementFeesChooseTransferOptionViewModel$observeSelectedBankAccountsToFetchBalance$1.acceptSelectedBankAccounts(source, obj);
                return;
            case 1:
                ManagementFeesChooseTransferOptionViewModel$observeSelectedBankAccountsToFetchBalance$1$1.acceptBalanceFetch(source, obj);
                return;
            case 2:
                ManagementFeesChooseTransferOptionViewModel$observeSelectedBankAccountsToFetchBalance$1$1.acceptBalanceFetchError(source, obj);
                return;
            // Modes 3 and 4 go to the helpers under onSubmitClickedAmmDisabled and
            // onSubmitClickedAmmEnabled respectively.
            case 3:
                ManagementFeesChooseTransferOptionViewModel$onSubmitClickedAmmDisabled$2.callFunction(source, obj);
                return;
            case 4:
                ManagementFeesChooseTransferOptionViewModel$onSubmitClickedAmmEnabled$2.invokeFunction(source, obj);
                return;
            // Modes 5 to 11 call static helpers on the view model class itself.
            case 5:
                ManagementFeesChooseTransferOptionViewModel.acceptPayingTo(source, obj);
                return;
            case 6:
                ManagementFeesChooseTransferOptionViewModel.acceptPayingFrom(source, obj);
                return;
            case 7:
                ManagementFeesChooseTransferOptionViewModel.acceptSubmitDisabledError(source, obj);
                return;
            case 8:
                ManagementFeesChooseTransferOptionViewModel.acceptFeatureFlagSelection(source, obj);
                return;
            case 9:
                ManagementFeesChooseTransferOptionViewModel.acceptTrackBankAccounts(source, obj);
                return;
            case 10:
                ManagementFeesChooseTransferOptionViewModel.acceptSubmitEnabledError(source, obj);
                return;
            case 11:
                ManagementFeesChooseTransferOptionViewModel.acceptShouldUseAmmResult(source, obj);
                return;
            // Mode 12 and every value without a case land here, so any mode outside 0 to 11 calls
            // acceptShouldUseAmm.
            default:
                ManagementFeesChooseTransferOptionViewModel.acceptShouldUseAmm(source, obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        int mode = this.mode;
        lg.k_2 source = this.source;
        switch (mode) {
            // Modes 0 to 2 are the only apply targets outside the view model. They call helpers
            // under the fragment's content member.
            case 0:
                return ManagementFeesChooseTransferOptionFragment$content$1.applyCustomAmountRequired(source, obj);
            case 1:
                return ManagementFeesChooseTransferOptionFragment$content$1.applyCustomAmountGreaterThanFeesDue(source, obj);
            case 2:
                return ManagementFeesChooseTransferOptionFragment$content$1.applyBankAccountSelectionRequired(source, obj);
            // Modes 3 to 7 go to helpers nested under the view model's
            // hasBankAccountsForSelectionResource, managementFeesDetailsResource and
            // observeSelectedBankAccountsToFetchBalance members.
            case 3:
                return ManagementFeesChooseTransferOptionViewModel$hasBankAccountsForSelectionResource$1.applyHasBankAccounts(source, obj);
            case 4:
                return ManagementFeesChooseTransferOptionViewModel$hasBankAccountsForSelectionResource$1$1.applyHasBankAccountsSelection(source, obj);
            case 5:
                return ManagementFeesChooseTransferOptionViewModel$managementFeesDetailsResource$1.applyManagementFeesDetails(source, obj);
            case 6:
                return ManagementFeesChooseTransferOptionViewModel$observeSelectedBankAccountsToFetchBalance$1.mapSelectedBankAccountsToBalance(source, obj);
            case 7:
                return ManagementFeesChooseTransferOptionViewModel$observeSelectedBankAccountsToFetchBalance$1.flatMapSelectedBankAccountBalance(source, obj);
            // Modes 8 to 18 call static helpers on the view model class.
            case 8:
                return ManagementFeesChooseTransferOptionViewModel.flatMapPaymentConsent(source, obj);
            case 9:
                return ManagementFeesChooseTransferOptionViewModel.flatMapPayingTo(source, obj);
            case 10:
                return ManagementFeesChooseTransferOptionViewModel.flatMapBankAccountBalance(source, obj);
            case 11:
                return ManagementFeesChooseTransferOptionViewModel.flatMapPayingFrom(source, obj);
            case 12:
                return ManagementFeesChooseTransferOptionViewModel.flatMapSubmitDisabled(source, obj);
            case 13:
                return ManagementFeesChooseTransferOptionViewModel.mapRequiredBalance(source, obj);
            case 14:
                return ManagementFeesChooseTransferOptionViewModel.mapTransientMessage(source, obj);
            case 15:
                return ManagementFeesChooseTransferOptionViewModel.mapFeesDue(source, obj);
            case 16:
                return ManagementFeesChooseTransferOptionViewModel.mapSubmitStatus(source, obj);
            case 17:
                return ManagementFeesChooseTransferOptionViewModel.mapAmountToTransferUpdate(source, obj);
            case 18:
                return ManagementFeesChooseTransferOptionViewModel.flatMapSubmitEnabled(source, obj);
            // Mode 19 and every value without a case return what mapShouldUseAmm gives.
            default:
                return ManagementFeesChooseTransferOptionViewModel.mapShouldUseAmm(source, obj);
        }
    }
}
