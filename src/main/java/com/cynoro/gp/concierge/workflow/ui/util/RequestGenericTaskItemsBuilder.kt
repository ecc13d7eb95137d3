/*
 * Maps generic-request tasks to status-update thread items in the tasks' order. Any task whose
 * template is neither pending-customer nor pending-carta is dropped.
 */
package com.cynoro.gp.concierge.workflow.ui.util

import com.cynoro.gp.concierge.workflow.model.task.Task
import com.cynoro.gp.concierge.workflow.model.task.template.RequestGenericTaskTemplate
import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.ThreadContentItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.request_generic.RequestGenericStatusUpdateItem

object RequestGenericTaskItemsBuilder {
    fun buildTaskItems(tasks: List<Task>, genericWorkflowType: GenericWorkflowType): List<ThreadContentItem> =
        buildList {
            tasks.forEach { task ->
                when (task.template) {
                    // Both item kinds take the caller's genericWorkflowType rather than anything
                    // read from the task, so every item in one result names the same workflow
                    // type.
                    RequestGenericTaskTemplate.PendingCustomer -> RequestGenericStatusUpdateItem.PendingCustomer(task.createdDate, genericWorkflowType)
                    RequestGenericTaskTemplate.PendingCarta -> RequestGenericStatusUpdateItem.PendingCarta(task.createdDate, genericWorkflowType)
                    else -> null
                }?.let { add(it) }
            }
        }
}
