/*
 * Shows a centered empty state for the investment list: an image, a title, a description and, in
 * one case, a refresh button. The searchOrFilterApplied flag picks the texts: when true, a
 * no-results title and a search description; when false, an empty-state title, a description built
 * from firmName, and a button calling onRefreshClicked.
 */
package com.cynoro.gp.concierge.investment.ui.investment_list.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.investment.ui.R
import com.cynoro.gp.concierge.ui.component.button.SecondaryButton
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

/**
 * firmName and onRefreshClicked only take effect when searchOrFilterApplied is false.
 */
@Composable
fun EmptyInvestmentsView(
  modifier: Modifier = Modifier,
  searchOrFilterApplied: Boolean,
  firmName: String,
  onRefreshClicked: () -> Unit,
) {
  // The caller's modifier comes first, then fillMaxSize and 16dp side padding, so
  // Arrangement.Center centers the group in all the space given.
  Column(
    modifier = modifier
      .fillMaxSize()
      .padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // A null content description leaves the image without an accessibility label.
    Image(
      painter = painterResource(R.drawable.no_search_results),
      contentDescription = null,
    )
    Text(
      modifier = Modifier.padding(
        top = 28.dp,
      ),
      text = if (searchOrFilterApplied) {
        stringResource(R.string.common_no_results_found)
      } else {
        stringResource(R.string.gp_concierge_investments_empty_state_title)
      },
      textAlign = TextAlign.Center,
      style = ConciergeTypography.heading2,
    )
    Text(
      modifier = Modifier.padding(top = 16.dp),
      text = if (searchOrFilterApplied) {
        stringResource(
          R.string.gp_concierge_investments_empty_state_with_search_description,
        )
      } else {
        // firmName fills the format argument of this description string.
        stringResource(
          R.string.gp_concierge_investments_empty_state_description,
          firmName,
        )
      },
      color = MaterialTheme.colorScheme.secondary,
      textAlign = TextAlign.Center,
      style = ConciergeTypography.body,
    )
    // The refresh action is only offered when no search or filter narrows the list
    if (!searchOrFilterApplied) {
      SecondaryButton(
        modifier = Modifier.padding(top = 16.dp),
        buttonText = stringResource(R.string.common_refresh),
        onClick = onRefreshClicked,
      )
    }
  }
}
