/*
 * Renders a scrolling column of per-investor cards for a capital call, built from the view model's
 * breakdownList stream. subscribeAsState turns each emission into Compose state, so a new list
 * recomposes every card. Each card shows the investor's partnerName as its title and three
 * labelled rows: two currency amounts and a percentage. One formatter kept by the fragment formats
 * both currency rows on every recomposition.
 */
package com.cynoro.gp.concierge.capital_call_approval.ui.investor_breakdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.ui.text.CurrencyAmountFormatter
import com.cynoro.core.ui.text.SimpleCurrencyAmountFormatter
import com.cynoro.gp.concierge.capital_call_approval.ui.R
import com.cynoro.gp.concierge.ui.component.BreakdownItem
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemView
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode

@AndroidEntryPoint
class ReviewCapitalCallInvestorBreakdownFragment :
    Hilt_ReviewCapitalCallInvestorBreakdownFragment<ReviewCapitalCallInvestorBreakdownViewModel>() {

    /**
     * A single formatter instance is shared by every card and every recomposition, and both
     * currency rows pass through it.
     */
    private val currencyFormatter: CurrencyAmountFormatter = SimpleCurrencyAmountFormatter()

    override val viewModel: ReviewCapitalCallInvestorBreakdownViewModel by viewModels()

    override val screenName: Screen = Screen.VcMobileCapitalCallRequestInvestorBreakdown

    /**
     * Nothing is drawn while the list is empty, which includes the time before the LiveData first
     * emits, because subscribeAsState starts from emptyList().
     */
    override val content: @Composable () -> Unit = {
        val breakdownList by viewModel.breakdownList.subscribeAsState(emptyList())

        if (breakdownList.isNotEmpty()) {

            // The three labels are resolved once per composition, outside the loop, so every card
            // reuses the same strings.
            val totalDueToFundKey = stringResource(id = R.string.gp_concierge_capital_call_approvals_total_due_to_fund_key)
            val amountKey = stringResource(id = R.string.gp_concierge_capital_call_approvals_investor_breakdown_post_call_dollar_key)
            val percentageKey = stringResource(id = R.string.gp_concierge_capital_call_approvals_investor_breakdown_post_call_percent_key)

            // verticalScroll makes the whole list scroll as one unit, and spacedBy puts 16dp
            // between consecutive cards.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {

                // This row modifier is shared by every row. It fills the width and insets start,
                // top and end by 16dp but adds no bottom padding, so stacked rows are separated
                // only by each row's top padding.
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                    )
                // One BreakdownItem is emitted per investor, in the order of the emitted list.
                breakdownList.forEach { investor ->

                    BreakdownItem(
                        title = investor.partnerName,
                        cardContent = {
                            KeyValueItemView(
                                key = totalDueToFundKey,
                                value = currencyFormatter.format(investor.totalDueToFund),
                                modifier = modifier,
                            )
                            KeyValueItemView(
                                key = amountKey,
                                value = currencyFormatter.format(investor.capitalCallAmount),
                                modifier = modifier,
                            )
                            val cleanedCapitalPercentage = investor.capitalCallPercentage
                                .setScale(2, RoundingMode.HALF_UP)
                                .toPlainString()
                            KeyValueItemView(
                                key = percentageKey,
                                value = stringResource(id = R.string.common_percent_x, cleanedCapitalPercentage),
                                modifier = modifier,
                            )
                        }
                    )
                }
            }
        }
    }
}
