/*
 * Shows the details of one investment as a Compose screen hosted in a Hilt-injected fragment. The
 * fragment subscribes to the view model's RxJava uiState stream and hands each state to
 * InvestmentDetailsScreen. That screen stacks the name, an optional badge and three sections in
 * one vertical scroll. RowDetails, GridDetails and ProfileDetails each take one nested part of the
 * state and format values through composition-local formatters, so they must run inside a
 * composition that provides those locals. Only ProfileDetails handles input: tapping the website
 * text opens it through the platform URI handler and reports any failure to Crashlytics.
 */
package com.cynoro.gp.concierge.investment.ui.investment_details

import android.webkit.URLUtil
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.ui.text.toMultiple
import com.cynoro.gp.concierge.investment.ui.R
import com.cynoro.gp.concierge.investment.ui.investment_details.model.InvestmentDetailsUiState
import com.cynoro.gp.concierge.investment.ui.investment_list.composable.formatNonZeroPercentage
import com.cynoro.gp.concierge.ui.component.badge.ConciergeBadge
import com.cynoro.gp.concierge.ui.component.card.ConciergeCard
import com.cynoro.gp.concierge.ui.component.delta.DeltaCurrencyAmount
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemDefaults
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemView
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueVerticalItemView
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.ui.util.LocalPercentageFormatter
import com.cynoro.gp.concierge.ui.util.LocalShortCurrencyAmountFormatter
import com.cynoro.gp.concierge.ui.util.LocalShortDateFormatter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

/**
 * Overrides the base fragment's members for the view model, analytics screen name, bottom
 * navigation flag and Compose content, and adds the screen composable that renders a single state.
 */
@AndroidEntryPoint
class InvestmentDetailsFragment :
    Hilt_InvestmentDetailsFragment<InvestmentDetailsViewModel>() {
    /**
     * viewModels() creates the view model lazily, scoped to this fragment, so the same instance
     * and its stream survive configuration changes.
     */
    override val viewModel by viewModels<InvestmentDetailsViewModel>()
    override val screenName = Screen.VcMobileInvestmentsInvestmentDetails
    override val showBottomNav = true

    /**
     * Until the flow first emits, the screen renders InvestmentDetailsUiState.Default, so that
     * default must be a displayable state and not a crash or blank placeholder.
     */
    override val content: @Composable () -> Unit = {
        val uiState by viewModel.uiState.subscribeAsState(
            InvestmentDetailsUiState.Default,
        )

        InvestmentDetailsScreen(uiState = uiState)
    }

    /**
     * Builds a fully populated sample state. firstIssueDate is null, so the date cell takes its
     * null path. The theme wrapper gives MaterialTheme.colorScheme the values that the bordered
     * sections read.
     */
    @Composable
    private fun InvestmentDetailsScreenPreview() {
        ConciergeMaterial3Theme {
            InvestmentDetailsScreen(
                uiState = InvestmentDetailsUiState(
                    investmentName = "Investment Name",
                    isCartaCompany = true,
                    rowDetails = InvestmentDetailsUiState.RowDetails(
                        cost = CurrencyAmount.usd(10000000),
                        gainLoss = CurrencyAmount.usd(10000000),
                        ownership = BigDecimal(0.1)
                    ),
                    gridDetails = InvestmentDetailsUiState.GridDetails(
                        holdingsValue = CurrencyAmount.usd(10000000),
                        irr = BigDecimal(0.1),
                        multiple = BigDecimal(0.1),
                        firstIssueDate = null
                    ),
                    profileDetails = InvestmentDetailsUiState.ProfileDetails(
                        geography = "Geography",
                        industry = "Industry",
                        ceo = "CEO",
                        website = "https://company.example"
                    )
                )
            )
        }
    }

    /**
     * Vertical gaps come from each child's top padding: 16dp before the name, 4dp before the
     * badge, 24dp before the row, 16dp before the grid, and 24dp above plus 16dp below the profile
     * card. Padding is applied before verticalScroll, so the horizontal inset stays fixed while
     * the content scrolls.
     */
    @Composable
    fun InvestmentDetailsScreen(uiState: InvestmentDetailsUiState) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = uiState.investmentName,
                modifier = Modifier.padding(top = 16.dp),
                style = ConciergeTypography.heading2
            )
            // Without the badge, RowDetails sits directly under the name with only its own 24dp
            // gap.
            if (uiState.isCartaCompany) {
                ConciergeBadge(
                    text = stringResource(id = R.string.common_carta),
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
            RowDetails(
                details = uiState.rowDetails,
                modifier = Modifier.padding(top = 24.dp)
            )
            GridDetails(
                details = uiState.gridDetails,
                modifier = Modifier.padding(top = 16.dp)
            )
            ProfileDetails(
                details = uiState.profileDetails,
                modifier = Modifier.padding(top = 24.dp, bottom = 16.dp)
            )
        }
    }
}

