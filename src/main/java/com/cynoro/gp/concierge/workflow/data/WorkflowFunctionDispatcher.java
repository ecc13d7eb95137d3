/*
 * Maps an input through one of thirteen static functions in the workflow repository, mediator,
 * use-case and header view-model classes, fixed at construction by an integer selector. Each call
 * hands the function the stored source along with the input, and returns whatever that function
 * returns.
 */
package com.cynoro.gp.concierge.workflow.data;

import com.cynoro.gp.concierge.workflow.domain.CreateWorkflowUseCase;
import com.cynoro.gp.concierge.workflow.domain.RefreshActiveWorkflowsUseCase;
import com.cynoro.gp.concierge.workflow.ui.thread.details_header_section.WorkflowDetailsHeaderSectionViewModel;

import df.k_2;

// Routes apply() to one of several mapping functions, chosen by selector.
public final class WorkflowFunctionDispatcher implements k_2 {
    /**
     * Values 0 through 11 each select one named case. Any other value, including 12 or a negative
     * number, falls through to the capital call due date function.
     */
    public final int selector;
    /**
     * Passed unchanged as the first argument to whichever function the selector picks.
     */
    public final lg.k_2 source;

    public WorkflowFunctionDispatcher(lg.k_2 source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {
        // The fields are copied into locals, and the switch reads only those copies.
        int selector = this.selector;
        lg.k_2 source = this.source;
        switch (selector) {
            case 0:
                return WorkflowRepositoryImpl.applyRefreshWorkflowItem(source, o);
            case 1:
                return WorkflowRepositoryImpl.applyRefreshWorkflow(source, o);
            case 2:
                return WorkflowRepositoryImpl.applyCreateMessage(source, o);
            case 3:
                return WorkflowRepositoryImpl.applyGetWorkflowSingleItem(source, o);
            case 4:
                return WorkflowRepositoryImpl.applyGetWorkflowSingle(source, o);
            case 5:
                return WorkflowsByStatusRemoteMediator.applyMapper(source, o);
            case 6:
                return CreateWorkflowUseCase.applyMapper(source, o);
            case 7:
                return RefreshActiveWorkflowsUseCase.applyMapper(source, o);
            case 8:
                return WorkflowDetailsHeaderSectionViewModel.applyDetailsSectionVisible(source, o);
            case 9:
                return WorkflowDetailsHeaderSectionViewModel.applyFirstActionableTask(source, o);
            case 10:
                return WorkflowDetailsHeaderSectionViewModel.applyWorkflowTitle(source, o);
            case 11:
                return WorkflowDetailsHeaderSectionViewModel.applyWorkflowEntities(source, o);
            // Reached for every selector outside 0–11. For example, selector 12 or -1 both end up
            // here, so a wrong selector produces a result rather than an error.
            default:
                return WorkflowDetailsHeaderSectionViewModel.applyCapitalCallDueDate(source, o);
        }
    }
}
