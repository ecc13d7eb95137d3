/*
 * Two status-update variants for a generic-workflow request thread, each holding the
 * StatusUpdateItem timestamp plus the GenericWorkflowType it concerns; being sealed, a `when` over
 * them covers both cases without an else.
 */
package com.cynoro.gp.concierge.workflow.ui.model.thread_item.request_generic

import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.StatusUpdateItem
import java.time.Instant

sealed class RequestGenericStatusUpdateItem : StatusUpdateItem {

  /**
   * Same two fields as PendingCustomer, so the variant itself carries the distinction.
   */
  data class PendingCarta(
    override val timestamp: Instant,
    val genericWorkflowType: GenericWorkflowType,
  ) : RequestGenericStatusUpdateItem()

  data class PendingCustomer(
    override val timestamp: Instant,
    val genericWorkflowType: GenericWorkflowType,
  ) : RequestGenericStatusUpdateItem()
}
