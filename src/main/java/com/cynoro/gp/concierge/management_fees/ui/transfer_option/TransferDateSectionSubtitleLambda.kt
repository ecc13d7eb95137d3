/*
 * Renders the transfer date subtitle by formatting the chosen transfer date and quarter into a
 * string resource. All values come from the shared transfer date section state at composition
 * time.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cynoro.gp.concierge.management_fees.ui.R
import com.cynoro.gp.concierge.ui.util.LocalShortDateFormatter

/** Shows the transfer date subtitle with the formatted date and quarter. */
internal class TransferDateSectionSubtitleLambda(private val transferDateSectionState: TransferDateSectionState) {
  @Composable
  operator fun invoke() {
    // When the state hides the subtitle, nothing is emitted.
    if (!transferDateSectionState.showSubtitle) return
    // The formatter comes from a composition local, so its locale and pattern follow whatever
    // provider sits above this call.
    val df = LocalShortDateFormatter.current
    val quarterString = transferDateSectionState.quarter
    val formattedTransferFulfillTime = df.format(transferDateSectionState.transferDate)
    Text(
      text = stringResource(
        id = R.string.gp_concierge_management_fees_choose_transfer_date_subtitle_x,
        formattedTransferFulfillTime,
        quarterString ?: "",
      ),
    )
  }
}
