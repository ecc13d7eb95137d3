/*
 * Hilt_ReimbursementSelectBeneficiaryFragment casts its component to this to inject the concrete
 * fragment.
 */
package com.cynoro.gp.concierge.reimbursement.ui.select_beneficiary;

public interface ReimbursementSelectBeneficiaryFragment_GeneratedInjector {
    void injectReimbursementSelectBeneficiaryFragment(ReimbursementSelectBeneficiaryFragment reimbursementSelectBeneficiaryFragment);
}
