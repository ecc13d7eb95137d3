/*
 * Turns a capital-activity workflow's tasks into status-update thread items. It keeps the tasks'
 * order and makes one item for each task whose template is one of four capital-activity templates.
 * Tasks with any other template are dropped. Three of the item kinds carry the context's called
 * amount along with the task's creation date.
 */
package com.cynoro.gp.concierge.workflow.ui.util

import com.cynoro.gp.concierge.workflow.model.context.RequestCapitalActivityWorkflowContext
import com.cynoro.gp.concierge.workflow.model.task.Task
import com.cynoro.gp.concierge.workflow.model.task.template.RequestCapitalActivityTaskTemplate
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.ThreadContentItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.request_capital_activity.RequestCapitalActivityStatusUpdateItem

object RequestCapitalActivityTaskItemsBuilder {
    fun buildTaskItems(workflowContext: RequestCapitalActivityWorkflowContext, tasks: List<Task>): List<ThreadContentItem> =
        buildList {
            tasks.forEach { task ->
                when (task.template) {
                    // The same amountCalled from the workflow context goes into every preparing,
                    // reviewing and starting item, so all of them show one figure whichever task
                    // made them.
                    RequestCapitalActivityTaskTemplate.PrepareCapitalActivity -> RequestCapitalActivityStatusUpdateItem.PreparingCapitalCall(task.createdDate, workflowContext.amountCalled)
                    RequestCapitalActivityTaskTemplate.ModifyCapitalActivityGp -> RequestCapitalActivityStatusUpdateItem.ModifyingCapitalCall(task.createdDate)
                    RequestCapitalActivityTaskTemplate.ReviewCapitalActivity -> RequestCapitalActivityStatusUpdateItem.ReviewCapitalCall(task.createdDate, workflowContext.amountCalled)
                    RequestCapitalActivityTaskTemplate.StartCapitalActivity -> RequestCapitalActivityStatusUpdateItem.StartingCapitalCall(task.createdDate, workflowContext.amountCalled)
                    else -> null
                }?.let { add(it) }
            }
        }
}
