/*
 * Draws a bordered card with a title row, a divider and caller-supplied content stacked
 * underneath. BreakdownItem owns the frame and header, while the caller fills the body through a
 * ColumnScope lambda. A preview shows it with two key-value rows.
 */
package com.cynoro.gp.concierge.ui.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.R
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemView
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import androidx.compose.material3.MaterialTheme

@Composable
fun BreakdownItem(
  modifier: Modifier = Modifier,
  title: String,
  cardContent: @Composable ColumnScope.() -> Unit = { }
) {
  // The caller's modifier is applied first, then the full-width, full-height fill and the 8dp
  // rounded gray border, so the border follows whatever size results.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .fillMaxHeight()
      .border(
        width = 1.dp,
        color = ConciergeColor.gray40,
        shape = RoundedCornerShape(8.dp)
      ),
    propagateMinConstraints = false,
    contentAlignment = Alignment.TopStart
  ) {
    // The 16dp bottom padding keeps the last content row off the bottom border.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // The title has start, top and bottom padding but none at the end, so long titles can run to
      // the right edge.
      Text(
        text = title,
        modifier = Modifier.padding(start = 16.dp, top = 24.dp, bottom = 24.dp),
        color = MaterialTheme.colorScheme.onBackground,
        style = ConciergeTypography.body
      )
      HorizontalDivider(color = ConciergeColor.gray40)
      // This runs in the Column's scope, so its items stack below the divider; the empty default
      // leaves only the title and divider.
      cardContent()
    }
  }
}

@Preview
@Composable
fun InvestorBreakdownItemReview() {
  // Preview with literal sample values; each KeyValueItemView adds one row under the divider.
  BreakdownItem(
    modifier = Modifier.fillMaxWidth(),
    title = "ABC Foundation"
  ) {
    KeyValueItemView(
      stringResource(R.string.gp_concierge_capital_call_request_investor_breakdown_capital_call_dollar_key),
      "1000"
    )
    KeyValueItemView(
      stringResource(R.string.gp_concierge_capital_call_request_investor_breakdown_capital_call_percent_key),
      "20%"
    )
  }
}
