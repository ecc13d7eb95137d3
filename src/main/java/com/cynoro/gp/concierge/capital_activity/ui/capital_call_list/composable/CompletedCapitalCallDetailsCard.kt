/*
 * Draws one tappable row for a completed capital call. A text column on the left shows the
 * formatted amount, the fund name and, when present, the due date, and a chevron is pushed to the
 * right edge. The currency and date formatters come from composition locals, so the output follows
 * whatever formatter the surrounding composition provides. A themed preview renders the row with
 * fixed sample data.
 */
package com.cynoro.gp.concierge.capital_activity.ui.capital_call_list.composable

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import com.cynoro.gp.concierge.common.model.investor.Fund
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.capital_activity.ui.R
import com.cynoro.gp.concierge.capital_activity.ui.model.CompletedCapitalCallCardItem
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.ui.util.LocalLongDateFormatter
import com.cynoro.gp.concierge.ui.util.LocalSimpleCurrencyAmountFormatter
import java.time.LocalDate

/**
 * The caller supplies the data item and the tap action. contentVerticalArrangement controls the
 * gaps between the two or three text lines and defaults to 8dp.
 */
@Composable
internal fun CompletedCapitalCallDetailsCard(
    completedCapitalCallCardItem: CompletedCapitalCallCardItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentVerticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(8.dp),
) {
    // Both formatters are read from composition locals at the top of the function so every Text
    // below uses the same instances.
    val simpleCurrencyFormatter = LocalSimpleCurrencyAmountFormatter.current
    val dateFormatter = LocalLongDateFormatter.current

    // clickable comes before padding in the chain, so the tap and ripple area covers the padded
    // space as well as the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            verticalArrangement = contentVerticalArrangement,
            horizontalAlignment = Alignment.Start,
        ) {
            // The amount is formatted first and then placed into the string resource's argument,
            // so the heading reads as the template with the formatted amount inserted.
            Text(
                text = stringResource(
                    R.string.gp_concierge_capital_capital_calls_for_x,
                    simpleCurrencyFormatter.format(completedCapitalCallCardItem.capitalCallAmount),
                ),
                style = ConciergeTypography.headline,
            )
            Text(
                text = completedCapitalCallCardItem.fundName,
                color = MaterialTheme.colorScheme.secondary,
                style = ConciergeTypography.caption,
            )
            // When dueDate is null, this line is skipped entirely, leaving only two texts in the
            // column and making the row shorter.
            completedCapitalCallCardItem.dueDate?.let { dueDate ->
                Text(
                    text = stringResource(
                        R.string.gp_concierge_capital_capital_calls_due_date_x,
                        dateFormatter.format(dueDate),
                    ),
                    color = MaterialTheme.colorScheme.secondary,
                    style = ConciergeTypography.caption,
                )
            }
        }
        // weight(1f) takes all the width left in the Row, which pushes the chevron to the far end
        // however short the texts are.
        Spacer(modifier = Modifier.weight(1f))
        // The chevron has no content description, so screen readers skip it.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.secondary,
        )
    }
}

@Composable
@Preview
internal fun CapitalCallDetailsCardPreview() {
    ConciergeMaterial3Theme {
        // The sample uses a non-null due date 400 days after the epoch, so the preview shows all
        // three text lines.
        CompletedCapitalCallDetailsCard(
            completedCapitalCallCardItem = CompletedCapitalCallCardItem(
                id = CapitalActivitySummary.Id("1"),
                fundId = Fund.Id("1"),
                fundName = "Example Growth Fund",
                capitalCallAmount = CurrencyAmount(java.util.Currency.getInstance("USD"), java.math.BigDecimal("584432.32")),
                dueDate = LocalDate.ofEpochDay(400),
            ),
            onClick = {},
            modifier = Modifier.padding(vertical = 8.dp),
        )
    }
}
