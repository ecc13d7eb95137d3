/*
 * Binds one RequestListItem to the onTaskClicked callback, giving a no-argument click action that
 * always reports that same item.
 */
package com.cynoro.gp.concierge.home.ui

import com.cynoro.gp.concierge.workflow.ui.list.model.RequestListItem

private class TaskListItemClickAction(
    private val onTaskClicked: (RequestListItem) -> Unit,
    private val requestListItem: RequestListItem,
) : () -> Unit {

    override fun invoke() {
        onTaskClicked(requestListItem)
    }
}
