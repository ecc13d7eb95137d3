/*
 * Uses each RequestListItem's own key property as its lazy list key.
 */
package com.cynoro.gp.concierge.home.ui

import com.cynoro.gp.concierge.workflow.ui.list.model.RequestListItem

private class TaskListItemKey : (RequestListItem) -> Any {

    override fun invoke(item: RequestListItem) = item.key
}
