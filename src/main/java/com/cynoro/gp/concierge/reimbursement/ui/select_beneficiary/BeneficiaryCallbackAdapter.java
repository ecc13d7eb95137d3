/*
 * Routes callbacks to static helpers belonging to ReimbursementSelectBeneficiaryViewModel,
 * choosing the helper by variant. One class serves both interfaces. accept hands the stored
 * viewModel and the incoming value to a helper and returns nothing, while apply returns whatever
 * its helper produces.
 */
package com.cynoro.gp.concierge.reimbursement.ui.select_beneficiary;

import df.c_2;
import df.k_2;

public final class BeneficiaryCallbackAdapter implements k_2, c_2 {
    // Selects which of the view model's callbacks this instance forwards to.
    public final int variant;
    public final lg.k_2 viewModel;

    public BeneficiaryCallbackAdapter(lg.k_2 viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        // Variant 0 goes to the add-beneficiary helper and 1 to forwardValue. Any other number,
        // negatives included, goes to forwardResult.
        int variant = this.variant;
        lg.k_2 callback = this.viewModel;
        switch (variant) {
            case 0:
                ReimbursementSelectBeneficiaryViewModel$onAddBeneficiaryClicked$1.forwardAddBeneficiaryResult(callback, value);
                return;
            case 1:
                ReimbursementSelectBeneficiaryViewModel.forwardValue(callback, value);
                return;
            default:
                ReimbursementSelectBeneficiaryViewModel.forwardResult(callback, value);
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        // Same numbering as accept: 0 maps existing beneficiaries and 1 pending ones. Any other
        // number goes to mapValue, so variant 2 calls mapValue.
        int variant = this.variant;
        lg.k_2 callback = this.viewModel;
        switch (variant) {
            case 0:
                return ReimbursementSelectBeneficiaryViewModel$existingBeneficiariesResource$1.mapExistingBeneficiaries(callback, value);
            case 1:
                return ReimbursementSelectBeneficiaryViewModel$pendingBeneficiariesResource$1.mapPendingBeneficiaries(callback, value);
            default:
                return ReimbursementSelectBeneficiaryViewModel.mapValue(callback, value);
        }
    }
}
