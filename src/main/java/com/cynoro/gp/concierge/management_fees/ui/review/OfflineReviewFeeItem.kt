/*
 * Renders one key-value row inside a column, pairing the fees-due label with the details' fee
 * amount as formatted by the fragment's currency formatter.
 */
package com.cynoro.gp.concierge.management_fees.ui.review

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.cynoro.gp.concierge.management_fees.ui.R
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemView

class OfflineReviewFeeItem(
  val managementFeesDetails: ManagementFeesDetails,
  val fragment: ReviewManagementFeesFragment
) {
  @Composable
  operator fun ColumnScope.invoke() =
    KeyValueItemView(
      key = stringResource(id = R.string.gp_concierge_management_fees_review_fees_due_key),
      value = managementFeesDetails.feeAmount?.let { fragment.currencyFormatter.format(it) }
    )
}
