package com.cynoro.gp.concierge.workflow.ui.model.thread_item

import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate
import java.time.Instant

/**
 * A way to represent that a status has been updated. This was inserted on a timestamp.
 *
 * [timestamp] of when the entry happened
 */
interface StatusUpdateItem : ThreadContentItem {
    /**
     * genericWorkflowType may be omitted and then stays null. workflowTemplate has no default and
     * must always be given.
     */
    data class RequestCompleted(
        override val timestamp: Instant,
        val workflowTemplate: WorkflowTemplate,
        val genericWorkflowType: GenericWorkflowType? = null,
    ) : StatusUpdateItem
}
