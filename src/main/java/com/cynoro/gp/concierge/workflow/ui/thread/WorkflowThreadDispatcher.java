/*
 * Lets one class act as many callbacks for the workflow thread screen. It implements c_2 through
 * accept() and k_2 through apply(), and the selector fixed at construction picks which static body
 * receives the stored target and the argument. The same selector number means different things in
 * the two methods, so an instance is meaningful only through the interface it was created for.
 */
package com.cynoro.gp.concierge.workflow.ui.thread;

import df.c_2;
import df.k_2;

// Routes accept() and apply() to the lambda body chosen by selector.
public final class WorkflowThreadDispatcher implements k_2, c_2 {
    public final int selector;
    public final lg.k_2 target;

    public WorkflowThreadDispatcher(lg.k_2 function1, int i) {
        this.selector = i;
        this.target = function1;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.selector;
        lg.k_2 function1 = this.target;
        // Selectors 0 to 4 pick named handlers; any other value, such as 5 or 11, runs the
        // create-workflow handler.
        switch (i) {
            case 0:
                WorkflowThreadViewModel.applyOnSendButtonClickedAction(function1, obj);
                return;
            case 1:
                WorkflowThreadViewModel.applySendMessage(function1, obj);
                return;
            case 2:
                WorkflowThreadViewModel.applyOnItemViewed(function1, obj);
                return;
            case 3:
                WorkflowThreadViewModel.applyOnAttachmentClicked(function1, obj);
                return;
            case 4:
                WorkflowThreadViewModel.applyOnResume(function1, obj);
                return;
            default:
                WorkflowThreadViewModel.applyCreateWorkflow(function1, obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.selector;
        lg.k_2 function1 = this.target;
        // Selectors 0 to 4 delegate to separate lambda classes for the current workflow,
        // management fees and workflow template. Selectors 5 onward delegate to static bodies on
        // the view model.
        switch (i) {
            case 0:
                return WorkflowThreadViewModel$currentWorkflow$1.applyCurrentWorkflowSource(function1, obj);
            case 1:
                return WorkflowThreadViewModel$currentWorkflow$1$1.applyCurrentWorkflowMapping(function1, obj);
            case 2:
                return WorkflowThreadViewModel$optionalManagementFees$1.applyOptionalManagementFeesSource(function1, obj);
            case 3:
                return WorkflowThreadViewModel$optionalManagementFees$1$1.applyOptionalManagementFeesMapping(function1, obj);
            case 4:
                return WorkflowThreadViewModel$workflowTemplate$1.applyWorkflowTemplateMapping(function1, obj);
            case 5:
                return WorkflowThreadViewModel.applyOnSendButtonClicked(function1, obj);
            case 6:
                return WorkflowThreadViewModel.applyTransientMessaging(function1, obj);
            case 7:
                return WorkflowThreadViewModel.applyWorkflowTemplate(function1, obj);
            case 8:
                return WorkflowThreadViewModel.applyWorkflowThreadItems(function1, obj);
            case 9:
                return WorkflowThreadViewModel.applyIsMessageInputEnabled(function1, obj);
            case 10:
                return WorkflowThreadViewModel.applyIsSendButtonEnabled(function1, obj);
            // Any selector not listed, such as 11 or 12, reaches the on-resume source.
            default:
                return WorkflowThreadViewModel.applyOnResumeSource(function1, obj);
        }
    }
}
