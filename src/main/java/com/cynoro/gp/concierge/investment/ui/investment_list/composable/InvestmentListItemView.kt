/*
 * Renders one investment as a rounded, bordered, clickable card. The card shows the name, the
 * industry (a hyphen when there is none), and a row with cost, gain/loss and ownership. Tapping
 * anywhere on the card passes the item's id to the supplied callback and does nothing else. The
 * currency and percentage formatters are read from composition locals, so the surrounding tree
 * decides how amounts appear. formatNonZeroPercentage picks the ownership text: a hyphen for zero,
 * a dedicated "less than" string for values under 0.01, and the formatter's output otherwise.
 */
package com.cynoro.gp.concierge.investment.ui.investment_list.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.investment.ui.R
import com.cynoro.gp.concierge.investment.ui.investment_list.model.InvestmentListItem
import com.cynoro.gp.concierge.ui.component.delta.DeltaCurrencyAmount
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueVerticalItemView
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.ui.util.LocalPercentageFormatter
import com.cynoro.gp.concierge.ui.util.LocalShortCurrencyAmountFormatter
import java.math.BigDecimal
import com.cynoro.gp.concierge.investment.model.Investment

/** Investment List Item view */
@Composable
internal fun InvestmentListItemView(
  investmentListItem: InvestmentListItem,
  onInvestmentClick: (Investment.Id) -> Unit,
  modifier: Modifier = Modifier,
) {
  val colors = MaterialTheme.colorScheme

  // Modifier order matters here. clip comes before background so the fill follows the 12dp rounded
  // corners. clickable comes after clip and border, so the click area and its indication cover the
  // whole clipped card.
  Column(
    modifier =
      modifier
        .fillMaxWidth(1f)
        .clip(RoundedCornerShape(12.dp))
        .background(color = colors.onPrimary)
        .border(width = 1.dp, color = colors.outline, shape = RoundedCornerShape(12.dp))
        .clickable { onInvestmentClick(investmentListItem.id) }
  ) {
    // maxLines = 1 with an ellipsis keeps a long name from adding lines to the card.
    Text(
      text = investmentListItem.name,
      modifier = Modifier.padding(top = 16.dp).padding(horizontal = 16.dp),
      color = ConciergeColor.blue70,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = ConciergeTypography.headline,
    )
    // When industry is null, the hyphen resource is shown instead, so this line is always present.
    Text(
      text = investmentListItem.industry ?: stringResource(id = R.string.common_hyphen),
      modifier = Modifier.padding(top = 4.dp).padding(horizontal = 16.dp),
      color = colors.secondary,
      style = ConciergeTypography.caption,
    )
    Row(
      modifier = Modifier.fillMaxWidth(1f).padding(top = 8.dp),
      horizontalArrangement = Arrangement.SpaceBetween,
    ) {
      KeyValueVerticalItemView(
        key = stringResource(id = R.string.common_cost),
        value = LocalShortCurrencyAmountFormatter.current.format(investmentListItem.cost),
      )
      // Gain/loss uses valueContent instead of a plain string, so DeltaCurrencyAmount draws the
      // amount with its own styling.
      KeyValueVerticalItemView(
        key = stringResource(id = R.string.company_details_gain_loss),
        valueContent = {
          DeltaCurrencyAmount(
            currencyAmount = investmentListItem.gainLoss,
          )
        },
      )
      KeyValueVerticalItemView(
        key = stringResource(R.string.common_ownership),
        value = formatNonZeroPercentage(investmentListItem.ownership),
      )
    }
  }
}

/**
 * The function is marked composable because both stringResource and
 * LocalPercentageFormatter.current need composition.
 */
@Composable
fun formatNonZeroPercentage(percentage: BigDecimal): String {
  return when {
    // compareTo is used because BigDecimal.equals also compares scale, so 0.00 would not equal
    // ZERO. Any value below 0.01 that is not zero, including negatives, takes the second branch.
    // For example, 0.005 gives the "less than" string, while 0.01 reaches the formatter.
    percentage.compareTo(BigDecimal.ZERO) == 0 -> stringResource(R.string.common_hyphen)
    percentage.compareTo(BigDecimal("0.01")) < 0 ->
      stringResource(R.string.gp_concierge_investments_less_than_point_zero_one_percent)
    else -> {
      LocalPercentageFormatter.current.format(percentage)
    }
  }
}
