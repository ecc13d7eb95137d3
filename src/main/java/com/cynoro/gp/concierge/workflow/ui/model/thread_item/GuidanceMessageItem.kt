package com.cynoro.gp.concierge.workflow.ui.model.thread_item

import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType

/**
 * A guidance message shown in the thread
 *
 * @param [genericWorkflowType] the workflow type the guidance item is for
 */
data class GuidanceMessageItem(
    val genericWorkflowType: GenericWorkflowType,
) : ThreadItem
