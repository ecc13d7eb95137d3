/*
 * Holds four shared composable lambdas for a search bar: a localized placeholder text, then back,
 * search and close icons, each created once and reused by every caller.
 */
package com.cynoro.gp.concierge.investment.ui.investment_list.composable

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cynoro.gp.concierge.investment.ui.R

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsInvestmentSearchBarKt {
  internal val lambda_1: @Composable () -> Unit = {
    Text(
      stringResource(R.string.gp_concierge_search_investments),
    )
  }

  /**
   * All three icons pass null as the content description, so accessibility services announce
   * nothing for them.
   */
  internal val lambda_2: @Composable () -> Unit = {
    Icon(
      Icons.Rounded.ArrowBack,
      null,
    )
  }

  internal val lambda_3: @Composable () -> Unit = {
    Icon(
      Icons.Rounded.Search,
      null,
    )
  }

  internal val lambda_4: @Composable () -> Unit = {
    Icon(
      Icons.Rounded.Close,
      null,
    )
  }
}
