/*
 * Adapts one lg.k_2 value to the k_2 interface, choosing the helper at construction through
 * switching_field. Both fields are final, so the chosen path never changes over the object's
 * lifetime.
 */
package com.cynoro.gp.concierge.workflow.ui.details;

import df.k_2;

// Forwards apply() to one of several mappers, chosen by switching_field.
public final class WorkflowDetailsDispatcher implements k_2 {
  public final int switching_field;
  public final lg.k_2 function;

  public WorkflowDetailsDispatcher(lg.k_2 function, int switching_field) {
    this.switching_field = switching_field;
    this.function = function;
  }

  @Override
  public final Object apply(Object arg1) {
    int selector = this.switching_field;
    lg.k_2 mapper = this.function;
    switch(selector) {
      case 0:
        return WorkflowDetailsViewModel$expenseDocumentsResource$1.applyExpenseDocuments(mapper, arg1);
      case 1:
        return WorkflowDetailsTaskHistoryViewModel.mapTaskHistoryItems(mapper, arg1);
      // Any selector other than 0 or 1 lands here; for example, 2 or -1 both call
      // applyWorkflowDetailsMapper.
      default:
        return WorkflowDetailsViewModel.applyWorkflowDetailsMapper(mapper, arg1);
    }
  }
}
