/*
 * Adapts the fragment's view model into a no-argument callback that selects the RequestChanges
 * action.
 */
package com.cynoro.gp.concierge.management_fees.ui.review

class RequestChangesAction(val fragment: ReviewManagementFeesFragment) :
  () -> Unit {
  override fun invoke() {
    fragment.viewModel.onActionSelected(ReviewManagementFeesViewModel.ReviewManagementFeesAction.RequestChanges)
  }
}
