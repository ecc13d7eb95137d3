/*
 * Draws the placeholder for the investment list while it loads. A column with 16dp padding and
 * 16dp spacing stacks loading items aligned to the start.
 */
package com.cynoro.gp.concierge.investment.ui.investment_list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.investment.ui.investment_list.composable.InvestmentListItemLoading

@Composable
public fun InvestmentListLoadingContent() {
  Column(
      modifier = Modifier.padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.Start,
  ) {
    // The count is fixed at three, whatever number of investments later loads.
    repeat(3) {
      InvestmentListItemLoading()
    }
  }
}
