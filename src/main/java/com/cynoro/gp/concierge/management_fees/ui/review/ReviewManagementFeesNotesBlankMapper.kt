/*
 * Turns the view model's RequestChangeNotesBlank event into a trackable message holding the
 * empty-notes error string resource. The event's contents are not read.
 */
package com.cynoro.gp.concierge.management_fees.ui.review

import com.cynoro.core.common.analytics.Trackable
import com.cynoro.core.common.analytics.TrackableMessage
import com.cynoro.gp.concierge.management_fees.ui.R

internal object ReviewManagementFeesNotesBlankMapper :
    (ReviewManagementFeesViewModel.RequestChangeNotesBlank) -> Trackable<String> {
    override operator fun invoke(
        notesBlank: ReviewManagementFeesViewModel.RequestChangeNotesBlank
    ): Trackable<String> =
        TrackableMessage(
            R.string.gp_concierge_management_fees_review_empty_notes_error
        )
}
