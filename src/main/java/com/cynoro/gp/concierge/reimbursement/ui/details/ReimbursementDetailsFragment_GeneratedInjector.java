/*
 * Declares the one method that injects a ReimbursementDetailsFragment's members.
 */
package com.cynoro.gp.concierge.reimbursement.ui.details;

public interface ReimbursementDetailsFragment_GeneratedInjector {
    void injectReimbursementDetailsFragment(ReimbursementDetailsFragment reimbursementDetailsFragment);
}
