/*
 * Maps an attachment upload failure to a trackable message.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.core.common.analytics.Trackable
import com.cynoro.core.common.analytics.TrackableMessage
import com.cynoro.gp.concierge.R
import com.cynoro.gp.concierge.attachment.data.AttachmentFailedToUpload

object ReviewTransactionFragmentStringMapper : (AttachmentFailedToUpload) -> Trackable<String> {
    /**
     * The failure's details are ignored; every failure yields the same beneficiary upload error
     * string resource.
     */
    override fun invoke(upload: AttachmentFailedToUpload) =
        TrackableMessage(R.string.gp_concierge_reimbursement_add_beneficiary_upload_error)
}