/**
 * Lays out cost, gain/loss and ownership across one outlined row with 12dp rounded corners.
 * SpaceBetween pins the first item to the start edge and the last to the end edge, and the middle
 * item takes the remaining space.
 */
@Composable
private fun RowDetails(details: InvestmentDetailsUiState.RowDetails, modifier: Modifier = Modifier) {
  Row(
      modifier
          .fillMaxWidth()
          .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(12.dp)),
      horizontalArrangement = Arrangement.SpaceBetween,
  ) {
    // with() puts the short currency formatter in scope as the receiver, so the bare format call
    // below resolves to it.
    with(LocalShortCurrencyAmountFormatter.current) {
      KeyValueVerticalItemView(stringResource(R.string.common_cost), format(details.cost))
      // Gain/loss goes in as a composable slot instead of a string, so DeltaCurrencyAmount
      // controls how the amount is drawn.
      KeyValueVerticalItemView(
          stringResource(R.string.company_details_gain_loss), { DeltaCurrencyAmount(details.gainLoss) })
      KeyValueVerticalItemView(
          stringResource(R.string.common_ownership),
          formatNonZeroPercentage(details.ownership),
      )
    }
  }
}

@Composable
private fun ProfileDetails(
    details: InvestmentDetailsUiState.ProfileDetails,
    modifier: Modifier = Modifier,
) {
  ConciergeCard(stringResource(R.string.common_profile), modifier) {
    KeyValueItemView(stringResource(R.string.gp_concierge_investments_geography), details.geography)
    KeyValueItemView(stringResource(R.string.gp_concierge_investments_industry), details.industry)
    KeyValueItemView(stringResource(R.string.gp_concierge_investments_ceo), details.ceo)
    // CompositionLocal values can only be read during composition, so the handler is captured here
    // for the click lambda to use later.
    val uriHandler = LocalUriHandler.current
    // The tap offset is ignored, so a tap anywhere on the text opens the whole site. A null or
    // empty website makes the tap do nothing.
    val onWebsiteClicked = { _: Int ->
      val site = details.website
      if (!site.isNullOrEmpty()) {
        // guessUrl turns loose input such as a bare host into a full URL with a scheme. openUri
        // can throw when nothing on the device can open the URI. The catch keeps a tap from
        // crashing the screen and records the raw site plus the exception.
        try {
          val urlString = URLUtil.guessUrl(site)
          uriHandler.openUri(urlString)
        } catch (e: Exception) {
          FirebaseCrashlytics.getInstance().log("Failed to open website: $site")
          FirebaseCrashlytics.getInstance().recordException(e)
        }
      }
    }
    // A present website is shown in blue70 to look like a link. An absent one shows a hyphen in
    // the surrounding content color. The hyphen is still clickable, but onWebsiteClicked re-checks
    // details.website, so tapping it does nothing.
    val (text, textColor) =
        if (!details.website.isNullOrEmpty()) {
          Pair(details.website, ConciergeColor.blue70)
        } else {
          Pair(stringResource(R.string.common_hyphen), LocalContentColor.current)
        }
    KeyValueItemView(
        stringResource(R.string.common_website),
        {
          // The span covers 0 to text.length, so the whole string takes textColor over the base
          // value style. The base style comes from KeyValueItemDefaults, so size and weight match
          // the other values on the card.
          ClickableText(
              AnnotatedString(
                  text, listOf(AnnotatedString.Range(SpanStyle(color = textColor), 0, text.length))),
              style = KeyValueItemDefaults.textStyles().valueTextStyle,
              onClick = onWebsiteClicked,
          )
        },
    )
  }
}

/**
 * Arranges four values in a 2x2 grid inside an outlined box. Every cell has weight 1f, so the two
 * cells in each row split the width equally whatever their content.
 */
@Composable
private fun GridDetails(details: InvestmentDetailsUiState.GridDetails, modifier: Modifier = Modifier) {
  Column(
      modifier
          .fillMaxWidth()
          .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(12.dp))
  ) {
    Row {
      KeyValueVerticalItemView(
          stringResource(R.string.gp_concierge_investments_holdings_value),
          LocalShortCurrencyAmountFormatter.current.format(details.holdingsValue),
          modifier = Modifier.weight(1f),
      )
      KeyValueVerticalItemView(
          stringResource(R.string.common_gross_irr),
          LocalPercentageFormatter.current.format(details.irr),
          modifier = Modifier.weight(1f),
      )
    }
    Row {
      // Thanks to the safe calls, a null multiple or a null first issue date reaches the item view
      // as a null value instead of formatted text. Holdings value and IRR are always formatted.
      KeyValueVerticalItemView(
          stringResource(R.string.gp_concierge_investments_gross_multiple),
          details.multiple?.toMultiple(LocalContext.current),
          modifier = Modifier.weight(1f),
      )
      KeyValueVerticalItemView(
          stringResource(R.string.gp_concierge_investments_first_holding_date),
          details.firstIssueDate?.let { LocalShortDateFormatter.current.format(it) },
          modifier = Modifier.weight(1f),
      )
    }
  }
}
