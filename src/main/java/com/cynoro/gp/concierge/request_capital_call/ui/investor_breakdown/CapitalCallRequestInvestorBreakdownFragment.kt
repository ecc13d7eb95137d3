/*
 * Shows a scrolling list with one breakdown card per investor for a capital call request. The view
 * model's breakdownList stream is collected as Compose state and starts as an empty list, so
 * nothing is drawn until a non-empty list is emitted. Each investor becomes a BreakdownItem titled
 * with its name, holding two key/value rows: the formatted capital call amount and the percentage.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.investor_breakdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.ui.text.CurrencyAmountFormatter
import com.cynoro.core.ui.text.SimpleCurrencyAmountFormatter
import com.cynoro.gp.concierge.request_capital_call.ui.R
import com.cynoro.gp.concierge.ui.component.BreakdownItem
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
public class CapitalCallRequestInvestorBreakdownFragment :
    Hilt_CapitalCallRequestInvestorBreakdownFragment<CapitalCallRequestInvestorBreakdownViewModel>() {
  public override val viewModel: CapitalCallRequestInvestorBreakdownViewModel by viewModels()

  public override val screenName: Screen = Screen.VcMobileCapitalCallRequestInvestorBreakdown

  /**
   * A single formatter instance is kept for the fragment and reused on every recomposition.
   */
  private val currencyFormatter: CurrencyAmountFormatter = SimpleCurrencyAmountFormatter()

  public override val content: @Composable () -> Unit = {
    val breakdownList by viewModel.breakdownList.subscribeAsState(emptyList())
    if (!breakdownList.isEmpty()) {
      // Both labels are resolved once per composition, outside the loop, and shared by every
      // investor's rows.
      val amountKey = stringResource(R.string.gp_concierge_capital_call_request_investor_breakdown_capital_call_dollar_key)
      val percentageKey = stringResource(R.string.gp_concierge_capital_call_request_investor_breakdown_capital_call_percent_key)
      Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
      ) {
        for (fundMetric: CapitalCallRequestInvestorBreakdownViewModel.InvestorBreakdown in breakdownList) {
          // Padding covers start, top and end only, with no bottom padding. Vertical space between
          // cards comes from the column's spacedBy(16.dp) arrangement.
          val modifier = Modifier.fillMaxWidth().padding(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
          )
          BreakdownItem(
            title = fundMetric.name,
          ) {
            KeyValueItemView(
              key = amountKey,
              value = currencyFormatter.format(fundMetric.capitalCallAmount),
              modifier = modifier,
            )
            KeyValueItemView(
              key = percentageKey,
              value = fundMetric.capitalCallPercentage?.let {
                stringResource(R.string.common_percent_x, it.toPlainString())
              },
              modifier = modifier,
            )
          }
        }
      }
    }
  }
}
