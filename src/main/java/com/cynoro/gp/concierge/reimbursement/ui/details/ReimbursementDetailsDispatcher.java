/*
 * Turns method references into callback objects. One class implements both callback interfaces and
 * keeps an integer id plus a target. Each accept or apply call passes the target and its argument
 * to a static method on ReimbursementDetailsViewModel or a related class, chosen by a switch on
 * the id. Instances are immutable once built.
 */
package com.cynoro.gp.concierge.reimbursement.ui.details;

import df.c_2;
import df.k_2;

// Routes each callback to the lambda body selected by id.
public final class ReimbursementDetailsDispatcher implements k_2, c_2 {
    /**
     * accept and apply read this as two separate tables: id 3 runs runPayingToClicked in accept
     * but mapCreatedWorkflow in apply.
     */
    public final int id;
    public final lg.k_2 target;

    /**
     * Takes the target first and the index second; swapping them at a call site would not compile,
     * since one parameter is an int.
     */
    public ReimbursementDetailsDispatcher(lg.k_2 function, int index) {
        this.id = index;
        this.target = function;
    }

    @Override
    public void accept(Object obj) {
        switch (this.id) {
            case 0:
                ReimbursementDetailsViewModel.acceptSubmitSuccess(this.target, obj);
                return;
            case 1:
                ReimbursementDetailsViewModel.acceptSubmitFailure(this.target, obj);
                return;
            case 2:
                ReimbursementDetailsViewModel.runPayingFromClicked(this.target, obj);
                return;
            case 3:
                ReimbursementDetailsViewModel.runPayingToClicked(this.target, obj);
                return;
            // Any id other than 0 to 3 lands here, so 4, 7 or -1 all run runInitCallback.
            default:
                ReimbursementDetailsViewModel.runInitCallback(this.target, obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.id) {
            case 0:
                return ReimbursementDetailsFragment$ReimbursementDetailsScreen$1.mapPayingFromSelection(this.target, obj);
            case 1:
                return ReimbursementDetailsFragment$ReimbursementDetailsScreen$1.mapPayingToSelection(this.target, obj);
            case 2:
                return ReimbursementDetailsFragment$ReimbursementDetailsScreen$1.mapAttachmentSelection(this.target, obj);
            case 3:
                return ReimbursementDetailsViewModel$onSubmitRequestClicked$3.mapCreatedWorkflow(this.target, obj);
            case 4:
                return ReimbursementDetailsViewModel.mapSubmitResult(this.target, obj);
            case 5:
                return ReimbursementDetailsViewModel.mapBankAccounts(this.target, obj);
            case 6:
                return ReimbursementDetailsViewModel.mapWorkflowThread(this.target, obj);
            // Any id other than 0 to 6 maps through mapAttachments, for example 7 or -1.
            default:
                return ReimbursementDetailsViewModel.mapAttachments(this.target, obj);
        }
    }
}
