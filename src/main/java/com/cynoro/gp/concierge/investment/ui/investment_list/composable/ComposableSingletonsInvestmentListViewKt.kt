/*
 * Holds one shared lazy-list item lambda that ignores its Int index and always renders
 * InvestmentListItemLoading, for use as placeholder rows.
 */
package com.cynoro.gp.concierge.investment.ui.investment_list.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsInvestmentListViewKt {
  internal val lambda_1: @Composable LazyItemScope.(Int) -> Unit = {
    InvestmentListItemLoading()
  }
}
