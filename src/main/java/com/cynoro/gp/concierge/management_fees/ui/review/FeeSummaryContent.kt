/*
 * Renders four plain key-value rows summing up a fee period: investor count, how many investors
 * have an amendment or side letter, fee schedule start date and annual day count. Unlike the
 * breakdown rows, these have no info icon or click handler.
 */
package com.cynoro.gp.concierge.management_fees.ui.review

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.ColumnScope
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.cynoro.gp.concierge.management_fees.ui.R
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemView
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

private class FeeSummaryContent(
    private val currentFeePeriodData: ManagementFeesDetails.FeePeriodData,
    private val managementFeesDetails: ManagementFeesDetails
) {

    @Composable
    fun ColumnScope.Content() {
        KeyValueItemView(
            key = stringResource(R.string.gp_concierge_management_fees_review_total_investor_count_key),
            value = currentFeePeriodData.partners.size.toString()
        )

        // Counts partners in the current period whose hasAmendmentOrSideLetter flag is set. With
        // no partners, this shows "0".
        KeyValueItemView(
            key = stringResource(R.string.gp_concierge_management_fees_review_side_letters_reflected_key),
            value = currentFeePeriodData.partners.count { it.hasAmendmentOrSideLetter }.toString()
        )

        // The date is formatted in the default locale at MEDIUM style. A missing start date gives
        // a null value.
        KeyValueItemView(
            key = stringResource(R.string.gp_concierge_management_fees_review_fee_schedule_start_date_key),
            value = managementFeesDetails.feeScheduleStartDate?.format(
                DateTimeFormatter.ofLocalizedDate(
                    FormatStyle.MEDIUM
                )
            )
        )

        // Missing properties or a null day count leave the value null.
        KeyValueItemView(
            key = stringResource(R.string.gp_concierge_management_fees_review_annual_period_day_count_key),
            value = managementFeesDetails.properties?.annualCalendarDays?.toString()
        )
    }
}
