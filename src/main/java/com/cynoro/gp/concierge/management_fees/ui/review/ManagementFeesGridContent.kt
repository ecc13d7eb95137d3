/*
 * Draws a single fees-due cell with the label stacked above a currency-formatted amount. The
 * caller sets its placement through the modifier and horizontal alignment. The info icon reports
 * the click to the fragment's view model instead of opening a sheet directly, unlike the breakdown
 * rows.
 */
package com.cynoro.gp.concierge.management_fees.ui.review

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.cynoro.gp.concierge.management_fees.ui.R
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueVerticalItemDefaults
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueVerticalItemView
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

private class ManagementFeesGridContent(
    private val managementFeesDetails: ManagementFeesDetails,
    private val fragment: ReviewManagementFeesFragment
) {

    @Composable
    fun Content(
        modifier: Modifier,
        horizontalAlignment: Alignment.Horizontal
    ) {
        // Takes feesDue() with no argument rather than summedFeesDue. A null result leaves the
        // value null rather than formatted. Key and value are spaced 8 dp apart and styled with
        // the body and headline typography.
        KeyValueVerticalItemView(
            key = stringResource(R.string.gp_concierge_management_fees_review_fees_due),
            value = managementFeesDetails.feesDue()?.let {
                fragment.currencyFormatter.format(it)
            },
            onInfoClick = { fragment.viewModel.onFeesDueInfoIconClicked() },
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = horizontalAlignment,
            showInfoIcon = true,
            textStyles = KeyValueVerticalItemDefaults.textStyles(
                ConciergeTypography.body,
                ConciergeTypography.headline
            )
        )
    }
}
