/*
 * Holds one shared composable lambda, created once, that renders InvestmentListItemLoading with no
 * arguments.
 */
package com.cynoro.gp.concierge.investment.ui.investment_list.composable

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsInvestmentListItemLoadingKt {
  internal val lambda_1: @Composable () -> Unit = {
    InvestmentListItemLoading()
  }
}
