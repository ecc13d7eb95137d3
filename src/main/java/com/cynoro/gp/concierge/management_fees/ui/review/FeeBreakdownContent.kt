/*
 * Shows four key-value rows of a fee period's totals: calculation base, summed fees due,
 * inception-to-date fees paid, and that paid amount as a share of total commitment. Each row's
 * info icon calls the passed-in showInfoBottomSheet with a title and description read through the
 * fragment, so the fragment must be attached when this composes. Amounts go through the fragment's
 * currencyFormatter, and the ratio goes through its percentageFormatter.
 */
package com.cynoro.gp.concierge.management_fees.ui.review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.ColumnScope
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.cynoro.gp.concierge.management_fees.ui.R
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemView
import java.math.RoundingMode

private class FeeBreakdownContent(
    private val managementFeesDetails: ManagementFeesDetails,
    private val fragment: ReviewManagementFeesFragment,
    private val currentFeePeriodData: ManagementFeesDetails.FeePeriodData,
    private val showInfoBottomSheet: (
        title: String,
        description: String
    ) -> Unit
) {
    @Composable
    fun ColumnScope.Content() {
        // Only the first fee schedule entry's calculation base is used. Missing properties, a
        // missing or empty schedule, or a null base fall back to the Unknown value, which is then
        // put into the description text.
        val calculationBase = managementFeesDetails.properties?.feeSchedule?.firstOrNull()
            ?.calculationBase?.value ?: ManagementFeesDetails.CalculationBase.Unknown.value

        // Titles and descriptions are read as plain strings on each composition, so they can serve
        // as remember keys below.
        val calculationTitle =
            fragment.getString(R.string.gp_concierge_management_fees_review_calculation_base_key)
        val calculationDescription = fragment.getString(
            R.string.gp_concierge_management_fees_review_calculation_base_description_x,
            calculationBase
        )
        // The click lambda is remembered on the callback and both strings, so a new handler is
        // built only when one of these changes. The shown value is the period's total calculation
        // base amount, while the description names the schedule's base.
        KeyValueItemView(
            key = stringResource(R.string.gp_concierge_management_fees_review_calculation_base_key),
            value = fragment.currencyFormatter.format(currentFeePeriodData.totalCalculationBase),
            onInfoClick = remember(showInfoBottomSheet, calculationTitle, calculationDescription) {
                { showInfoBottomSheet(calculationTitle, calculationDescription) }
            },
            showInfoIcon = true
        )

        val feesDueTitle = fragment.getString(R.string.gp_concierge_management_fees_review_fees_due_key)
        val feesDueDescription = fragment.getString(
            R.string.gp_concierge_management_fees_review_fees_due_key_description
        )

        // Fees due come from summedFeesDue with a null argument rather than from the period data.
        // A null result gives the row a null value, and nothing is formatted.
        KeyValueItemView(
            key = stringResource(R.string.gp_concierge_management_fees_review_fees_due_key),
            value = managementFeesDetails.summedFeesDue(null)?.let {
                fragment.currencyFormatter.format(it)
            },
            onInfoClick = remember(showInfoBottomSheet, feesDueTitle, feesDueDescription) {
                {
                    showInfoBottomSheet(
                        feesDueTitle,
                        feesDueDescription
                    )
                }
            },
            showInfoIcon = true
        )

        val itdFeesPaidTitle =
            fragment.getString(R.string.gp_concierge_management_fees_review_inception_to_date_itd_fees_key)

        val itdFeesPaidDescription =
            fragment.getString(
                R.string.gp_concierge_management_fees_review_inception_to_date_itd_fees_key_description
            )
        // The row label and the sheet title come from two different string resources, so each can
        // be worded on its own.
        KeyValueItemView(
            key = stringResource(R.string.gp_concierge_management_fees_review_itd_fees_key),
            value = fragment.currencyFormatter.format(currentFeePeriodData.totalItdFeesPaid),
            onInfoClick = remember(showInfoBottomSheet, itdFeesPaidTitle, itdFeesPaidDescription) {
                {
                    showInfoBottomSheet(itdFeesPaidTitle, itdFeesPaidDescription)
                }
            },
            showInfoIcon = true
        )

        // Fraction of commitment paid so far, kept to 4 decimal places with HALF_UP rounding. For
        // example, 12,345 / 1,000,000 = 0.012345 gives 0.0123. A zero total commitment leaves the
        // ratio undefined, so no value is shown.
        val itdFeesCommitmentDecimal = if (currentFeePeriodData.totalCommitment.amount.signum() == 0) {
            null
        } else {
            currentFeePeriodData.totalItdFeesPaid.amount
                .divide(currentFeePeriodData.totalCommitment.amount, 4, RoundingMode.HALF_UP)
        }

        val ITDFeesCommitmentTitle = fragment.getString(
            R.string.gp_concierge_management_fees_review_itd_fees_commitment_key
        )
        val ITDFeesCommitmentDescription = fragment.getString(
            R.string.gp_concierge_management_fees_review_itd_fees_commitment_key_description
        )

        // A zero commitment leaves the ratio null, so the row gets null instead of a formatted
        // percentage.
        KeyValueItemView(
            key = stringResource(R.string.gp_concierge_management_fees_review_itd_fees_commitment_key),
            value = itdFeesCommitmentDecimal?.let {
                fragment.percentageFormatter.format(it)
            },
            onInfoClick = remember(showInfoBottomSheet, ITDFeesCommitmentTitle, ITDFeesCommitmentDescription) {
                {
                    showInfoBottomSheet(
                        ITDFeesCommitmentTitle,
                        ITDFeesCommitmentDescription
                    )
                }
            },
            showInfoIcon = true
        )
    }
}
