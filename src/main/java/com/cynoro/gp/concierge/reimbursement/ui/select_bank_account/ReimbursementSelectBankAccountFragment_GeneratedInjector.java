/*
 * Hilt_ReimbursementSelectBankAccountFragment casts its component to this to inject the concrete
 * fragment.
 */
package com.cynoro.gp.concierge.reimbursement.ui.select_bank_account;

public interface ReimbursementSelectBankAccountFragment_GeneratedInjector {
    void injectReimbursementSelectBankAccountFragment(ReimbursementSelectBankAccountFragment reimbursementSelectBankAccountFragment);
}
