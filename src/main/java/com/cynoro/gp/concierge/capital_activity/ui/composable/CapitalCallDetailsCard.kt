/*
 * Renders a clickable card summarising one capital call from a CapitalCallDetailsCardItem: the
 * called amount, the fund name, paid versus called amounts, a progress bar, the investors-paid
 * count and a due-date label. Amounts go through the currency formatter provided by
 * LocalSimpleCurrencyAmountFormatter, so the card must be composed under a provider of that local.
 * The due label is worked out from today's date on each composition, so its wording and colour can
 * change from one day to the next without any change to the item.
 */
package com.cynoro.gp.concierge.capital_activity.ui.composable

import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import com.cynoro.gp.concierge.common.model.investor.Fund
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.capital_activity.ui.R
import com.cynoro.gp.concierge.capital_activity.ui.model.CapitalCallDetailsCardItem
import com.cynoro.gp.concierge.ui.component.progress.ProgressBar
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.ui.util.LocalSimpleCurrencyAmountFormatter
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.abs

@Composable
fun CapitalCallDetailsCard(
    capitalCallDetailsCardItem: CapitalCallDetailsCardItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentVerticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(8.dp),
) {
    // The formatter is read once and reused for every amount on the card, so all amounts share one
    // formatting style.
    val formatter = LocalSimpleCurrencyAmountFormatter.current
    // Clipping comes before border and clickable, so the border and the click ripple both stay
    // inside the same 12dp rounded shape.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick),
        color = MaterialTheme.colorScheme.onPrimary,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = contentVerticalArrangement,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(
                    id = R.string.gp_concierge_capital_capital_calls_for_x,
                    formatter.format(capitalCallDetailsCardItem.capitalCallAmount),
                ),
                style = ConciergeTypography.headline,
                color = MaterialTheme.colorScheme.onBackground,
            )
            Text(
                text = capitalCallDetailsCardItem.fundName,
                style = ConciergeTypography.caption,
                color = MaterialTheme.colorScheme.secondary,
            )

            val paidAmount = capitalCallDetailsCardItem.paidAmount
            val capitalCallAmount = capitalCallDetailsCardItem.capitalCallAmount
            Text(
                text = stringResource(
                    id = R.string.gp_concierge_capital_call_x_amount_received,
                    formatter.format(paidAmount),
                    formatter.format(capitalCallAmount),
                ),
                style = ConciergeTypography.caption,
                color = MaterialTheme.colorScheme.secondary,
            )
            // Skipping the bar when the called amount is zero avoids dividing by zero. With the
            // preview's numbers the ratio is 5,000,000 / 100,463,629, about 0.05.
            if (capitalCallAmount.amount.signum() != 0) {
                ProgressBar(paidAmount.amount.toFloat() / capitalCallAmount.amount.toFloat())
            }
            Row {
                Text(
                    text = stringResource(
                        id = R.string.gp_concierge_capital_call_x_investors_paid,
                        capitalCallDetailsCardItem.investorsCompletedCount,
                        capitalCallDetailsCardItem.investorsCount,
                    ),
                    style = ConciergeTypography.caption,
                    color = MaterialTheme.colorScheme.secondary,
                )
                // The weighted spacer takes up the leftover width, which pushes the due-date label
                // to the right edge of the row.
                Spacer(modifier = Modifier.weight(1f))

                // With no due date, the row shows only the investors-paid text. daysRemaining is
                // positive for future dates and negative for past ones; for example, a due date
                // three days ago gives -3.
                capitalCallDetailsCardItem.dueDate?.let { dueDate ->
                    val daysRemaining = ChronoUnit.DAYS.between(LocalDate.now(), dueDate)
                    // Calls due within a week or already overdue are highlighted
                    val color = if (daysRemaining > 7) {
                        MaterialTheme.colorScheme.secondary
                    } else {
                        MaterialTheme.colorScheme.error
                    }
                    // Each branch matches one range of days, and the past-due branches show the
                    // count as a positive number through abs. For example, -5 gives "x days past
                    // due" with 5. From 21 days overdue onward, the label shows the due date
                    // itself, in the "MMM d, yyyy" pattern, instead of a count.
                    val text = when {
                        daysRemaining == 0L -> stringResource(id = R.string.gp_concierge_capital_call_due_today)
                        daysRemaining == 1L -> stringResource(id = R.string.gp_concierge_capital_call_due_in_1_day)
                        daysRemaining > 1L -> stringResource(
                            id = R.string.gp_concierge_capital_call_due_in_x_days,
                            daysRemaining,
                        )
                        daysRemaining == -1L -> stringResource(id = R.string.gp_concierge_capital_call_1_day_past_due)
                        daysRemaining < -1 && daysRemaining > -21 -> stringResource(
                            id = R.string.gp_concierge_capital_call_x_days_past_due,
                            abs(daysRemaining),
                        )
                        daysRemaining <= -21 -> stringResource(
                            id = R.string.gp_concierge_capital_call_was_due_x,
                            dueDate.format(DateTimeFormatter.ofPattern("MMM d, yyyy")),
                        )
                        else -> null
                    }
                    // A blank resolved string shows no label at all, rather than an empty Text
                    // taking up space.
                    text?.takeIf {
                        it.isNotBlank()
                    }?.let { finalText ->
                        Text(
                            text = finalText,
                            style = ConciergeTypography.caption,
                            color = color,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The due date is set to today and only about 5% of the amount is paid. This shows the "due today"
 * wording in the error colour and a nearly empty progress bar.
 */
@Preview
@Composable
fun CapitalCallDetailsCardPreview() {
    ConciergeMaterial3Theme {
        CapitalCallDetailsCard(
            capitalCallDetailsCardItem = CapitalCallDetailsCardItem(
                id = CapitalActivitySummary.Id("1"),
                fundId = Fund.Id("1"),
                capitalCallAmount = CurrencyAmount(
                    amount = BigDecimal(100_463_629),
                    currency = java.util.Currency.getInstance("USD"),
                ),
                investorsCompletedCount = 3,
                investorsCount = 3,
                paidAmount = CurrencyAmount(
                    amount = BigDecimal(5_000_000),
                    currency = java.util.Currency.getInstance("USD"),
                ),
                fundName = "Acme Fund",
                dueDate = LocalDate.now(),
            ),
            onClick = {},
        )
    }
}
