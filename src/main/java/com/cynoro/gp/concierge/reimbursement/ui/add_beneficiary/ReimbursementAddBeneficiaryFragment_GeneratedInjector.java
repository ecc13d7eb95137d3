/*
 * Declares the single method through which the fragment component injects a
 * ReimbursementAddBeneficiaryFragment.
 */
package com.cynoro.gp.concierge.reimbursement.ui.add_beneficiary;

public interface ReimbursementAddBeneficiaryFragment_GeneratedInjector {
  void injectReimbursementAddBeneficiaryFragment(ReimbursementAddBeneficiaryFragment reimbursementAddBeneficiaryFragment);
}
