/*
 * Turns the view model's ReviewManagementFeesActionNotSelected event into a trackable message
 * holding the submit-or-review-not-selected error string resource. The event's contents are not
 * read.
 */
package com.cynoro.gp.concierge.management_fees.ui.review

import com.cynoro.core.common.analytics.Trackable
import com.cynoro.core.common.analytics.TrackableMessage
import com.cynoro.gp.concierge.management_fees.ui.R

internal object ReviewManagementFeesActionNotSelectedMapper :
    (ReviewManagementFeesViewModel.ReviewManagementFeesActionNotSelected) -> Trackable<String> {
    /**
     * Each call builds a new TrackableMessage.
     */
    override operator fun invoke(
        actionNotSelected: ReviewManagementFeesViewModel.ReviewManagementFeesActionNotSelected
    ): Trackable<String> =
        TrackableMessage(
            R.string.gp_concierge_management_fees_review_submit_or_review_not_selected_error
        )
}
