/*
 * Closed set of quick actions: two fixed singletons plus a wrapper for any GenericWorkflowType,
 * letting `when` stay exhaustive.
 */
package com.cynoro.gp.concierge.workflow.ui.quick_requests

import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType

sealed interface QuickActionType {

  object RequestCapitalCall : QuickActionType
  object InitiateReimbursement : QuickActionType
  data class GenericRequest(val genericWorkflowType: GenericWorkflowType) : QuickActionType
}
