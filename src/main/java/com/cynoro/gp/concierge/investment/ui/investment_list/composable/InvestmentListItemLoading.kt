/*
 * Draws a placeholder card with the same shape as an investment list item, shown while data loads.
 * The card is a bordered, padded column with two shimmer bars where the title and subtitle go,
 * followed by a row of three shimmer key/value pairs. The preview wraps the card in a Surface so
 * it renders on a themed background.
 */
package com.cynoro.gp.concierge.investment.ui.investment_list.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.component.shimmer.ShimmerView

/** Investment list loading UI */
@Composable
public fun InvestmentListItemLoading() {
  val colors = MaterialTheme.colorScheme

  Column(
    modifier =
      Modifier
        .border(
          width = 1.dp,
          color = colors.outline,
          shape = RoundedCornerShape(12.dp),
        )
        .padding(16.dp),
  ) {
    // Widths are fractions of the card's inner width after padding. For example, 0.33f of a 300dp
    // content area gives a bar about 99dp wide, which stands in for the name.
    ShimmerView(Modifier.fillMaxWidth(0.33f).height(24.dp))
    Spacer(Modifier.height(8.dp))
    ShimmerView(Modifier.fillMaxWidth(0.2f).height(12.dp))
    // The larger 32dp gap separates the header bars from the value row.
    Spacer(Modifier.height(32.dp))
    Row(
      horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
      // Each pair has weight(1f), so the three pairs split the row's width into equal thirds.
      VerticalKeyValueItemShimmer(Modifier.weight(1f))
      VerticalKeyValueItemShimmer(Modifier.weight(1f))
      VerticalKeyValueItemShimmer(Modifier.weight(1f))
    }
  }
}

@Preview(showBackground = true)
@Composable
fun InvestmentListItemLoadingPreview() {
  Surface { InvestmentListItemLoading() }
}

@Composable
private fun VerticalKeyValueItemShimmer(modifier: Modifier) {
  Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
    // These fractions apply to the pair's own weighted width, not the card's. The two bars stand
    // for a key line and a value line.
    ShimmerView(Modifier.fillMaxWidth(0.8f).height(16.dp))
    ShimmerView(Modifier.fillMaxWidth(0.75f).height(16.dp))
  }
}
