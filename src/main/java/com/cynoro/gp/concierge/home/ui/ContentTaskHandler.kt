/*
 * Forwards a tapped RequestListItem to onTaskClicked on a view model held directly rather than
 * reached through the fragment.
 */
package com.cynoro.gp.concierge.home.ui

import com.cynoro.gp.concierge.workflow.ui.list.model.RequestListItem

private class ContentTaskHandler(
    private val viewModel: HomeViewModel,
) : (RequestListItem) -> Unit {

    override fun invoke(requestListItem: RequestListItem) {
        viewModel.onTaskClicked(requestListItem)
    }
}
