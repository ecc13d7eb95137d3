/*
 * Defers one of three calls, on the concierge handler or on one of two view models, as an RxJava
 * Action. It holds three untyped arguments whose required types depend on code.
 */
package com.cynoro.gp.concierge.app.intent;

import com.cynoro.gp.concierge.cash_reconciliation.model.TransactionContext;
import com.cynoro.gp.concierge.cash_reconciliation.ui.ReviewTransactionViewModel;
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow;
import com.cynoro.gp.concierge.workflow.ui.thread.WorkflowThreadViewModel;

import java.util.List;
import io.reactivex.rxjava3.functions.Action;

public final class WorkflowTask implements Action {
    public final int code;
    public final Object first;
    public final Object second;
    public final Object third;

    public WorkflowTask(Object first, Object second, Object third, int code) {
        this.code = code;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Code 0 expects an OpenWorkflowsIntent, a ConciergeIntentHandler and a List. Code 1
        // expects a ReviewTransactionViewModel, a Workflow and a TransactionContext. Any other
        // code expects a WorkflowThreadViewModel, a Workflow and a List. The casts only happen
        // when run executes, so a wrong argument given at construction surfaces later as a
        // ClassCastException.
        switch (this.code) {
            case 0 -> ConciergeIntentHandler.addWorkflowBranchEvents((OpenWorkflowsIntent) this.first, (ConciergeIntentHandler) this.second, (List) this.third);
            case 1 -> ReviewTransactionViewModel.trackSubmitSuccess((ReviewTransactionViewModel) this.first, (Workflow) this.second, (TransactionContext) this.third);
            default -> WorkflowThreadViewModel.notifySendMessageSent((WorkflowThreadViewModel) this.first, (Workflow) this.second, (List) this.third);
        }
    }
}
