/*
 * Passes the tapped QuickActionType unchanged to onQuickActionClicked on the fragment's view
 * model, which is read from the fragment on every call.
 */
package com.cynoro.gp.concierge.home.ui

import com.cynoro.gp.concierge.workflow.ui.quick_requests.QuickActionType

private class ContentQuickActionHandler(
    private val fragment: HomeFragment,
) : (QuickActionType) -> Unit {

    override fun invoke(quickActionType: QuickActionType) {
        fragment.viewModel.onQuickActionClicked(quickActionType)
    }
}
