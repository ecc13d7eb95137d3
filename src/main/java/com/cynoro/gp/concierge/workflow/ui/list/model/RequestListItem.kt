package com.cynoro.gp.concierge.workflow.ui.list.model

import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowFund

import java.time.Instant

/**
 * Common interface for different item types ([SingleRequestListItem], [GroupedRequestListItem]) within
 * the RequestList.
 */
sealed interface RequestListItem {
    /** Unique identifier of this item. */
    val key: String
    /** Fund entities that this item is associated with. */
    val entities: List<WorkflowFund>
    /** Timestamp of the last update for this item. */
    val lastUpdateTimestamp: Instant
    /** Whether this item has updates that user didn't see yet. */
    val hasUpdates: Boolean
}
