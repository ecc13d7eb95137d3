/*
 * Adapts the fragment's view model into a no-argument callback that selects the ApproveFees
 * action.
 */
package com.cynoro.gp.concierge.management_fees.ui.review

class ApproveFeesAction(val fragment: ReviewManagementFeesFragment) :
  () -> Unit {
  override fun invoke() {
    fragment.viewModel.onActionSelected(ReviewManagementFeesViewModel.ReviewManagementFeesAction.ApproveFees)
  }
}
